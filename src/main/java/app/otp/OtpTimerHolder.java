/*
 * View-model state for the code-verification screen: a message and a loading flag exposed as
 * LiveData, a countdown timer slot, and a CompositeDisposable that is disposed when the view model
 * is cleared. verifyOtpCode only builds the request; nothing is sent until a caller subscribes.
 */
package app.otp;

import app.common.AppFlags;
import com.d2d.mobile.model.otp.VerifyOtpResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiClient;
import network.api.ServiceApi;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class OtpTimerHolder extends ViewModel {
    /**
     * Starts as an empty string here and false below, so observers get a value immediately.
     */
    public final MutableLiveData messageLiveData = new MutableLiveData("");
    public final MutableLiveData loadingLiveData = new MutableLiveData(false);
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public CountDownTimer timer;

    /**
     * Checks the verification code sent to the new account's e-mail address ("email") or phone
     * ("phone"); the answer arrives on the main thread.
     */
    public final Observable<VerifyOtpResponse> verifyOtpCode(String code, String type) {
        // AppFlags.userId is read when this method is called, not when the request is subscribed.
        return ApiClient.getRetrofit().create(ServiceApi.class).verifyUserCode(AppFlags.userId, code, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels only subscriptions that callers added to compositeDisposable; a disposed
        // CompositeDisposable also disposes anything added to it later.
        this.compositeDisposable.dispose();
    }
}
