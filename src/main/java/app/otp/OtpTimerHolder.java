package app.otp;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Holds OTP screen state. onCleared disposes the bag so its subscriptions end with the ViewModel.
 */
public final class OtpTimerHolder extends ViewModel {
    /**
     * Starts with an empty message and loading set to false.
     */
    public final MutableLiveData messageLiveData = new MutableLiveData("");
    public final MutableLiveData loadingLiveData = new MutableLiveData(false);
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public CountDownTimer timer;

    @Override
    public final void onCleared() {
        super.onCleared();
        this.compositeDisposable.dispose();
    }
}
