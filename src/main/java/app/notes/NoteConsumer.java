package app.notes;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * A response or error handler (a Kotlin function) as the RxJava consumer of the patient note add and delete requests (CallbackDispatcher 21, 22);
 * kind only tags the call site.
 */
public final class NoteConsumer implements Consumer<Object> {
    public final Function1 handler;
    public final int kind;

    public NoteConsumer(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        handler.invoke(value);
    }
}
