package reactive;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * RxJava's ObservableOnSubscribe as app.dispatch.TaskDispatcher implements it (subscribe takes the
 * app's emitters.Emitter), so Observable.create(TaskDispatcher(kind)) works: RxJava's subscribe hands
 * the source its emitter wrapped.
 */
public interface ObservableOnSubscribe extends io.reactivex.rxjava3.core.ObservableOnSubscribe<Object> {

    void subscribe(emitters.Emitter emitter);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        subscribe(new emitters.Emitter(emitter));
    }
}
