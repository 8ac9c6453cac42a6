package twofa;

import android.view.View;

import app.common.AppUtils;
import app.login.FunctionConsumer;

import com.d2d.mobile.screens.two_fa.TwoFaActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import twofa.ui.TwoFaViewModel;
import twofa.ui.VerifyOtpHandler;

/**
 * Two-factor screen clicks: kind 0 checks the typed code (the button spins until VerifyOtpHandler
 * 1 or 2 ends it), any other kind asks for a new code by the screen's mode.
 */
public final class TwoFaClickListener implements View.OnClickListener {
    public final TwoFaActivity activity;
    public final int kind;

    public TwoFaClickListener(TwoFaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TwoFaActivity activity = this.activity;
        if (this.kind != 0) {
            activity.resendOtp(activity.verifyMode);
            return;
        }
        String code = String.valueOf(activity.getBinding().otpView.getText());
        if (code.isEmpty()) {
            return;
        }
        AppUtils.startButtonProgress(activity, activity.getBinding().submitButton);
        TwoFaViewModel viewModel = activity.getViewModel();
        Disposable request = viewModel.verifyCode(activity.verifyMode, code).subscribe(
                new FunctionConsumer(new VerifyOtpHandler(activity, 1), 14),
                new FunctionConsumer(new VerifyOtpHandler(activity, 2), 15));
        activity.disposables.add(request);
    }
}
