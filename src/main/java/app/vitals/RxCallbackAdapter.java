package app.vitals;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * One step of the temperature load (loadTemperature) as RxJava sees it: kind 0 is the flatMap step
 * (apply: the function's source), kinds 1-3 are consumers (subscribe, result, failure: the function
 * runs, its result dropped).
 */
public final class RxCallbackAdapter implements Function<Object, ObservableSource<Object>>, Consumer<Object> {
    public final Function1 function;
    public final int kind;

    public RxCallbackAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ObservableSource<Object> apply(Object value) {
        return (ObservableSource<Object>) this.function.invoke(value);
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
