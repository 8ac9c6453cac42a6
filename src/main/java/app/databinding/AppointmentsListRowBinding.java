/*
 * Binds an appointment list row to two inputs: an observable AppointmentItemData item in slot 0
 * and a plain Appointment. Each setter stores its value, ORs in a dirty bit, reports the property
 * change and requests a rebind. Only the item is registered, so changes inside it also arrive
 * through onFieldChange, while a changed Appointment is seen only when setAppointment runs again.
 * executeBindings copies the bits, then writes the time range and the status, price and patient
 * texts according to which bits are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.d2d.mobile.model.appointments.Appointment;
import com.mdstelehealth.provider.R;

import app.appointments.AppointmentItemData;
import app.databinding.adapters.BindingAdapters;

public final class AppointmentsListRowBinding extends AppointmentBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // pending-change bits; all set until the first bind
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 (the root) and slots 1 to 4 (the four text views whose tags are cleared in the
        // constructor) have no id entry, so the ids here start at slot 5.
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvTimezone, 6);
        sViewsWithIds.put(R.id.ivUserPic, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.linearDesc, 9);
        sViewsWithIds.put(R.id.tvDescTitle, 10);
        sViewsWithIds.put(R.id.tvDesc, 11);
        sViewsWithIds.put(R.id.linearProvider, 12);
        sViewsWithIds.put(R.id.tvProviderTitle, 13);
        sViewsWithIds.put(R.id.tvProviderName, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.llChat, 16);
        sViewsWithIds.put(R.id.tvChatTitle, 17);
        sViewsWithIds.put(R.id.llViewEncounter, 18);
        sViewsWithIds.put(R.id.tvEncounterTitle, 19);
    }

    public AppointmentsListRowBinding(View root) {
        this(root, mapBindings(root, 20, null, sViewsWithIds));
    }
    private AppointmentsListRowBinding(View root, Object[] bindings) {
        super(null, root
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.patientText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(AppointmentItemData Detail) {
        // Registering Detail in slot 0 makes its whole-object change notifications reach
        // onFieldChange with localFieldId 0, which sets the same 0x1 bit as this setter.
        updateRegistration(0, Detail);
        this.item = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAppointment(Appointment Appointment) {
        // The appointment is not registered as observable, so edits to its fields show only after
        // this setter or invalidateAll runs again.
        this.appointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((AppointmentItemData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(AppointmentItemData Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailDateText = null;
        String appointmentDateFormat = null;
        String appointmentStatus = null;
        String appointmentDisplayPrice = null;
        AppointmentItemData detail = this.item;
        String appointmentPatient = null;
        Appointment appointment = this.appointment;
        // 0xd is 0x8 (full refresh) | 0x4 (appointment) | 0x1 (item). The time range depends on
        // both inputs, so it is recomputed when either one changes.
        if ((dirtyFlags & 0xdL) != 0) {
            detailDateText = detail != null ? detail.dateText : null;
            // The format is read even when only the item changed, because setTimeRange takes both
            // values together.
            appointmentDateFormat = appointment != null ? appointment.getDateFormat() : null;
            // 0xc leaves out the item bit, since status, patient and price come only from the
            // appointment.
            if ((dirtyFlags & 0xcL) != 0) {
                Appointment.AppointmentPayment appointmentAppointment_payment = null;
                if (appointment != null) {
                    appointmentStatus = appointment.getAppointment_status();
                    appointmentPatient = appointment.getPatient();
                    appointmentAppointment_payment = appointment.getAppointment_payment();
                }
                // The price stays null when the appointment or its payment is null, and that null
                // is then passed to setText.
                if (appointmentAppointment_payment != null) {
                    appointmentDisplayPrice = appointmentAppointment_payment.getDisplay_price();
                }
            }
        }
        // Example: the item notifies a change and onChangeDetail sets 0x1. Since 0x1 & 0xd is
        // nonzero, setTimeRange gets the new dateText with the current appointment's format; 0x1 &
        // 0xc is zero, so status, price and patient keep their text.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setTimeRange(this.timeText, detailDateText, appointmentDateFormat);
        }
        if (((dirtyFlags & 0xcL) != 0)) {
            TextViewBindingAdapter.setText(this.statusText, appointmentStatus);
            TextViewBindingAdapter.setText(this.priceText, appointmentDisplayPrice);
            TextViewBindingAdapter.setText(this.patientText, appointmentPatient);
        }
    }

    /* flag mapping
        flag 0 (0x1L): detail
        flag 2 (0x4L): appointment
        flag 3 (0x8L): null
    flag mapping end*/
}
