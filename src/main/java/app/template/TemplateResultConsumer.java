package app.template;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * The chat template save's stream callback: the answer (kind 11) or the failure (kind 12) is
 * handed to the wrapped function.
 */
public final class TemplateResultConsumer implements Consumer<Object> {
    public final Function1 function;
    public final int kind;

    public TemplateResultConsumer(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
