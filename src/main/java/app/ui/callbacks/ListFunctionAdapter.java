package app.ui.callbacks;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function in the note-category stream: as flatMap's mapper (kind 3) its result is the
 * next source; as a callback (4 the categories, 5 the failure) it is handed the value.
 */
public final class ListFunctionAdapter implements Function<Object, ObservableSource<Object>>, Consumer<Object> {
    public final Function1 function;
    public final int kind;

    public ListFunctionAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Object> apply(Object value) {
        return (ObservableSource<Object>) function.invoke(value);
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
