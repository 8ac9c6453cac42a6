/*
 * Handles the three clicks of the OTP verification screen, chosen by the action fixed at
 * construction: 0 returns to the login screen with the entered e-mail or phone, 1 submits the
 * typed code, and any other value asks for a new code. Both network actions first check
 * connectivity and otherwise show a no-internet dialog. They build an Observable, subscribe a
 * success and an error consumer, and add the subscription to the activity's disposables so it is
 * held with the activity's other subscriptions.
 */
package app.verifyotp;

import android.content.Intent;
import android.view.View;

import app.common.AppUtils;
import app.dialogs.AppHelper;
import app.logging.Logger2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity;

import food.ui.DismissDialogListener;


import app.login.FunctionConsumer;


import holders.ResultHolder;

import io.reactivex.rxjava3.core.Observable;

public final class OtpClickListener implements View.OnClickListener {
    public final int action;
    public final VerifyLoginOtpActivity activity;

    public OtpClickListener(VerifyLoginOtpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                // go back to the login screen with the current e-mail or phone number
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("intentEmailOrPhone", activity.emailOrPhone);
                activity.startActivity(intent);
                break;

            case 1:
                // verify the entered OTP code
                if (AppUtils.isNetworkAvailable(activity)) {
                    try {
                        CircularProgressButton btn = activity.getBinding().btnOtpVerify;
                        AppUtils.startButtonProgress(activity, btn);

                        activity.inputText = activity.getBinding().otpView.getText().toString();
                        VerifyOtpViewModel viewModel = activity.getTimerViewModel();
                        Observable request = Observable.create(new ResultHolder(12, activity.emailOrPhone, activity.inputText, viewModel));
                        // Errors raised inside the create source reach the second consumer, not
                        // the catch below, which only covers failures while building and
                        // subscribing.
                        Disposable disposable = request.subscribe(new FunctionConsumer(new VerifyOtpCallback(activity, 8), 18), new FunctionConsumer(new VerifyOtpCallback(activity, 9), 19));
                        CompositeDisposable disposables = activity.disposables;
                        disposables.add(disposable);
                    } catch (Exception e) {
                        // Stops the progress started above so a setup failure does not leave the
                        // button spinning.
                        AppUtils.stopButtonProgress(activity, activity.getBinding().btnOtpVerify);
                        Logger2.logError("VerifyOtpActivity", "verifyLoginOtp error: " + e);
                    }
                } else {
                    AppHelper.showNoInternetDialog(activity, new DismissDialogListener(18));
                }
                break;

            default:
                // request a new OTP code
                if (AppUtils.isNetworkAvailable(activity)) {
                    try {
                        // Shows the progress before subscribing; the catch below hides it again if
                        // setup throws.
                        activity.showProgress(false);

                        VerifyOtpViewModel viewModel = activity.getTimerViewModel();
                        // resendOtpRequest runs the network call on the io scheduler and delivers
                        // the response or error on the main thread to the two consumers below.
                        Observable request = Observable.create(viewModel.resendOtpRequest(activity.emailOrPhone));
                        Disposable disposable = request.subscribe(new FunctionConsumer(new CommonResponseCallback(activity), 20), new FunctionConsumer(new VerifyOtpCallback(activity, 7), 21));
                        CompositeDisposable disposables = activity.disposables;
                        disposables.add(disposable);
                    } catch (Exception e) {
                        activity.hideProgress();
                        Logger2.logError("VerifyOtpActivity", "resendLoginOtp error: " + e);
                    }
                } else {
                    AppHelper.showNoInternetDialog(activity, new DismissDialogListener(19));
                }

                break;

        }
    }
}
