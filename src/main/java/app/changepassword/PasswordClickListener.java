/*
 * Handles clicks on the change-password screen, with mode selecting the behavior. Modes 0 and 1
 * switch the new-password or confirmation field between hidden and plain text and swap the
 * matching toggle's background. Any other mode validates the two fields and pushes one Validation
 * into the view model's store. The checks run in a fixed order and stop at the first failure, so
 * each click publishes one message; the final Validation, with state 0, carries the success text.
 * The two-argument constructor fixes mode at 2, the validation path.
 */
package app.changepassword;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.databinding.ChangePasswordBinding;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.Validation;
import com.d2d.mobile.screens.change_password.ChangePasswordActivity;
import com.mdstelehealth.provider.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PasswordClickListener implements View.OnClickListener {
    public final int mode;
    public final ChangePasswordActivity activity;
    public final ChangePasswordBinding binding;

    public PasswordClickListener(ChangePasswordActivity changePasswordActivity, ChangePasswordBinding changePasswordBinding) {
        this.mode = 2;
        this.activity = changePasswordActivity;
        this.binding = changePasswordBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        ChangePasswordActivity changePasswordActivity = this.activity;
        ChangePasswordBinding changePasswordBinding = this.binding;
        switch (currentMode) {
            case 0:
                // Toggle visibility of the new password
                int defaultValue = ChangePasswordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changePasswordBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                AppCompatEditText appCompatEditText = changePasswordBinding.newPasswordInput;
                // A field counts as hidden only when it uses the shared
                // PasswordTransformationMethod instance. Any other transformation, including none,
                // is treated as shown and switches to hidden on click.
                if (Intrinsics.areEqual(appCompatEditText.getTransformationMethod(), PasswordTransformationMethod.getInstance())) {
                    // HideReturnsTransformationMethod shows the characters as typed, so the
                    // password becomes readable.
                    appCompatEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    changePasswordBinding.newToggle.setBackground(ContextCompat.getDrawable(changePasswordActivity, 2131231289));
                } else {
                    appCompatEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    changePasswordBinding.newToggle.setBackground(ContextCompat.getDrawable(changePasswordActivity, 2131231288));
                }
                // Moves the cursor to the end after the transformation change, so further typing
                // appends to the text.
                appCompatEditText.setSelection(appCompatEditText.length());
                return;
            case 1:
                // Toggle visibility of the confirmation password
                int defaultValue2 = ChangePasswordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changePasswordBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                // Same toggle as mode 0, applied to the confirmation field and its own toggle
                // view.
                AppCompatEditText appCompatEditText2 = changePasswordBinding.confirmInput;
                if (Intrinsics.areEqual(appCompatEditText2.getTransformationMethod(), PasswordTransformationMethod.getInstance())) {
                    appCompatEditText2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    changePasswordBinding.confirmToggle.setBackground(ContextCompat.getDrawable(changePasswordActivity, 2131231289));
                } else {
                    appCompatEditText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    changePasswordBinding.confirmToggle.setBackground(ContextCompat.getDrawable(changePasswordActivity, 2131231288));
                }
                appCompatEditText2.setSelection(appCompatEditText2.length());
                return;
            default:
                int defaultValue3 = ChangePasswordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                Intrinsics.checkNotNullParameter(changePasswordBinding, "$this_apply");
                // The keyboard is hidden from the activity's root view before any check runs, so
                // it closes whether validation passes or not.
                LinearLayoutCompat linearLayoutCompat = changePasswordActivity.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.root");
                AppUtils.hideKeyboardForView(linearLayoutCompat);
                DisposingViewModel viewModel = changePasswordActivity.getViewModel();
                // Both values are used as typed, without trimming.
                String newPassword = String.valueOf(changePasswordBinding.newPasswordInput.getText());
                String confirmPassword = String.valueOf(changePasswordBinding.confirmInput.getText());
                viewModel.getClass();
                // First check: an empty new password reports the empty_password label and stops.
                if (newPassword.length() == 0) {
                    AppApplication appApplication = AppApplication.instance;
                    String label = AppUtils.getLabel(ChatSocketManager.appContext(), "empty_password");
                    int idleState = viewModel.stateIdle;
                    viewModel.store.onNext(new Validation(idleState, label));
                    return;
                }
                // Requires 8 to 20 non-space characters with at least one lowercase letter, one
                // uppercase letter and one digit; the anchors make find test the whole string. For
                // example, "Secret12" passes, "secret12" fails for lack of an uppercase letter,
                // and "Se1" fails on length.
                Pattern compile = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d\\S]{8,20}$");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                if (!compile.matcher(newPassword).find()) {
                    AppApplication appApplication2 = AppApplication.instance;
                    String label2 = AppUtils.getLabel(ChatSocketManager.appContext(), "password_length");
                    int successState = viewModel.stateSuccess;
                    viewModel.store.onNext(new Validation(successState, label2));
                    return;
                }
                // Reached only with a valid new password; an empty confirmation reuses the
                // empty_password label.
                if (confirmPassword.length() == 0) {
                    AppApplication appApplication3 = AppApplication.instance;
                    String label3 = AppUtils.getLabel(ChatSocketManager.appContext(), "empty_password");
                    int loadingState = viewModel.stateLoading;
                    viewModel.store.onNext(new Validation(loadingState, label3));
                    return;
                }
                // Exact, case-sensitive comparison: "Secret12" against "secret12" reports
                // password_no_match.
                if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
                    AppApplication appApplication4 = AppApplication.instance;
                    String label4 = AppUtils.getLabel(ChatSocketManager.appContext(), "password_no_match");
                    int errorState = viewModel.stateError;
                    viewModel.store.onNext(new Validation(errorState, label4));
                    return;
                }
                AppApplication appApplication5 = AppApplication.instance;
                // The success message comes from a string resource rather than the label lookup
                // the failures use.
                String string = ChatSocketManager.appContext().getString(R.string.correct_credential);
                Intrinsics.checkNotNullExpressionValue(string, "AppApplication.instance.\u2026tring.correct_credential)");
                viewModel.store.onNext(new Validation(0, string));
                return;
        }
    }

    /**
     * Takes the binding first, unlike the two-argument constructor; any mode can be given here,
     * including 0 and 1 for the toggles.
     */
    public PasswordClickListener(ChangePasswordBinding changePasswordBinding, ChangePasswordActivity changePasswordActivity, int mode) {
        this.mode = mode;
        this.binding = changePasswordBinding;
        this.activity = changePasswordActivity;
    }
}
