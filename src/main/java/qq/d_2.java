package qq;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * RxJava's CompletableOnSubscribe under its shrunk name, as the app's merged callback classes
 * implement it (g(emitter) is their subscribe). Completable.create takes such an object directly:
 * subscribe hands g the emitter wrapped as zq.a_2.
 */
public interface d_2 extends CompletableOnSubscribe {

    void g(zq.a_2 emitter);

    @Override
    default void subscribe(CompletableEmitter emitter) {
        g(new zq.a_2(emitter));
    }
}
