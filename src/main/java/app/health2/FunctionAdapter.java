/*
 * Wraps a Kotlin one-argument function so it can act as an RxJava Consumer, which discards the
 * function's result, or as an RxJava Function, which returns it. The id is stored, but every
 * branch of accept, cases 0 to 27 and the default alike, makes the same single call, so any id
 * gives the same behavior.
 */
package app.health2;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Consumer, Function {
    public final int id;
    /**
     * The same instance is invoked on every call, so any state it keeps is shared across all
     * emissions passed through this adapter.
     */
    public final Function1 function;

    public FunctionAdapter(Function1 function, int id) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        int id = this.id;
        Function1 function = this.function;
        // Ids above 27 or below 0 fall to the default branch, which also just invokes the
        // function.
        switch (id) {
            case 0:
                function.invoke(o);
                return;
            case 1:
                function.invoke(o);
                return;
            case 2:
                function.invoke(o);
                return;
            case 3:
                function.invoke(o);
                return;
            case 4:
                function.invoke(o);
                return;
            case 5:
                function.invoke(o);
                return;
            case 6:
                function.invoke(o);
                return;
            case 7:
                function.invoke(o);
                return;
            case 8:
                function.invoke(o);
                return;
            case 9:
                function.invoke(o);
                return;
            case 10:
                function.invoke(o);
                return;
            case 11:
                function.invoke(o);
                return;
            case 12:
                function.invoke(o);
                return;
            case 13:
                function.invoke(o);
                return;
            case 14:
                function.invoke(o);
                return;
            case 15:
                function.invoke(o);
                return;
            case 16:
                function.invoke(o);
                return;
            case 17:
                function.invoke(o);
                return;
            case 18:
                function.invoke(o);
                return;
            case 19:
                function.invoke(o);
                return;
            case 20:
                function.invoke(o);
                return;
            case 21:
                function.invoke(o);
                return;
            case 22:
                function.invoke(o);
                return;
            case 23:
                function.invoke(o);
                return;
            case 24:
                function.invoke(o);
                return;
            case 25:
                function.invoke(o);
                return;
            case 26:
                function.invoke(o);
                return;
            case 27:
                function.invoke(o);
                return;
            default:
                function.invoke(o);
                return;
        }
    }

    @Override
    public final Object apply(Object o) {
        // Returns whatever the function returns; RxJava operators such as map reject a null result
        // with a NullPointerException.
        Function1 function = this.function;
        return function.invoke(o);
    }
}
