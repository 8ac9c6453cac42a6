/*
 * Lets one Kotlin one-argument function act as both an RxJava Consumer and an RxJava Function.
 * accept calls the function and drops its result, while apply returns that result as an
 * ObservableSource.
 */
package app.provider;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements Consumer, Function {

    // Every kind forwards to the same function
    public final int kind;
    public final Function1 function;

    public CallbackWrapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final Object apply(Object p0) {
        // A non-null result that is not an ObservableSource makes this cast throw
        // ClassCastException.
        return (ObservableSource) function.invoke(p0);
    }
}
