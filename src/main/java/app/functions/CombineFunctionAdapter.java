package app.functions;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function2;

/**
 * Hands the latest values of two combined streams to a two-argument function; kind only tells the
 * call sites apart.
 */
public final class CombineFunctionAdapter implements Function<Object[], Object> {
    public final int kind;
    public final Function2 combiner;

    public CombineFunctionAdapter(int kind, Function2 combiner) {
        this.kind = kind;
        this.combiner = combiner;
    }

    @Override
    public Object apply(Object[] values) {
        return this.combiner.invoke(values[0], values[1]);
    }
}
