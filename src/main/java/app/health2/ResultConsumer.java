package app.health2;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** An rx Consumer that hands each response to a step (the pulse-ox fetch's result step); kind names the call site. */
public final class ResultConsumer implements Consumer {
    public final Function1 step;
    public final int kind;

    public ResultConsumer(Function1 step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        step.invoke(value);
    }
}
