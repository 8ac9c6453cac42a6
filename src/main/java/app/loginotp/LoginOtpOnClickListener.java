/*
 * Handles two clicks on the login form, picked by the action code. Code 0 checks the typed phone
 * or e-mail and pushes a Validation onto the view model's validationSubject. Any other code passes
 * the typed text to LoginActivity. Both branches first overwrite activity.phoneInput from the
 * binding's input field, so later reads see the last submitted text.
 */
package app.loginotp;

import android.content.Intent;
import android.view.View;

import app.common.AppUtils;
import app.databinding.LoginBinding;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.Validation;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import com.mdstelehealth.provider.R;

import kotlin.text.StringsKt;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class LoginOtpOnClickListener implements View.OnClickListener {

    public final int action;
    public final LoginOtpActivity activity;
    public final LoginBinding binding;

    public LoginOtpOnClickListener(LoginOtpActivity loginOtpActivity, LoginBinding loginBinding, int i) {
        this.action = i;
        this.activity = loginOtpActivity;
        this.binding = loginBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultFlag;
        int i = this.action;
        LoginBinding loginBinding = this.binding;
        LoginOtpActivity loginOtpActivity = this.activity;
        switch (i) {
            case 0:
                defaultFlag = LoginOtpActivity.DEFAULT_FLAG;
                View root = loginOtpActivity.getBinding().root;
                AppUtils.hideKeyboardForView(root);
                // Stored as typed with no trimming, so "  " counts as non-empty; only a
                // zero-length string is empty.
                loginOtpActivity.phoneInput = loginBinding.input.getText().toString();
                LoginOtpViewModel loginOtpViewModel = loginOtpActivity.getDomainStore();
                String phoneOrEmail = loginOtpActivity.phoneInput;
                // Three outcomes. Empty input gives emptyErrorCode (1) with the
                // "empty_email_phone" label. Input that starts with "+" gives countryCodeErrorCode
                // (2), so "+15551234" yields 2 while "5551234" falls through. Anything else gives
                // code 0.
                if (phoneOrEmail.length() == 0) {
                    PublishSubject eventBus = loginOtpViewModel.validationSubject;
                    AppApplication appApplication = AppApplication.instance;
                    eventBus.onNext(new Validation(loginOtpViewModel.emptyErrorCode, AppUtils.getLabel(appApplication, "empty_email_phone")));
                } else if (StringsKt.startsWith(phoneOrEmail, "+", false)) {
                    AppApplication appApplication = AppApplication.instance;
                    loginOtpViewModel.validationSubject.onNext(new Validation(loginOtpViewModel.countryCodeErrorCode, AppUtils.getLabel(appApplication, "email_phone_without_country_code")));
                } else {
                    PublishSubject eventBus2 = loginOtpViewModel.validationSubject;
                    AppApplication appApplication2 = AppApplication.instance;
                    String string = appApplication2.getString(R.string.correct_credential);
                    // Code 0 marks input that passed both checks, and it carries the
                    // correct_credential string.
                    eventBus2.onNext(new Validation(0, string));
                    return;
                }
                return;
            default:
                defaultFlag = LoginOtpActivity.DEFAULT_FLAG;
                loginOtpActivity.phoneInput = loginBinding.input.getText().toString();
                Intent intent = new Intent(loginOtpActivity, LoginActivity.class);
                // The text is passed as typed, even when it is empty.
                intent.putExtra("intentEmailOrPhone", loginOtpActivity.phoneInput);
                loginOtpActivity.startActivity(intent);
                return;
        }
    }
}
