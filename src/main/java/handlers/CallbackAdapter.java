package handlers;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value of a request (the answer, or the failure) to its handler function; kind only
 * tags the call site (TaskDispatcher: 7/8 the note categories, 9/10 the alert statuses).
 */
public final class CallbackAdapter implements Consumer<Object> {
    public final Function1 handler;
    public final int kind;

    public CallbackAdapter(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        handler.invoke(value);
    }
}
