/*
 * Binds one Patient to a row made of an avatar and two text views. setPatient() stores the
 * patient, sets bit 0x1 and schedules a rebind. executeBindings() then snapshots and clears the
 * flags under the lock, reads photo, full name and id when mask 0x3 matches, and writes them out.
 * A null patient leaves all three values null, and those nulls are passed on to the image loader
 * and the text setters. The constructor calls invalidateAll() so the first pass runs even before
 * any patient is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.model.Patient;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.ImageBindingAdapter;

public final  class PatientItemBindingSw600dp extends ItemPatientBinding {

    public long dirtyFlags = -1;

    public PatientItemBindingSw600dp(View view) {
        // With no id map, slots are filled only from the layout's binding tags.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, null));
    }

    private PatientItemBindingSw600dp(View view, Object[] bindings) {
        super(null, view
                , (CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.avatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is full rebind. Together with the patient bit 0x1, mask 0x3 in executeBindings() refreshes the
            // row.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Sets 0x1 so the next executeBindings() re-reads photo, name and id from the new patient.
     */
    @Override
    public final void setPatient(Patient Patient) {
        this.mPatient = Patient;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies then zeroes the flags in one locked step, so a setPatient() arriving mid-pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String patientPhoto = null;
        java.lang.String patientFullName = null;
        java.lang.String patientPatientId = null;
        // Read once, so the whole pass uses one patient even if setPatient() runs meanwhile.
        Patient patient = this.mPatient;

        if ((dirtyFlags & 0x3L) != 0) {



            if ((dirtyFlags & 0x3L) != 0) {

                    if (patient != null) {
                        // read Patient.photo
                        patientPhoto = patient.getPhoto();
                        // read Patient.fullName
                        patientFullName = patient.getFullName();
                        // read Patient.patientId
                        patientPatientId = patient.getPatientId();
                    }
            }
        }

        // Uses the same 0x3 mask as the read block, so the views are written only when their
        // values were just recomputed; if no patient was set, they receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.avatar, patientPhoto);
            TextViewBindingAdapter.setText(this.nameText, patientPatientId);
            TextViewBindingAdapter.setText(this.timeText, patientFullName);
        }
    }
}
