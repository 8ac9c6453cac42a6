/*
 * Handles a dialog button press by dismissing the dialog, with the case chosen by the action code
 * set at construction. Cases 5, 12, 14 and 15 then also post an empty string to
 * AppConstants.dismissEvent.
 */
package food.ui;

import android.content.DialogInterface;

import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity;
import com.d2d.mobile.screens.patient_signup.PatientSignupActivity;
import com.d2d.mobile.screens.progress.ProgressFragment;
import com.d2d.mobile.screens.signup.ProviderSignUpActivity;
import com.d2d.mobile.screens.signup.SignupActivity;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.d2d.mobile.screens.two_fa.TwoFaActivity;
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity;

import app.socket.AppConstants;


// Dialog button handler shared by several screens; most actions just dismiss the dialog.
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed for each instance. Codes 0 to 21 have their own cases, and any other value falls to
     * the default, which also only dismisses.
     */
    public final int action;

    public DismissDialogListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every branch, default included, dismisses the dialog. The pressed-button argument i is
        // never read, so all buttons of a dialog behave the same.
        switch (this.action) {
            case 0:
                int i2 = FoodEntryActivity.maxMealTypes;
                dialogInterface.dismiss();
                return;
            case 1:
                int i3 = PatientSignupActivity.DEFAULT_STATE;
                dialogInterface.dismiss();
                return;
            case 2:
                int i4 = ProgressFragment.TYPE_NONE;

                dialogInterface.dismiss();
                return;
            case 3:
                int i5 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                dialogInterface.dismiss();
                return;
            case 4:
                int i6 = SignupActivity.$stable;
                dialogInterface.dismiss();
                return;
            case 5:
                // The dialog is dismissed first and the empty string is posted to dismissEvent
                // after it. Cases 12, 14 and 15 repeat the same pair of steps.
                dialogInterface.dismiss();
                AppConstants.dismissEvent.postValue("");
                return;
            case 6:
                int i8 = AddVitalDetailActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            case 7:
                int i9 = AddVitalDetailActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            case 8:
                int i10 = AddVitalDetailActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            case 10:
                dialogInterface.dismiss();
                return;
            case 11:
                dialogInterface.dismiss();
                return;
            case 12:
                dialogInterface.dismiss();

                AppConstants.dismissEvent.postValue("");
                return;
            case 13:
                dialogInterface.dismiss();
                return;
            case 14:
                dialogInterface.dismiss();

                AppConstants.dismissEvent.postValue("");
                return;
            case 15:
                dialogInterface.dismiss();
                AppConstants.dismissEvent.postValue("");
                return;
            case 16:
                int i11 = TwoFaActivity.$stable;
                dialogInterface.dismiss();
                return;
            case 17:
                int i12 = TwoFaActivity.$stable;
                dialogInterface.dismiss();
                return;
            case 18:
                int i13 = VerifyLoginOtpActivity.$stable;
                dialogInterface.dismiss();
                return;
            case 19:
                int i14 = VerifyLoginOtpActivity.$stable;
                dialogInterface.dismiss();
                return;
            case 20:
                // The payment error alert's OK button: it closes the alert.
                dialogInterface.dismiss();
                return;
            case 21:

                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
