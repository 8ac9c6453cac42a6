/*
 * Lets one Kotlin Function1 be passed where RxJava expects a Consumer or a Function. accept calls
 * the function and drops its result, while apply returns whatever the function returns. Both read
 * the id and function fields set in the constructor. In both methods every case and the default
 * make the same call, so id selects no different behavior in this code.
 */
package app.melvotra;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Adapts a Kotlin function to the consumer and function interfaces.
 */
public final class FunctionWrapper implements Consumer, Function {
    public final int id;
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        Function1 function1 = this.function;
        // Ids 11 and 18 through 21 are not listed here and reach the default, which also invokes
        // the function with obj and returns nothing.
        switch (i) {
            case 0:
                function1.invoke(obj);
                return;
            case 1:
                function1.invoke(obj);
                return;
            case 2:
                function1.invoke(obj);
                return;
            case 3:
                function1.invoke(obj);
                return;
            case 4:
                function1.invoke(obj);
                return;
            case 5:
                function1.invoke(obj);
                return;
            case 6:
                function1.invoke(obj);
                return;
            case 7:
                function1.invoke(obj);
                return;
            case 8:
                function1.invoke(obj);
                return;
            case 9:
                function1.invoke(obj);
                return;
            case 10:
                function1.invoke(obj);
                return;
            case 12:
                function1.invoke(obj);
                return;
            case 13:
                function1.invoke(obj);
                return;
            case 14:
                function1.invoke(obj);
                return;
            case 15:
                function1.invoke(obj);
                return;
            case 16:
                function1.invoke(obj);
                return;
            case 17:
                function1.invoke(obj);
                return;
            case 22:
                function1.invoke(obj);
                return;
            case 23:
                function1.invoke(obj);
                return;
            case 24:
                function1.invoke(obj);
                return;
            case 25:
                function1.invoke(obj);
                return;
            case 26:
                function1.invoke(obj);
                return;
            case 28:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.id;
        Function1 function1 = this.function;
        // There is no catch, so anything the Kotlin function throws propagates out of apply
        // unchanged. RxJava's Function.apply declares Throwable, so checked exceptions also pass
        // through.
        switch (i) {
            case 11:
                return function1.invoke(obj);
            case 18:
                return function1.invoke(obj);
            case 19:
                return function1.invoke(obj);
            case 20:
                return function1.invoke(obj);
            case 21:
                return function1.invoke(obj);
            default:
                return function1.invoke(obj);
        }
    }

    /**
     * The function comes first and the id second. No null check is made, so a null function fails
     * only when accept or apply runs.
     */
    public FunctionWrapper(Function1 function1, int i) {
        this.id = i;
        this.function = function1;
    }
}
