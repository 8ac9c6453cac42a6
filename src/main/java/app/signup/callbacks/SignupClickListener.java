/*
 * Click handler for the sign-up screen with three behaviours chosen by mode. Mode 0 validates the
 * form, mode 1 toggles password visibility, and any other mode focuses the password field and
 * opens the date picker. Validation reads each field from the binding and checks them in a fixed
 * order. It publishes exactly one Validation to the ConfigManager's eventBus: either the first
 * failure found, or code 0 with "correct_credential" when every rule passes.
 */
package app.signup.callbacks;

import android.content.res.Resources;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import app.common.AppFlags;
import app.common.AppUtils;
import com.d2d.mobile.AppApplication;
import app.databinding.SignupBinding;

import com.d2d.mobile.model.Validation;
import com.d2d.mobile.screens.signup.SignupActivity;

import app.dialogs.AppHelper;
import app.format.DateFormats;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.PublishSubject;
import androidx.core.content.res.ResourcesCompat;

import java.util.Arrays;
import java.util.Calendar;
import java.util.regex.Pattern;

public final class SignupClickListener implements View.OnClickListener {
    public final int mode;
    public final SignupActivity activity;
    public final SignupBinding binding;
    public SignupClickListener(SignupActivity signupActivity, SignupBinding signupBinding) {
        // The two-argument constructor always selects validation.
        this.mode = 0;
        this.activity = signupActivity;
        this.binding = signupBinding;
    }

    public  SignupClickListener(SignupBinding signupBinding, SignupActivity signupActivity, int i2) {
        this.mode = i2;
        this.binding = signupBinding;
        this.activity = signupActivity;
    }

