package qq;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * RxJava's ObservableOnSubscribe under its shrunk name, as the app's merged callback classes
 * implement it (d(emitter) is their subscribe). Observable.create takes such an object directly:
 * subscribe hands d the emitter wrapped as zq.a_2.
 */
public interface o_2 extends ObservableOnSubscribe<Object> {

    void d(zq.a_2 emitter);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        d(new zq.a_2(emitter));
    }
}
