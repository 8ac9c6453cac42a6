package callbacks;

import app.logging.Logger2;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared stream steps, one instance per kind: mapResult turns a loaded value into a one-item
 * stream (for flatMap), onError logs a stream's failure.
 */
public final class RxCallbacks implements Function1<Object, Object> {
    public static final RxCallbacks mapResult = new RxCallbacks(0);
    public static final RxCallbacks onError = new RxCallbacks(1);

    public final int kind;

    public RxCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return Observable.just(value);
            default:
                Logger2.logError("RxCallbacks", "stream error: " + value);
                return Unit.INSTANCE;
        }
    }
}
