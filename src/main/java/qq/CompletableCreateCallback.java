package qq;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * RxJava's CompletableOnSubscribe as the app's merged callback classes
 * implement it (g(emitter) is their subscribe). Completable.create takes such an object directly:
 * subscribe hands g the emitter wrapped as zq.CreateEmitter.
 */
public interface CompletableCreateCallback extends CompletableOnSubscribe {

    void g(zq.CreateEmitter emitter);

    @Override
    default void subscribe(CompletableEmitter emitter) {
        g(new zq.CreateEmitter(emitter));
    }
}
