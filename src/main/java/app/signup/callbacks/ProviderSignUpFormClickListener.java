/*
 * Handles two buttons on the provider signup form. One checks the entered fields and publishes
 * either the first failure or success as an event on the view model's event bus. The other
 * switches the password field between masked and plain text. Both constructors take the same two
 * arguments in opposite order, and that order fixes which action an instance runs. The checking
 * action only publishes events; showing errors or submitting the form is left to whatever listens
 * on that bus.
 */
package app.signup.callbacks;

import android.content.res.Resources;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.ProviderSignUpBinding;

import com.d2d.mobile.screens.signup.ProviderSignUpActivity;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

public final class ProviderSignUpFormClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the (activity, binding) constructor, which selects checking, and to 1 by the
     * (binding, activity) one, which selects the toggle. Any value other than 0 would also reach
     * the toggle.
     */
    public final int action;
    public final ProviderSignUpActivity activity;
    public final ProviderSignUpBinding binding;

    public ProviderSignUpFormClickListener(ProviderSignUpBinding signupFormBinding, ProviderSignUpActivity providerSignUpActivity) {
        this.action = 1;
        this.binding = signupFormBinding;
        this.activity = providerSignUpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                boolean enabled = AppFlags.enabled;
                ProviderSignUpActivity providerSignUpActivity = this.activity;
                LinearLayoutCompat linearLayoutCompat = providerSignUpActivity.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.root");
                // The keyboard is hidden on every tap, before any check runs, whether or not the
                // checks pass.
                AppUtils.hideKeyboardForView(linearLayoutCompat);
                ConfigManager viewModel = providerSignUpActivity.getViewModel();
                // getText can return null, and String.valueOf turns that into the string "null",
                // which counts as non-empty in the checks below.
                String inputFirstName = String.valueOf(this.binding.firstNameInput.getText());
                String inputLastName = String.valueOf(this.binding.lastNameInput.getText());
                String inputEmail = String.valueOf(this.binding.emailInput.getText());
                String inputCountryCode = this.binding.countryCodeButton.getText().toString();
                String inputPhoneNumber = String.valueOf(this.binding.phoneInput.getText());
                String inputPassword = String.valueOf(this.binding.passwordInput.getText());
                String inputCode = String.valueOf(this.binding.signupCodeInput.getText());
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(inputCountryCode, "countryCode");
                // Checks run in a fixed order and stop at the first failure, so each tap publishes
                // exactly one event. Each event pairs a field value from the view model with a
                // label key.
                if (inputFirstName.length() == 0) {
                    viewModel.eventBus.onNext(viewModel.buildValidation(viewModel.firstNameField, "empty_first_name"));
                    return;
                } else if (inputLastName.length() == 0) {
                    viewModel.eventBus.onNext(viewModel.buildValidation(viewModel.lastNameField, "empty_last_name"));
                    return;
                } else {
                    // Email and phone are alternatives, so this step fails only when both are
                    // empty. For example, a blank email with phone "5551234" moves on to the phone
                    // checks.
                    if (inputEmail.length() == 0) {
                        if (inputPhoneNumber.length() == 0) {
                            viewModel.eventBus.onNext(viewModel.buildValidation(viewModel.emailPhoneField, "empty_email_phone_error"));
                            return;
                        }
                    }
                    // The email format is checked only when an email was typed, using the
                    // platform's email address pattern.
                    if ((inputEmail.length() > 0) && !Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()) {
                        viewModel.eventBus.onNext(viewModel.buildValidation(viewModel.emailField, "wrong_email"));
                        return;
                    } else if ((inputPhoneNumber.length() > 0) && inputCountryCode.length() == 0) {
                        viewModel.eventBus.onNext(viewModel.buildValidation(viewModel.countryCodeField, "empty_country_code"));
                        return;
                    } else {
                        if (inputPhoneNumber.length() > 0) {
                            // Phone numbers need at least 7 characters of any kind, and there is
                            // no upper limit: "12345" fails, "1234567" passes.
                            if (inputPhoneNumber.length() < 7) {
                                viewModel.eventBus.onNext(viewModel.buildValidation(viewModel.phoneLengthField, "mobile_length_message"));
                                return;
                            }
                        }
                        if (inputPassword.length() == 0) {
                            viewModel.eventBus.onNext(viewModel.buildValidation(viewModel.passwordField, "empty_password"));
                            return;
                        } else if (!Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d\\S]{8,20}$").matcher(inputPassword).find()) {
                            viewModel.eventBus.onNext(viewModel.buildValidation(viewModel.passwordLengthField, "password_length"));
                            return;
                        } else {
                            if (inputCode.length() == 0) {
                                viewModel.eventBus.onNext(viewModel.buildValidation(viewModel.signupCodeField, "empty_signup_code"));
                                return;
                            } else {
                                // Success travels the same event path as the failures, using field
                                // value 0 and its own label key.
                                viewModel.eventBus.onNext(viewModel.buildValidation(0, "correct_credential"));
                                return;
                            }
                        }
                    }
                }
            // Every path through case 0 returns, so control never falls into the toggle code here.
            default:
                int i2 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The current state is read from the field itself. Only the password mask method
                // counts as masked; any other method is treated as visible, so the next tap masks
                // the field again.
                if (Intrinsics.areEqual(this.binding.passwordInput.getTransformationMethod(), PasswordTransformationMethod.getInstance())) {
                    this.binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Resources resources = this.activity.getResources();
                    // The toggle's background is swapped to the other of two drawables, so the
                    // icon follows the new state.
                    this.binding.passwordToggle.setBackground(ResourcesCompat.getDrawable(resources, 2131231289, null));
                } else {
                    this.binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Resources resources = this.activity.getResources();
                    this.binding.passwordToggle.setBackground(ResourcesCompat.getDrawable(resources, 2131231288, null));
                }
                // Puts the cursor at the end of the text after the change. The length is taken
                // from the activity's binding, not from this.binding.
                this.binding.passwordInput.setSelection(this.activity.getBinding().passwordInput.length());
                return;
        }
    }

    /**
     * The (activity, binding) order selects the field checks; the other constructor selects the
     * password toggle.
     */
    public ProviderSignUpFormClickListener(ProviderSignUpActivity providerSignUpActivity, ProviderSignUpBinding signupFormBinding) {
        this.action = 0;
        this.activity = providerSignUpActivity;
        this.binding = signupFormBinding;
    }
}
