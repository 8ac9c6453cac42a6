package app.rx;

import app.emitter.Emitter;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * RxJava's ObservableOnSubscribe as the app's request sources implement it: fetchAppointment(emitter)
 * is their subscribe, so Observable.create takes such a source directly (subscribe hands it the
 * RxJava emitter wrapped as app.emitter.Emitter).
 */
public interface ObservableOnSubscribe extends io.reactivex.rxjava3.core.ObservableOnSubscribe<Object> {

    void fetchAppointment(Emitter emitter);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        fetchAppointment(new Emitter(emitter));
    }
}
