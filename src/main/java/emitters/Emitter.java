package emitters;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * The emitter TaskDispatcher's Observable.create sources (reactive.ObservableOnSubscribe) receive:
 * RxJava's emitter, every signal passed on (see app.emitter.Emitter).
 */
public class Emitter extends app.emitter.Emitter {

    public Emitter(ObservableEmitter<Object> emitter) {
        super(emitter);
    }
}
