package app.analytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import network.ApiClient;
import network.api.ServiceApi;

/**
 * Asks the backend for the vital devices linked to the signed-in user when its observable is
 * subscribed, and hands the answer (or the failure) to the subscriber on the main thread.
 * longTimeout picks the client's long read timeout; kind only tells the call sites apart.
 */
public final class PatientDevicesRequest implements ObservableOnSubscribe<Object> {
    public final boolean longTimeout;
    public final int kind;

    public PatientDevicesRequest(boolean longTimeout, int kind) {
        this.longTimeout = longTimeout;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        ServiceApi api = ApiClient.getRetrofit(this.longTimeout).create(ServiceApi.class);
        emitter.setDisposable(api.getPatientDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emitter::onNext, emitter::onError));
    }
}
