/*
 * Handles every click on the OTP verification screen and its update dialog, with the mode chosen
 * at construction selecting the action: 0 verifies the entered code, 1 resends it, 2 opens the
 * country-code picker, 3 dismisses the dialog, and any other value validates and submits a new
 * email or phone. Each branch reads and writes state held on the shared OtpActivity rather than on
 * the listener. Network branches first check connectivity, then subscribe to an Rx call whose
 * Disposable is added to the activity's CompositeDisposable, with OtpResponseHandler instances
 * receiving the success and error outcomes.
 */
package app.otp;

import kotlin.text.StringsKt;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks2.DialogDismissListener;
import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.UpdateEmailPhoneBinding;
import app.dialogs.AppHelper;
import app.login.CallbackAdapter;
import app.login.LoginViewModel;
import app.logging.Logger2;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.d2d.mobile.model.request.UpdateEmailPhoneRequestModel;
import com.d2d.mobile.model.user_login.LoginData;
import com.d2d.mobile.screens.otp.OtpActivity;
import com.d2d.mobile.screens.signup.CountryCodeActivity;

import java.util.List;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class OtpClickListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 3 takes the update-email-or-phone
     * path.
     */
    public final int mode;
    public final OtpActivity activity;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CharSequence countryCodeText = null;
        OtpActivity otpActivity = this.activity;
        switch (mode) {
            case 0: {
                int defaultFlags = OtpActivity.DEFAULT_FLAGS;
                boolean flag = AppFlags.ENABLED;
                if (AppUtils.isNetworkAvailable(otpActivity)) {
                    try {
                        CircularProgressButton verifyButton = otpActivity.getBinding().btnOtpVerify;
                        AppUtils.startButtonProgress(otpActivity, verifyButton);
                        int verificationType = otpActivity.remainingAttempts;
                        // remainingAttempts holds the target code that OtpRunnable assigns. Code 1
                        // gives "email", 2 gives "phone", and anything else, such as 3, sends an
                        // empty type string.
                        String type = verificationType != 1 ? (verificationType != 2 ? "" : "phone") : "email";
                        OtpTimerHolder viewModel = otpActivity.getViewModel();
                        String otpCode = otpActivity.otpCode;
                        // The two-argument subscribe routes values to the first adapter and errors
                        // to the second; both wrap a handler bound to the same activity.
                        Disposable disposable = viewModel.verifyOtpCode(otpCode, type).subscribe(new CallbackAdapter(new OtpResponseHandler(otpActivity, 4), 5), new CallbackAdapter(new OtpResponseHandler(otpActivity, 5), 6));
                        CompositeDisposable compositeDisposable = otpActivity.disposables;
                        // Keeping the Disposable in the activity's composite lets this pending
                        // request be disposed together with the others it holds.
                        compositeDisposable.add(disposable);
                    }
                    catch (Exception exception) {
                        boolean flagOnError = AppFlags.ENABLED;
                        // Undoes the progress started above when building or subscribing throws
                        // synchronously, so the button does not stay spinning.
                        CircularProgressButton verifyButton = otpActivity.getBinding().btnOtpVerify;
                        AppUtils.stopButtonProgress(otpActivity, verifyButton);
                        Logger2.log("OtpActivity", "verifyOtp error: " + exception);
                    }
                } else {
                    // When offline, nothing is sent; only the no-internet dialog is shown.
                    AppHelper.showNoInternetDialog(otpActivity, new DialogDismissListener(26));
                }
                return;
            }
            case 1: {
                int defaultFlags = OtpActivity.DEFAULT_FLAGS;
                boolean flag = AppFlags.ENABLED;
                if (AppUtils.isNetworkAvailable(otpActivity)) {
                    // resendOtp only runs when a connection is available.
                    otpActivity.resendOtp();
                } else {
                    AppHelper.showNoInternetDialog(otpActivity, new DialogDismissListener(27));
                }
                return;
            }
            case 2: {
                int defaultFlags = OtpActivity.DEFAULT_FLAGS;
                Intent intent = new Intent(otpActivity, CountryCodeActivity.class);
                // The chosen code comes back through the callback registered with resultLauncher,
                // not through this listener.
                otpActivity.resultLauncher.launch(intent, null);
                return;
            }
            case 3: {
                int defaultFlags = OtpActivity.DEFAULT_FLAGS;
                AlertDialog dialog = otpActivity.dialog;
                // dialog may be null, in which case the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                int defaultFlags = OtpActivity.DEFAULT_FLAGS;
                // Both this binding and loginData must be non-null. Otherwise the input counts as
                // invalid and nothing is sent.
                UpdateEmailPhoneBinding otpLayoutBinding = otpActivity.unusedBinder;
                boolean invalid;
                // validate the entered email or phone number before sending the update
                if (otpLayoutBinding != null && otpActivity.loginData != null) {
                    int verificationType = otpActivity.remainingAttempts;
                    // Email path: empty text and text that fails Android's EMAIL_ADDRESS pattern
                    // each set a different field error.
                    if (verificationType == 1) {
                        AppCompatEditText emailEditText = otpLayoutBinding.edEmail;
                        String email = String.valueOf(emailEditText.getText());
                        if (email.length() == 0) {
                            boolean flag = AppFlags.ENABLED;
                            emailEditText.setError(AppUtils.getLabel(otpActivity, "empty_email"));
                            invalid = true;
                        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            boolean flag = AppFlags.ENABLED;
                            emailEditText.setError(AppUtils.getLabel(otpActivity, "wrong_email"));
                            invalid = true;
                        } else {
                            invalid = false;
                        }
                    } else if (verificationType != 2) {
                        // Any target code other than 1 or 2 counts as invalid, so nothing is
                        // submitted.
                        invalid = true;
                    } else {
                        AppCompatTextView countryCodeView = otpLayoutBinding.tvCountryCodeValue;
                        String countryCode = countryCodeView.getText().toString();
                        AppCompatEditText phoneEditText = otpLayoutBinding.edPhone;
                        String phone = String.valueOf(phoneEditText.getText());
                        // The checks run in order and stop at the first failure, so only one error
                        // shows at a time: country code first, then empty phone, then length.
                        if (countryCode.length() == 0) {
                            boolean flag = AppFlags.ENABLED;
                            countryCodeView.setError(AppUtils.getLabel(otpActivity, "empty_country_code"));
                            invalid = true;
                        } else if (phone.length() == 0) {
                            boolean flag = AppFlags.ENABLED;
                            phoneEditText.setError(AppUtils.getLabel(otpActivity, "empty_phone"));
                            invalid = true;
                        } else if (phone.length() >= 7) {
                            invalid = false;
                        } else {
                            boolean flag = AppFlags.ENABLED;
                            phoneEditText.setError(AppUtils.getLabel(otpActivity, "mobile_length_message"));
                            invalid = true;
                        }
                    }
                } else {
                    invalid = true;
                }
                if (!invalid) {
                    try {
                        // Progress is shown before the request is built so the catch below can
                        // hide it if anything throws.
                        otpActivity.showProgress(false);
                        UpdateEmailPhoneRequestModel updateEmailPhoneRequestModel = new UpdateEmailPhoneRequestModel();
                        LoginData loginData = otpActivity.loginData;
                        // loginData was checked above, so the id is normally present.
                        updateEmailPhoneRequestModel.setId(loginData != null ? loginData.getId() : null);
                        UpdateEmailPhoneBinding emailBinding = otpActivity.unusedBinder;
                        AppCompatEditText emailEditText;
                        CharSequence emailText;
                        // The email and phone fields are both read regardless of the target. Each
                        // is sent only when non-empty, so a blank field is left out of the
                        // request.
                        if (emailBinding != null && (emailEditText = emailBinding.edEmail) != null) {
                            emailText = emailEditText.getText();
                        } else {
                            emailText = null;
                        }
                        if (emailText != null && emailText.length() != 0) {
                            updateEmailPhoneRequestModel.setEmailId(emailText.toString());
                        }
                        UpdateEmailPhoneBinding phoneBinding = otpActivity.unusedBinder;
                        AppCompatEditText phoneEditText;
                        CharSequence phoneText;
                        if (phoneBinding != null && (phoneEditText = phoneBinding.edPhone) != null) {
                            phoneText = phoneEditText.getText();
                        } else {
                            phoneText = null;
                        }
                        if (phoneText != null && phoneText.length() != 0) {
                            updateEmailPhoneRequestModel.setPhoneNo(phoneText.toString());
                        }
                        UpdateEmailPhoneBinding countryBinding = otpActivity.unusedBinder;
                        if (countryBinding != null) {
                            AppCompatTextView countryCodeView = countryBinding.tvCountryCodeValue;
                            if (countryCodeView != null) {
                                countryCodeText = countryCodeView.getText();
                            }
                        }
                        // For a label such as "+1 Canada" the first token "+1" is sent; a label
                        // without spaces is sent whole.
                        if (countryCodeText != null && countryCodeText.length() != 0) {
                            // the label holds the dial code followed by the country name
                            List parts = StringsKt.split(countryCodeText, new String[]{" "}, false, 0);
                            if (!parts.isEmpty()) {
                                updateEmailPhoneRequestModel.setCountryCode((String) parts.get(0));
                            }
                        }
                        // The login view model is resolved lazily through loginViewModelLazy on
                        // first use.
                        LoginViewModel loginViewModel = (LoginViewModel) otpActivity.loginViewModelLazy.getValue();
                        // Success and error of the update call reach OtpResponseHandler instances
                        // the same way as on the verify path.
                        Disposable disposable = loginViewModel.updateEmailOrPhone(updateEmailPhoneRequestModel).subscribe(new CallbackAdapter(new OtpResponseHandler(otpActivity, 2), 7), new CallbackAdapter(new OtpResponseHandler(otpActivity, 3), 8));
                        CompositeDisposable compositeDisposable = otpActivity.disposables;
                        compositeDisposable.add(disposable);
                    }
                    catch (Exception exception) {
                        // Only synchronous failures land here; errors from the request itself
                        // reach the error consumer instead.
                        otpActivity.hideProgress();
                        Logger2.log("OtpActivity", "updateEmailOrPhone error: " + exception);
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the branch selector and the activity whose state every branch reads and changes.
     */
    public OtpClickListener(OtpActivity otpActivity, int mode) {
        this.mode = mode;
        this.activity = otpActivity;
    }
}
