/*
 * Binds one patient row: setPatient() stores the model and sets dirty bit 0x1, and invalidateAll()
 * sets the flags to 2. executeBindings() copies three Patient getters into the avatar and two text
 * views whenever either bit is present. Both paths only call requestRebind(), so the view writes
 * happen later, in the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.model.Patient;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.ImageBindingAdapter;

public final class PatientItemBinding extends ItemPatientBinding {

    public long dirtyFlags = -1L;

    public PatientItemBinding(View view) {
        // Four slots: the root LinearLayout at 0 and the avatar and two text views at 1 to 3. No
        // ID table is passed.
        this(view, ViewDataBinding.mapBindings(view, 4, null, null));
    }

    private PatientItemBinding(View view, Object[] bindings) {
        super((Object) null, view, (CircleImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        this.avatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void setPatient(Patient patient) {
        this.mPatient = patient;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask in executeBindings(), so the new patient is applied on the next
            // rebind.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        String getAvatarPhoto = null;
        String getNamePhoto = null;
        String getTimeTitlePhoto = null;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setPatient() that arrives
            // during the pass therefore sets a fresh bit and causes another pass instead of being
            // lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Patient patient = this.mPatient;
        // With a null patient all three locals stay null. The block below then clears the avatar
        // URL and both texts instead of keeping the previous row's data.
        if ((l & 0x3L) != 0x0L && patient != null) {
            getNamePhoto = patient.getPhoto();
            getTimeTitlePhoto = patient.getFullName();
            getAvatarPhoto = patient.getPatientId();
        }

        /** Shows the patient's photo, ID and full name. */
        if ((l & 0x3L) != 0x0L) {
            // Getter to view: getPhoto() feeds the avatar, getPatientId() feeds nameText and
            // getFullName() feeds timeText, whatever the locals are called.
            ImageBindingAdapter.setImageUrl(this.avatar, getNamePhoto);
            TextViewBindingAdapter.setText(this.nameText, getAvatarPhoto);
            TextViewBindingAdapter.setText(this.timeText, getTimeTitlePhoto);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops a pending 0x1. Nothing is lost, because 2
            // also passes the 0x3 mask.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
