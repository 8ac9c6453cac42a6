package app.chattemplate;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * A response or error handler (a Kotlin function) as the RxJava consumer of the note and chat template requests (CallbackDispatcher 21 and the template screens);
 * kind only tags the call site.
 */
public final class TemplateConsumer implements Consumer<Object> {
    public final Function1 handler;
    public final int kind;

    public TemplateConsumer(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        handler.invoke(value);
    }
}
