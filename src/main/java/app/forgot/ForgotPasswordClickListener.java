/*
 * Handles the forgot-password screen's clicks in one of two ways chosen by mode: mode 0 goes back,
 * and any other mode reads the typed email and validates it. Results are pushed onto the view
 * model's repository PublishSubject as Validation objects. A PublishSubject only delivers to
 * current observers, so the screen must subscribe before the click to see them.
 */
package app.forgot;

import android.util.Patterns;
import android.view.View;

import app.chat.ChatSocketManager;
import app.common.AppFlags;
import app.common.AppUtils;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.Validation;
import com.d2d.mobile.screens.forgot_password.ForgotPasswordActivity;
import com.mdstelehealth.provider.R;

import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int defaultIndex = ForgotPasswordActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((ForgotPasswordActivity) this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            }
            default:
                int defaultIndex = ForgotPasswordActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((ForgotPasswordActivity) this.activity, "this$0");
                ForgotPasswordActivity activity = (ForgotPasswordActivity) this.activity;
                activity.email = activity.getBinding().emailInput.getText().toString();
                ForgotPasswordViewModel viewModel = activity.getViewModel();
                String email = activity.email;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(email, "emailID");
                if (email.length() == 0) {
                    boolean isDebug = AppFlags.isDebug;
                    AppApplication appApplication = AppApplication.instance;
                    String message = AppUtils.getLabel(ChatSocketManager.getContext(), "empty_email");
                    PublishSubject serviceLocator = viewModel.repository;
                    serviceLocator.onNext(new Validation(viewModel.emptyEmailErrorId, message));
                    return;
                }
                Pattern pattern = Patterns.EMAIL_ADDRESS;
                if (!pattern.matcher(email).matches()) {
                    boolean isDebug = AppFlags.isDebug;
                    AppApplication appApplication3 = AppApplication.instance;
                    String message2 = AppUtils.getLabel(ChatSocketManager.getContext(), "wrong_email");
                    PublishSubject serviceLocator2 = viewModel.repository;
                    serviceLocator2.onNext(new Validation(viewModel.wrongEmailErrorId, message2));
                    return;
                }
                AppApplication appApplication5 = AppApplication.instance;
                // The success text comes from string resources, while both error texts come from
                // AppUtils.getLabel.
                String message3 = ChatSocketManager.getContext().getString(R.string.correct_credential);
                Intrinsics.checkNotNullExpressionValue(message3, "AppApplication.instance.…tring.correct_credential)");
                PublishSubject serviceLocator3 = viewModel.repository;
                // Id 0 marks success, which keeps it apart from the view model's error ids 1 and
                // 2.
                serviceLocator3.onNext(new Validation(0, message3));
                return;
        }
    }

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.mode = i;
        this.activity = forgotPasswordActivity;
    }

    public final int mode;
    public final ForgotPasswordActivity activity;
}
