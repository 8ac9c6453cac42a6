package app.json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A lookup's answer when the food SDK could not get a token (kind 0): the caller is told there is
 * nothing (null), so every lookup is answered.
 */
public final class ChatFragmentCallback implements Function1<Object, Object> {
    public final Function1 callback;
    public final int kind;

    public ChatFragmentCallback(Function1 callback, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown callback " + kind);
        }
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
