package app.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands each result of a live query (app.query.ChatQuery) to a row's binder function. The kind
 * says which row asked (9: the other-chats list); every kind delivers the value unchanged.
 */
public final class QueryListener implements Consumer<Object> {
    public final Function1 function;
    public final int kind;

    public QueryListener(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
