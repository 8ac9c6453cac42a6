/*
 * Builds an RxJava source that, when subscribed, makes one Retrofit call chosen by kind and passes
 * its items and errors to the emitter. Kind 0 picks the SMS or email 2FA call by flag and adds the
 * subscription to the view model's CompositeDisposable, which its onCleared disposes. Other kinds
 * send a video call and add the subscription to the controller's disposables. Each call runs on
 * the io scheduler, is observed on the Android main thread, and its completion goes to a
 * CompletionLogger rather than the emitter.
 */
package security.settings.handlers;

import com.d2d.mobile.model.twofa.Set2FAEmailRequest;
import com.d2d.mobile.model.twofa.Set2FASMSRequest;
import com.d2d.mobile.model.twofa.TwoFASettingResponse;

import app.analytics.CompletionLogger;
import app.common.AppUtils;
import app.videocall.VideoCallController;
import network.api.ServiceApi;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiClient;

/*
 * Kind 0 sends the SMS or email 2FA setting request for a [SecuritySettingsViewModel];
 * any other kind sends the video call request for a [VideoCallController].
 * The resulting subscription is added to the owner's disposables.
 */
public final class ApiRequestSubscriber implements ObservableOnSubscribe {
    /**
     * Set2FASMSRequest when kind is 0, otherwise the first String for sendVideoCall; subscribe
     * casts it, so a mismatched type throws ClassCastException there.
     */
    public final Object first;
    /**
     * Set2FAEmailRequest when kind is 0, otherwise the second String for sendVideoCall.
     */
    public final Object second;
    /**
     * Holder of the disposables the subscription joins: a SecuritySettingsViewModel for kind 0, a
     * VideoCallController otherwise.
     */
    public final Object owner;
    public final boolean flag;

    public ApiRequestSubscriber(Object first, Object second, Object owner, boolean flag, int kind) {
        this.first = first; this.second = second; this.owner = owner; this.flag = flag; this.kind = kind;
    }

    public final int kind;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int kindRes = kind;
        // For kind 0, true selects the SMS call and false the email call; for a video call the
        // flag is sent as 1 or 0.
        int flagValue = flag ? 1 : 0;
        Object first = this.first;
        Object second = this.second;
        Object owner = this.owner;

        if (kindRes == 0) {
            Set2FASMSRequest sms2FARequest = (Set2FASMSRequest) first;
            Set2FAEmailRequest email2FARequest = (Set2FAEmailRequest) second;
            SecuritySettingsViewModel viewModel4 = (SecuritySettingsViewModel) owner;

            Observable<TwoFASettingResponse> obs0;

            if (flagValue != 0) {
                obs0 = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).setTwoFaSms(sms2FARequest);
            } else {
                obs0 = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).setTwoFaEmail(email2FARequest);
            }

            Observable obs1 = obs0.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

            // The setting's response and any failure are handed to the subscriber as they are.
            Consumer resultConsumer = emitter::onNext;

            Disposable disposable4 = obs1.subscribe(resultConsumer, (Consumer<Throwable>) emitter::onError, new CompletionLogger(10));

            viewModel4.disposables.add(disposable4);
        } else {
            String s0 = (String) first;
            String s1 = (String) second;
            VideoCallController videoCallController1 = (VideoCallController) owner;

            ServiceApi apiService0 = (ServiceApi) ApiClient.getRetrofit(true, false, false).create(ServiceApi.class);

            Observable<Object> obs2;
            Disposable disposable0;
            // When the service or the returned Observable is null, no request is made and the
            // emitter receives no event.
            if (apiService0 != null && (obs2 = apiService0.sendVideoCall(s0, s1, flagValue)) != null) {
                Observable obs3 = obs2.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                Consumer responseHandler = emitter::onNext;
                disposable0 = obs3.subscribe(responseHandler, (Consumer<Throwable>) emitter::onError, new CompletionLogger(5));
            } else {
                disposable0 = null;
            }
            if (disposable0 != null) {
                videoCallController1.disposables.add(disposable0);
            }
        }
    }
}
