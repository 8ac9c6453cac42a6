package qq;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * RxJava's ObservableOnSubscribe as the app's merged callback classes
 * implement it (d(emitter) is their subscribe). Observable.create takes such an object directly:
 * subscribe hands d the emitter wrapped as zq.CreateEmitter.
 */
public interface ObservableCreateCallback extends ObservableOnSubscribe<Object> {

    void d(zq.CreateEmitter emitter);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        d(new zq.CreateEmitter(emitter));
    }
}
