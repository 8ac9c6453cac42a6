package app.auth;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value of a sign-in request (the answer, or the failure) to its handler function; kind
 * only tags the call site (27 the login code answer, 28 its failure).
 */
public final class AuthConsumer implements Consumer<Object> {
    public final Function1 handler;
    public final int kind;

    public AuthConsumer(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        handler.invoke(value);
    }
}
