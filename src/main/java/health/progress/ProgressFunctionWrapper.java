/*
 * Lets one Kotlin function act as an Rx Consumer, as an Rx Function that returns a SingleSource,
 * or as an ErrorConsumer, so the same lambda can be passed to subscribe, flatMap or error
 * handlers. The mode only decides whether the wrapped function is checked for null before it runs.
 * The call itself is the same in every branch.
 */
package health.progress;

import app.callbacks.ErrorConsumer;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to the Rx and callback interfaces; the mode selects the wrapped variant.
 */
public final class ProgressFunctionWrapper implements Consumer, Function, ErrorConsumer {
    public final int mode;
    public final Function1 function;

    public ProgressFunctionWrapper(Function1 function1, int i) {
        this.mode = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        // Modes 3, 4 and 5, used by ProgressLoadCoroutine, invoke the function directly. Any other
        // mode, such as 0 and 1 in ProgressViewModel, checks the function for null first.
        switch (this.mode) {
            case 3:
            case 4:
            case 5:
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function = this.function;
        switch (this.mode) {
            case 2:
                // The function must return a SingleSource. Any other result throws
                // ClassCastException inside flatMap, which Rx routes to the chain's error handler.
                return (SingleSource) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(obj);
        }
    }

    @Override
    public final void consumeError(Object obj) {
        Function1 function = this.function;
        // Every mode takes the null-checked path here.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
