package app.melvotra;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * A stream callback over a Kotlin function: the value (an answer or a failure) is handed to the
 * function; kind only tells the call sites apart (14/15: an alert comment's answer and failure).
 */
public final class ResultConsumer implements Consumer<Object> {
    public final Function1 function;
    public final int kind;

    public ResultConsumer(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
