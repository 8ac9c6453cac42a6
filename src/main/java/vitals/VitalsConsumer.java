package vitals;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands every value a request stream delivers to the wrapped function; kind only tells the call
 * sites apart: the care plan's last-done update (6: the response handler, 7: its error handler).
 */
public final class VitalsConsumer implements Consumer<Object> {

    public final Function1 function;

    public final int kind;

    public VitalsConsumer(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
