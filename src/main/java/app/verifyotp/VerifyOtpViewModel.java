package app.verifyotp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiClient;
import network.api.ServiceApi;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.d2d.mobile.database.AppDatabase;
import app.logging.ErrorLogger;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.timer.CountdownTickTimer;

import com.d2d.mobile.model.consent.ConsentItem;

import java.util.Iterator;
import java.util.List;

/**
 * Created here, the resend countdown starts at once.
 */
public final class VerifyOtpViewModel extends ViewModel {
    /**
     * Starts empty and not loading, so observers get defined values right away.
     */
    public final MutableLiveData messageLiveData = new MutableLiveData<>("");
    public final MutableLiveData loadingLiveData = new MutableLiveData<>(false);
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The request that sends a new sign-in code to this e-mail address or phone number, run when
     * subscribed; the answer (CommonResponse) or the failure goes to the subscriber, and the request
     * ends with this view model.
     */
    public final ObservableOnSubscribe<Object> resendOtpRequest(String emailPhone) {
        return emitter -> this.compositeDisposable.add(ApiClient.getRetrofit(false).create(ServiceApi.class)
                .sendLoginOtp(emailPhone, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emitter::onNext, emitter::tryOnError));
    }
    public CountDownTimer resendTimer = new CountdownTickTimer(this, 3).start();

    public final void storeConsents(List consents) {
        try {
            // Replaces every stored consent, and a null or empty list leaves none.
            AppDatabase.getInstance().consentDao().deleteAll();
            Iterator iterator = consents.iterator();
            while (iterator.hasNext()) {
                AppDatabase.getInstance().consentDao().insert((ConsentItem) iterator.next());
            }
        } catch (Exception e) {
            ErrorLogger.logException("storeConsentForms error: ", e, false);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes this model's composite and cancels the resend timer.
        compositeDisposable.dispose();
        resendTimer.cancel();
    }
}
