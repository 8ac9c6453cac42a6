package twofa.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.AppFlags;
import app.timer.CountdownTickTimer;

import com.d2d.mobile.model.common.CommonResponse;
import com.d2d.mobile.model.otp.VerifyOtpResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import network.ApiClient;
import network.api.ServiceApi;

/**
 * State of the two-factor screen: the resend countdown (messageLiveData holds the seconds left,
 * loadingLiveData whether a new code may be asked for), the typed code, and the requests that send
 * and check a code. mode 1 is the email code, 0 the text-message code (the verify modes the
 * security settings open the screen in), any other (-1, the sign-in's) the code of the user's
 * two-factor method.
 */
public final class TwoFaViewModel extends ViewModel {
    public final MutableLiveData messageLiveData = new MutableLiveData<>("");
    public final MutableLiveData loadingLiveData = new MutableLiveData<>(false);
    public final MutableLiveData otp = new MutableLiveData<>("");
    public final MutableLiveData btnLoginEnabled = new MutableLiveData<>(false);
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public CountDownTimer otpTimer = new CountdownTickTimer(this, 2).start();

    /** Asks the backend to send a new code by the mode's channel. */
    public final Observable<CommonResponse> sendCode(int mode) {
        ServiceApi api = ApiClient.getRetrofit().create(ServiceApi.class);
        Observable<CommonResponse> request;
        if (mode == 1) {
            request = api.sendEmailOtp(AppFlags.userId);
        } else if (mode == 0) {
            request = api.sendTwoFaTextOtp(AppFlags.userId);
        } else {
            request = api.sendTwoFaOtp(AppFlags.userId);
        }
        return request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Checks the typed code against the one sent by the mode's channel. */
    public final Observable<VerifyOtpResponse> verifyCode(int mode, String code) {
        ServiceApi api = ApiClient.getRetrofit().create(ServiceApi.class);
        Observable<VerifyOtpResponse> request;
        if (mode == 1) {
            request = api.verifyEmailOtp(AppFlags.userId, code);
        } else if (mode == 0) {
            request = api.verifyTextOtp(AppFlags.userId, code);
        } else {
            request = api.verifyOtp(AppFlags.userId, code);
        }
        return request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (this.otpTimer != null) {
            this.otpTimer.cancel();
        }
        this.compositeDisposable.dispose();
    }
}
