package encounter;

import android.util.Log;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes a request's outcome to the emitter of the stream that made it. Kind 26 is the app-label
 * download's response: the labels go on with onNext. Kinds 15 (email/phone update) and 27
 * (app-label download) are failures: logged and passed to onError.
 */
public final class EmitterCallback implements Function1<Object, Unit> {

    private static final String TAG = "EmitterCallback";

    public final int kind;

    public final ObservableEmitter emitter;

    public EmitterCallback(int kind, ObservableEmitter emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 26) {
            emitter.onNext(value);
        } else {
            Throwable error = (Throwable) value;
            Log.e(TAG, (kind == 15 ? "updateEmailPhone" : "getAppLabels") + " error: " + error.getMessage());
            emitter.onError(error);
        }
        return Unit.INSTANCE;
    }
}