    @Override
    public final void onClick(View v) {
        int i2 = this.mode;
        SignupBinding signupBinding = this.binding;
        SignupActivity signupActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                Intrinsics.checkNotNullParameter(signupBinding, "$this_apply");

                boolean flag = AppFlags.flag;
                AppUtils.hideKeyboardForView(signupActivity.getBinding().root);

                // Calculate age validity
                boolean hasAgeError = false;
                // An empty or unparseable birth date skips the age check entirely, so this
                // listener treats the date as optional.
                if (signupBinding.edBirthdate.getText().toString().length() > 0) {
                    Calendar birthCal = DateFormats.parseDisplayDate(signupBinding.edBirthdate.getText().toString());
                    if (birthCal != null) {
                        int age = AppUtils.calculateAge(birthCal.get(Calendar.YEAR), birthCal.get(Calendar.MONTH), birthCal.get(Calendar.DAY_OF_MONTH));
                        // With ageLimit 18, a computed age of 17 sets the error and an age of 18
                        // does not.
                        hasAgeError = age < signupActivity.ageLimit;
                    }
                }

                ConfigManager configManager = signupActivity.getConfigManager();
                String firstName = signupBinding.edFirstName.getText().toString();
                String lastName = signupBinding.edLastName.getText().toString();
                String emailID = signupBinding.edEmail.getText().toString();
                String countryCode = signupBinding.txtCountryCode.getText().toString();
                String phone = signupBinding.edPhone.getText().toString();
                String password = signupBinding.edPassword.getText().toString();
                boolean hasAgeError1 = hasAgeError;
                int i4 = signupActivity.ageLimit;
                configManager.getClass();
                Intrinsics.checkNotNullParameter(firstName, "firstname");
                Intrinsics.checkNotNullParameter(lastName, "lastname");
                Intrinsics.checkNotNullParameter(emailID, "emailID");
                Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                Intrinsics.checkNotNullParameter(phone, "phone");
                Intrinsics.checkNotNullParameter(password, "password");
                // Rules run in a fixed order and stop at the first failure. A form with both an
                // empty last name and a bad password reports only the last name.
                boolean isFirstNameEmpty = firstName.length() == 0;
                PublishSubject<Validation> eventBus = configManager.eventBus;
                if (isFirstNameEmpty) {
                    eventBus.onNext(configManager.buildValidation(configManager.firstNameField, "empty_first_name"));
                    return;
                }
                if (lastName.length() == 0) {
                    eventBus.onNext(configManager.buildValidation(configManager.lastNameField, "empty_last_name"));
                    return;
                }
                // Email and phone are each optional, but at least one of them is required.
                if (emailID.length() == 0 && phone.length() == 0) {
                    eventBus.onNext(configManager.buildValidation(configManager.emailPhoneField, "empty_email_phone_error"));
                    return;
                }
                // The format is checked against Android's Patterns.EMAIL_ADDRESS, and only when an
                // email is entered.
                if (emailID.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(emailID).matches()) {
                    eventBus.onNext(configManager.buildValidation(configManager.emailField, "wrong_email"));
                    return;
                }
                // A country code is required only when a phone number is given.
                if (phone.length() > 0 && countryCode.length() == 0) {
                    eventBus.onNext(configManager.buildValidation(configManager.countryCodeField, "empty_country_code"));
                    return;
                }
                // A 6-digit phone fails and a 7-digit one passes. No upper bound is checked here.
                if (phone.length() > 0 && phone.length() < 7) {
                    eventBus.onNext(configManager.buildValidation(configManager.phoneLengthField, "mobile_length_message"));
                    return;
                }
                if (hasAgeError1) {
                    // Built from two labels around the limit. With limit 18 it reads the
                    // age_validation_new text, then 18, then the age_validation_new1 text. Unlike
                    // the other rules, it is wrapped in a Validation directly instead of going
                    // through buildValidation.
                    String ageErrorMsg = String.format("%s %s %s", Arrays.copyOf(new Object[]{
                            AppUtils.getLabel(AppApplication.instance,
                                    "age_validation_new"), i4,
                            AppUtils.getLabel(AppApplication.instance,
                                    "age_validation_new1")}, 3));
                    Intrinsics.checkNotNullExpressionValue(ageErrorMsg, "format(format, *args)");
                    eventBus.onNext(new Validation(configManager.ageField, ageErrorMsg));
                    return;
                }
                // The age check runs before the password checks, so an age failure hides any
                // password problem.
                if (password.length() == 0) {
                    eventBus.onNext(configManager.buildValidation(configManager.passwordField, "empty_password"));
                    return;
                }
                // Requires 8 to 20 characters with at least one lowercase letter, one uppercase
                // letter and one digit. The character class also admits any non-whitespace
                // character, so symbols are allowed and spaces are not. "Passw0rd" passes,
                // "password1" fails for lacking an uppercase letter, and "Pa1" fails on length.
                Pattern passwordPattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d\\S]{8,20}$");
                Intrinsics.checkNotNullExpressionValue(passwordPattern, "compile(pattern)");
                // Because the pattern is anchored at both ends, find succeeds only when the whole
                // password matches.
                if (!passwordPattern.matcher(password).find()){
                    eventBus.onNext(configManager.buildValidation(configManager.passwordLengthField, "password_length"));
                    return;
                }
                // Code 0 marks success rather than naming a field.
                eventBus.onNext(configManager.buildValidation(0, "correct_credential"));
                return;
            case 1:
                int i5 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(signupBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                EditText etPassword = signupBinding.edPassword;
                // Masked text becomes plain and plain text becomes masked, and the toggle's
                // background drawable is swapped to match.
                if (Intrinsics.areEqual((Object) etPassword.getTransformationMethod(), PasswordTransformationMethod.getInstance())) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    View rlEyeIcon = signupBinding.passwordToggle;
                    Resources res = signupActivity.getResources();
                    rlEyeIcon.setBackground(ResourcesCompat.getDrawable(res, 2131231289, null));
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    View rlEyeIcon2 = signupBinding.passwordToggle;
                    Resources res2 = signupActivity.getResources();
                    rlEyeIcon2.setBackground(ResourcesCompat.getDrawable(res2, 2131231288, null));
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                etPassword.setSelection(etPassword.length());
                return;
            default:
                int i6 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(signupBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                signupBinding.edPassword.requestFocus();
                // Passes no target view id to the date picker.
                signupActivity.showDatePicker(null);
                return;
        }
    }
}
