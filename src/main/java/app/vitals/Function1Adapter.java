/*
 * Adapts one Kotlin Function1 so RxJava can use it both as a mapping Function and as a Consumer.
 * apply passes its argument to the wrapped function and casts the result to ObservableSource,
 * which suits operators that map each item to an inner source. accept calls the same function and
 * drops the result. The kind value picks a switch branch, but every branch in both methods makes
 * the same call, so the outcome depends only on the wrapped function.
 */
package app.vitals;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function, Consumer {
    public final Function1 function;
    public final int kind;

    /**
     * kind is stored as given and no value is rejected; any number that is not listed falls to the
     * default branch.
     */
    public Function1Adapter(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException when the function returns a non-null object that is
        // not an ObservableSource. A null result passes the cast and is returned as null.
        switch (kind) {
            case 2:
                return (ObservableSource) function.invoke(obj);
            case 6:
                return (ObservableSource) function.invoke(obj);
            case 10:
                return (ObservableSource) function.invoke(obj);
            case 14:
                return (ObservableSource) function.invoke(obj);
            case 18:
                return (ObservableSource) function.invoke(obj);
            case 22:
                return (ObservableSource) function.invoke(obj);
            default:
                return (ObservableSource) function.invoke(obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        // The return value of invoke is discarded in every branch, so the function's side effects
        // are all that a Consumer caller sees.
        switch (kind) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
            case 6:
            case 10:
            case 14:
            case 18:
            case 22:
            case 26:
            default:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            case 7:
                function.invoke(obj);
                return;
            case 8:
                function.invoke(obj);
                return;
            case 9:
                function.invoke(obj);
                return;
            case 11:
                function.invoke(obj);
                return;
            case 12:
                function.invoke(obj);
                return;
            case 13:
                function.invoke(obj);
                return;
            case 15:
                function.invoke(obj);
                return;
            case 16:
                function.invoke(obj);
                return;
            case 17:
                function.invoke(obj);
                return;
            case 19:
                function.invoke(obj);
                return;
            case 20:
                function.invoke(obj);
                return;
            case 21:
                function.invoke(obj);
                return;
            case 23:
                function.invoke(obj);
                return;
            case 24:
                function.invoke(obj);
                return;
            case 25:
                function.invoke(obj);
                return;
            case 27:
                function.invoke(obj);
                return;
            case 28:
                function.invoke(obj);
                return;
        }
    }
}
