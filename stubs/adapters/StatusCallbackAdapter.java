/* Stand-in for the food-recognition SDK's status callback adapter (the SDK is not served): routes
 * the configuration's final status to the app's two callbacks. Kind 7: a ready status calls the
 * ready callback, a failed one the error callback with its status; intermediate ones are passed by. */
package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import status.PassioMode;
import status.PassioStatus;

public final class StatusCallbackAdapter implements Function1<Object, Unit> {
    public final Function1 onError;
    public final int kind;
    public final Function0 onReady;

    public StatusCallbackAdapter(Function1 onError, int kind, Function0 onReady) {
        this.onError = onError;
        this.kind = kind;
        this.onReady = onReady;
    }

    @Override
    public Unit invoke(Object value) {
        PassioStatus status = (PassioStatus) value;
        if (status.mode == PassioMode.IS_READY_FOR_DETECTION) {
            onReady.invoke();
        } else if (status.mode == PassioMode.FAILED_TO_CONFIGURE || status.error != null) {
            onError.invoke(status);
        }
        return Unit.INSTANCE;
    }
}
