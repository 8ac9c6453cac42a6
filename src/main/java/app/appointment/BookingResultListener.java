/*
 * Activity-result callback for the booking screen, with the kind code picking the handling. Kind 0
 * reads a Patient serialized under "intent_patient", stores it on the activity, rebinds the
 * patient views and copies it into the view model. Any other kind, when "intent_provider" is
 * present, passes the whole result to BookAppointmentActivity.onProviderResult and then sets the
 * pager's existing adapter again. Both act only on result code -1, RESULT_OK, and print the stack
 * trace of any exception instead of throwing.
 */
package app.appointment;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.d2d.mobile.model.Patient;
import com.d2d.mobile.screens.bottom_navigation.appointments.book.BookAppointmentActivity;

public final class BookingResultListener implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final BookAppointmentActivity activity;

    public final void handleResult(ActivityResult activityResult) {
        switch (this.kind) {

            case 0:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    // -1 is Activity.RESULT_OK; cancelled or other codes leave the activity
                    // unchanged.
                    if (activityResult.getResultCode() == -1) {
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            Bundle bundle = intent.getExtras();
                            if (bundle != null && bundle.containsKey("intent_patient")) {
                                Bundle bundle2 = intent.getExtras();
                                Patient patient = (Patient) (bundle2 != null ? bundle2.getSerializable("intent_patient") : null);
                                // The activity's field is set first, because bindPatientInfo and
                                // the view model copy below both read activity.patient.
                                activity.patient = patient;
                                activity.bindPatientInfo();
                                AppointmentBookingViewModel appointmentBookingViewModel = activity.viewModel;
                                if (appointmentBookingViewModel != null) {
                                    appointmentBookingViewModel.patient = activity.patient;
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    if (activityResult.getResultCode() == -1) {
                        Intent intent2 = activityResult.getData();
                        if (intent2 != null) {
                            Bundle bundle3 = intent2.getExtras();
                            boolean hasProvider = bundle3 != null && bundle3.containsKey("intent_provider");
                            if (hasProvider) {
                                BookAppointmentActivity.onProviderResult(activity, activityResult);
                                if (activity.pagerAdapter != null) {
                                    // Setting the same adapter again resets the pager's views
                                    // after the provider result has been applied.
                                    activity.getBinding().pager.setAdapter(activity.pagerAdapter);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        // Both cases call handleResult, which branches on kind itself.
        switch (kind) {
            case 0:
                handleResult((ActivityResult) o);
                return;
            default:
                handleResult((ActivityResult) o);
                return;
        }
    }

    public BookingResultListener(BookAppointmentActivity bookAppointmentActivity, int i) {
        this.kind = i;
        this.activity = bookAppointmentActivity;
    }
}
