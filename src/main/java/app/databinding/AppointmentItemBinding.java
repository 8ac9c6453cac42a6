/*
 * Binds an appointment row: an observable AppointmentItemData item and an Appointment drive five
 * text views through bits in mDirtyFlags. Bit 0x1 marks item; it is set by setItem() or when the
 * registered item reports field 0 changed. Bit 0x4 marks appointment, and 0x8 is the full refresh
 * set by invalidateAll(). executeBindings() takes and clears the flags under the lock, reads
 * values only for the masks that are set, then writes them to the views. The time text depends on
 * both variables (mask 0xd), and the other four texts depend only on appointment (mask 0xc).
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.model.appointments.Appointment;
import com.mdstelehealth.provider.R;

import app.appointments.AppointmentItemData;
import app.databinding.adapters.BindingAdapters;

public final class AppointmentItemBinding extends app.databinding.AppointmentBaseBinding {

	public static final SparseIntArray VIEW_ID_INDICES;

	static {
		VIEW_ID_INDICES = new SparseIntArray();
		VIEW_ID_INDICES.put(R.id.tvTime, 6);
		VIEW_ID_INDICES.put(R.id.tvTimezone, 7);
		VIEW_ID_INDICES.put(R.id.ivUserPic, 8);
		VIEW_ID_INDICES.put(R.id.view1, 9);
		VIEW_ID_INDICES.put(R.id.linearDesc, 10);
		VIEW_ID_INDICES.put(R.id.tvDescTitle, 11);
		VIEW_ID_INDICES.put(R.id.tvStatus, 12);
		VIEW_ID_INDICES.put(R.id.llChat, 13);
		VIEW_ID_INDICES.put(R.id.tvChatTitle, 14);
		VIEW_ID_INDICES.put(R.id.llViewEncounter, 15);
		VIEW_ID_INDICES.put(R.id.tvEncounterTitle, 16);
	}

	public long mDirtyFlags = -1L;

	public AppointmentItemBinding(View view) {
		this(view, ViewDataBinding.mapBindings(view, 17, null, VIEW_ID_INDICES));
	}

	private AppointmentItemBinding(View view, Object[] bindings) {
		// Slots 1 to 5 are not in VIEW_ID_INDICES, so mapBindings() fills them from the views'
		// binding tags rather than from ids.
		super(null, view, (LinearLayout) bindings[13], (LinearLayout) bindings[15], (TextView) bindings[14],
				(TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[16],
				(TextView) bindings[4], (TextView) bindings[5], null, null, (TextView) bindings[6],
				(TextView) bindings[7], (TextView) bindings[2]);
		CircleImageView userPic = (CircleImageView) bindings[8];
		LinearLayout descLayout = (LinearLayout) bindings[10];
		TextView statusTitle = (TextView) bindings[12];
		ConstraintLayout separator = (ConstraintLayout) bindings[9];
		((LinearLayout) bindings[0]).setTag(null);
		// Clears the binding tags on the five bound text views once they have been mapped.
		this.timeText.setTag(null);
		this.descriptionText.setTag(null);
		this.statusText.setTag(null);
		this.priceText.setTag(null);
		this.patientText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The flags are copied and reset in one locked step. A setter that runs during the pass
		// therefore sets fresh bits and triggers another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Reads each variable once into a local. Either may be null, in which case every string
		// derived from it stays null.
		AppointmentItemData item = this.item;
		Appointment appointment = this.appointment;
		java.lang.String itemDateText = null;
		java.lang.String appointmentDateFormat = null;
		java.lang.String appointmentAppointmentStatus = null;
		java.lang.String appointmentPatient = null;
		java.lang.String appointmentAppointmentPaymentDisplayPrice = null;
		java.lang.String appointmentDescription = null;
		// 0xd is 0x8 | 0x4 | 0x1, so the date inputs are re-read when item, appointment or a full
		// refresh is dirty. Example: after setItem() alone the flags are 0x1, so this block runs
		// but the 0xc blocks are skipped.
		if ((dirtyFlags & 0xdL) != 0) {

			if(item != null) {
				// read item.dateText
				itemDateText = item.dateText;
			}

			if(appointment != null) {
				// read appointment.dateFormat
				appointmentDateFormat = appointment.getDateFormat();
			}
		}
		// 0xc is 0x8 | 0x4: these fields come only from appointment, so an item change alone
		// leaves them untouched.
		if ((dirtyFlags & 0xcL) != 0) {

			if(appointment != null) {
				// read appointment.appointment_status
				appointmentAppointmentStatus = appointment.getAppointment_status();
				// read appointment.patient
				appointmentPatient = appointment.getPatient();
				// read appointment.appointmentPayment
				Appointment.AppointmentPayment appointmentAppointmentPayment = appointment.getAppointment_payment();
				// read appointment.description
				appointmentDescription = appointment.getDescription();

				// A missing payment leaves the price null instead of dereferencing it.
				if(appointmentAppointmentPayment != null) {
					// read appointment.appointmentPayment.displayPrice
					appointmentAppointmentPaymentDisplayPrice = appointmentAppointmentPayment.getDisplay_price();
				}
			}
		}
		// Views are written only after all reads, using the same masks as the reads.
		if ((dirtyFlags & 0xdL) != 0) {
			// Formats from both the item's date text and the appointment's date format; either may
			// be null here.
			BindingAdapters.setFormattedDate(this.timeText, itemDateText, appointmentDateFormat);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.descriptionText, appointmentDescription);
			TextViewBindingAdapter.setText(this.statusText, appointmentAppointmentStatus);
			TextViewBindingAdapter.setText(this.priceText, appointmentAppointmentPaymentDisplayPrice);
			TextViewBindingAdapter.setText(this.patientText, appointmentPatient);
		}
	}

	@Override
	public boolean hasPendingBindings()	{
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only the full refresh bit 0x8, which both masks in executeBindings() include.
				mDirtyFlags = 8;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, int innerId, Object obj) {
		// Local field 0 is item, registered in setItem(). Any other field id is ignored and
		// returns false.
		switch (localFieldId) {
			case 0 :
				return onFieldChangeItem((AppointmentItemData) obj, innerId);
		}
		return false;
	}
	/**
	 * Only property id 0 of the item counts as a change. It sets the item bit and returns true so
	 * the base class requests a rebind.
	 */
	private boolean onFieldChangeItem(AppointmentItemData Item, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void setAppointment(Appointment appointment) {
		// The value is stored before bit 0x4 is set, so the pass that follows reads the new
		// appointment.
		this.appointment = appointment;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}
	@Override
	public void setItem(AppointmentItemData item) {
		// Registers item as observed field 0 before storing it, so its changes set bit 0x1 through
		// onFieldChange().
		updateRegistration(0, item);
		this.item = item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
}
