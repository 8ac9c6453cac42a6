/*
 * Adapts a Kotlin Function1 to an RxJava 3 Consumer, so a lambda can be handed to Rx APIs that
 * expect a Consumer. Each accept checks that the wrapped function is not null and forwards the
 * received item to it unchanged, dropping whatever the function returns. The variant int does not
 * change this behavior: every case, the default included, runs the same two steps.
 */
package app.ui.appointments;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int variant;
    /**
     * Raw Function1, so items reach it as Object with no cast or type check in this class.
     */
    public final Function1 function;

    /**
     * Nothing is validated here; a null function is stored and fails only when the first item
     * arrives through accept.
     */
    public FunctionConsumer(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }


    /**
     * Declares no checked exception; whatever the function throws propagates to the Rx caller
     * unchanged.
     */
    @Override
    public void accept(Object p0) {
        // The cases are identical, so a new variant needs no new case, because the default branch
        // already performs the same check and call.
        switch (variant) {
            case 0:
                // Throws when function is null, before invoke is reached, naming $tmp0 in the
                // message.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // p0 gets no null check here and is passed on as is.
                function.invoke(p0);
                break;

            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;

            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            // Reached by negative variants and by any value above 28.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
        }
    }
}
