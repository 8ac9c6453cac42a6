package app.melvotra;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an rx step to a function (the alert status screen's loads): as a Consumer the
 * result is dropped, as a Function it is the step's result. kind names the call site.
 */
public final class Function1Adapter implements Consumer, Function {
    public final Function1 function;
    public final int kind;

    public Function1Adapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
