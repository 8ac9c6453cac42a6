package app.vitals;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * One step of a vitals sync load (BpSyncCoroutine / RecordSyncCoroutine) as RxJava sees it: a Single's
 * flatMap step (apply: the function's single) or a consumer (accept: the function runs, its result
 * dropped). The id only names the call site.
 */
public final class Callback implements Function, Consumer {
    public final Function1 function;
    public final int id;

    public Callback(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final Object apply(Object value) {
        return (SingleSource) this.function.invoke(value);
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
