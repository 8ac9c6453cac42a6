/*
 * Click handler for the login form. Which of the two constructors is used, told apart only by
 * argument order, sets $r8$classId. Id 0 hides the keyboard and checks the typed credentials,
 * posting one Validation to the view model's validationEvents subject. Id 1 shows or masks the
 * password and swaps the eye icon to match. Both reach their views through the shared
 * LoginFormBinding.
 */
package app.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.common.AppFlags;
import app.databinding.LoginFormBinding;

import com.d2d.mobile.model.Validation;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.PublishSubject;
import androidx.core.content.res.ResourcesCompat;

public final /* synthetic */ class LoginViewListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LoginActivity f$0;
    public final /* synthetic */ LoginFormBinding f$1;

    /**
     * Activity first: builds the login-button handler, id 0.
     */
    public /* synthetic */ LoginViewListener(LoginActivity loginActivity, LoginFormBinding loginFormBinding) {
        this.$r8$classId = 0;
        this.f$0 = loginActivity;
        this.f$1 = loginFormBinding;
    }

    /**
     * Binding first: builds the visibility-toggle handler, id 1.
     */
    public /* synthetic */ LoginViewListener(LoginFormBinding loginFormBinding, LoginActivity loginActivity) {
        this.$r8$classId = 1;
        this.f$1 = loginFormBinding;
        this.f$0 = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        LoginFormBinding loginFormBinding = this.f$1;
        LoginActivity loginActivity = this.f$0;
        switch (i) {
            case 0:
                // Validates the entered credentials and posts the result
                int i2 = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(loginFormBinding, "$this_apply");
                boolean enabled = AppFlags.enabled;
                View rootView = loginActivity.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                AppUtils.hideKeyboardForView(rootView);
                String str = loginFormBinding.etEmailOrPhone.getText().toString();
                String str2 = loginFormBinding.etPassword.getText().toString();
                LoginViewModel consentManager = loginActivity.getConsentManager();
                consentManager.getClass();
                Intrinsics.checkNotNullParameter(str, "emailID");
                Intrinsics.checkNotNullParameter(str2, "password");
                // Only emptiness is tested, so a field holding spaces counts as filled. The e-mail
                // field is checked first, so with both fields empty only the e-mail error is
                // posted. Example: e-mail "a" and password "" give Validation(2, the
                // "empty_password" label).
                boolean z = str.length() == 0;
                PublishSubject eventBus = consentManager.validationEvents;
                if (z) {
                    // The error codes come from the view model, 1 for e-mail and 2 for password;
                    // code 0 below marks input that passed.
                    eventBus.onNext(new Validation(consentManager.emailErrorCode, AppUtils.getLabel(ChatSocketManager.getContext(), "empty_email_phone")));
                } else if (str2.length() == 0) {
                    eventBus.onNext(new Validation(consentManager.passwordErrorCode, AppUtils.getLabel(ChatSocketManager.getContext(), "empty_password")));
                } else {
                    // This message comes from the app's string resources, while the two error
                    // messages come from the label map through AppUtils.getLabel.
                    eventBus.onNext(new Validation(0, ChatSocketManager.getContext().getString(R.string.correct_credential)));
                }
                return;
            default:
                // Toggles password visibility
                int i3 = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(loginFormBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                EditText edtPasswordField = loginFormBinding.etPassword;
                // Compares against the shared PasswordTransformationMethod instance. Any other
                // method, including none, counts as visible and is switched to masked on this
                // click.
                if (Intrinsics.areEqual(edtPasswordField.getTransformationMethod(), PasswordTransformationMethod.getInstance())) {
                    edtPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginFormBinding.ivPasswordVisibility.setBackground(ResourcesCompat.getDrawable(loginActivity.getResources(), R.drawable.ic_eye_on, null));
                } else {
                    edtPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginFormBinding.ivPasswordVisibility.setBackground(ResourcesCompat.getDrawable(loginActivity.getResources(), R.drawable.ic_eye_off, null));
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                edtPasswordField.setSelection(edtPasswordField.length());
                return;
        }
    }
}
