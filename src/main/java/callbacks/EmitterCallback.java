package callbacks;

import app.logging.ErrorLogger;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes a request's outcome to the emitter of the stream that started it: a failure is logged and
 * handed to onError (kind 17 the note categories, 14 the alert statuses), any other value to onNext.
 */
public final class EmitterCallback implements Function1<Object, Unit> {
    public final int kind;
    public final ObservableEmitter emitter;

    public EmitterCallback(int kind, ObservableEmitter emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public Unit invoke(Object value) {
        if (value instanceof Throwable) {
            String call = kind == 14 ? "getAlertStatus" : "getNoteCategory";
            ErrorLogger.logError("HomeViewModel " + call + " error: ", (Throwable) value, false);
            emitter.tryOnError((Throwable) value);
        } else {
            emitter.onNext(value);
        }
        return Unit.INSTANCE;
    }
}
