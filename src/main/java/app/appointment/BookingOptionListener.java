/*
 * Radio-group listener shared by two screens, with the action code deciding which host type it
 * casts to. Action 0 treats the host as BookAppointmentActivity and posts FALSE to the view
 * model's selectedDate for rbProvider or TRUE for rbService, which BookingNavigationListener later
 * reads to decide whether to forward service and location ids. Any other action treats the host as
 * AddFoodActivity and switches between a text-entry layout and a camera-scan layout, initialising
 * the food SDK first if it is not ready. Exceptions inside each branch are logged, not thrown, so
 * a failure stops the switch at the failing step.
 */
package app.appointment;

import kotlin.jvm.internal.Intrinsics;

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK;

import android.os.Build;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.callbacks2.DialogDismissListener;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.dialogs.AppHelper;
import app.logging.Logger2;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.screens.bottom_navigation.appointments.book.BookAppointmentActivity;
import com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity;
import com.mdstelehealth.provider.R;

public final class BookingOptionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Must agree with the host's real type: 0 needs a BookAppointmentActivity, anything else an
     * AddFoodActivity, because each cast runs before its try block.
     */
    public final int action;
    public final ProviderBaseActivity host;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (action) {
            case 0: {
                /* BookAppointmentActivity */
                BookAppointmentActivity activity = (BookAppointmentActivity) this.host;

                int initialValue = BookAppointmentActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                try {

                    // Checked ids other than rbProvider and rbService leave selectedDate
                    // unchanged.
                    if (i == R.id.rbProvider) {
                        AppointmentBookingViewModel appointmentBookingViewModel = activity.viewModel;
                        if (appointmentBookingViewModel != null) {
                            MutableLiveData s0 = appointmentBookingViewModel.selectedDate;
                            if (s0 != null) {
                                // postValue delivers on the main thread later, so a read right
                                // after this call can still see the old value.
                                s0.postValue(Boolean.FALSE);
                            }
                        }
                    } else

                    if (i == R.id.rbService) {
                        AppointmentBookingViewModel appointmentBookingViewModel = activity.viewModel;
                        if (appointmentBookingViewModel != null) {
                            MutableLiveData s0 = appointmentBookingViewModel.selectedDate;
                            if (s0 != null) {
                                s0.postValue(Boolean.TRUE);
                            }
                        }
                    }

                } catch (Exception e) {
                    Logger2.log(e.toString(), false);
                }
                break;
            }

            default: {
                /* AddFoodActivity */
                AddFoodActivity activity2 = (AddFoodActivity) this.host;

                int initialValue = AddFoodActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");

                try {

                    if (i == R.id.rbText) {
                        // SDK setup runs only when it is not ready; a setup failure is logged and
                        // the text layout is still shown.
                        if (!JalbevanSDK.Companion.getInstance().isSDKReady()) {
                            try {
                                boolean enabled = AppFlags.enabled;
                                AppUtils.initSdk(activity2);
                            } catch (Exception e2) {
                                boolean enabled = AppFlags.enabled;
                                AppUtils.logException(e2);
                            }
                        }

                        activity2.getBinding().textLayout.setVisibility(View.VISIBLE);
                        activity2.getBinding().scanLayout.setVisibility(View.GONE);
                        // Food detection is stopped whenever the text option is chosen, so the
                        // camera scan does not keep running behind the text layout.
                        JalbevanSDK.Companion.getInstance().stopFoodDetection();

                    } else

                    if (i == R.id.rbScan) {
                        // Camera scanning needs API level 26 or higher; older devices get the
                        // alert dialog below and the layouts stay as they were.
                        if (Build.VERSION.SDK_INT >= 26) {

                            // The analytics event is sent only when AppApplication.domainHelper is
                            // set.
                            if (AppApplication.domainHelper != null)
                                AnalyticsTracker.validateEvent("Food Scan By Camera Screen Viewed");

                            if (!JalbevanSDK.Companion.getInstance().isSDKReady()) {
                                try {
                                    boolean enabled = AppFlags.enabled;
                                    AppUtils.initSdk(activity2);
                                } catch (Exception e2) {
                                    boolean enabled = AppFlags.enabled;
                                    AppUtils.logException(e2);
                                }
                            }

                            activity2.getBinding().textLayout.setVisibility(View.GONE);
                            activity2.getBinding().scanLayout.setVisibility(View.VISIBLE);
                            // The scan layout is made visible before the camera permission is
                            // requested.
                            activity2.requestCameraPermission();

                        } else {
                            boolean enabled = AppFlags.enabled;
                            String minimumSdkLabel = AppUtils.getLabel(activity2, "minimum_sdk");
                            String okLabel = AppUtils.getLabel(activity2, "ok");

                            // Empty title; message and button text come from the "minimum_sdk" and
                            // "ok" labels.
                            AppHelper.showAlertDialog(activity2, "", minimumSdkLabel, okLabel, new DialogDismissListener(29));
                        }
                    }

                } catch (Exception e2) {
                    Logger2.logError("defineClick error: ", e2, false);
                }
                break;
            }
        }
    }

    /**
     * The int is stored as the action code that picks the branch.
     */
    public BookingOptionListener(ProviderBaseActivity providerBaseActivity, int i) {
        this.action = i;
        this.host = providerBaseActivity;
    }
}
