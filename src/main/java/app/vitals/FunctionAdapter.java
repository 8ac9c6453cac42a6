/*
 * Adapts one Kotlin Function1 to RxJava's Consumer and Function interfaces, so lambdas can be
 * passed to subscribe, doOnSuccess and flatMap. The kind stored at construction selects a switch
 * branch, but every branch forwards the value to the wrapped function unchanged. Kinds 12 and
 * above, and kinds 0, 4 and 8, which fall to default, first check that the wrapped function is not
 * null. apply returns the function's result cast to SingleSource, which flatMap needs to chain the
 * next Single. The height sync chain, for example, uses kind 4 for flatMap and kinds 5 to 7 as
 * consumers.
 */
package app.vitals;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;

public final class FunctionAdapter implements Function, Consumer {
    /**
     * Changes only which branch runs; the branches behave the same apart from the null check.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The function that receives every value passed to accept or apply.
     */
    public final /* synthetic */ Function1 $tmp0;

    public /* synthetic */ FunctionAdapter(Function1 function1, int i) {
        this.$r8$classId = i;
        this.$tmp0 = function1;
    }

    /**
     * Serves as the success, error or side-effect callback. The value is passed through as
     * received, and whatever invoke returns is discarded.
     */
    public final void accept(Object obj) {
        Function1 function1 = this.$tmp0;
        switch (this.$r8$classId) {
            case 1:
                function1.invoke(obj);
                break;
            case 2:
                function1.invoke(obj);
                break;
            case 3:
                function1.invoke(obj);
                break;
            case 5:
                function1.invoke(obj);
                break;
            case 6:
                function1.invoke(obj);
                break;
            case 7:
                function1.invoke(obj);
                break;
            case 9:
                function1.invoke(obj);
                break;
            case 10:
                function1.invoke(obj);
                break;
            case 11:
                function1.invoke(obj);
                break;
            case 12:
                // From here on, each kind checks the wrapped function before calling it.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
        }
    }

    /**
     * Every kind returns the same thing. A result that is not a SingleSource throws
     * ClassCastException, so only functions that produce a Single or another SingleSource belong
     * here.
     */
    @Override // uq.Function
    public final Object apply(Object obj) {
        Function1 function1 = this.$tmp0;
        switch (this.$r8$classId) {
            case 0:
                return (SingleSource) function1.invoke(obj);
            case 4:
                return (SingleSource) function1.invoke(obj);
            default:
                return (SingleSource) function1.invoke(obj);
        }
    }
}
