package health;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands an upload batch's values to the wrapped function; kind tells the call sites apart: 16
 * combines the answers of every request of the batch (the array of their results), 17 takes the
 * combined result, 18 the batch's error.
 */
public final class HealthCallback implements Function<Object[], Object>, Consumer<Object> {

    public final Function1 function;

    public final int kind;

    public HealthCallback(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object[] results) {
        return function.invoke(results);
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
