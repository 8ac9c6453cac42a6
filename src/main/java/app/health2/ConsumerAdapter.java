package app.health2;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** An rx Consumer that hands each value to a step (the goals refresh's result and failure steps); kind names the call site. */
public final class ConsumerAdapter implements Consumer {
    public final Function1 step;
    public final int kind;

    public ConsumerAdapter(Function1 step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        step.invoke(value);
    }
}
