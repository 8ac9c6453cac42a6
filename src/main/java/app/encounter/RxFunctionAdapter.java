/*
 * Lets one Kotlin Function1 serve as either an RxJava Consumer or an RxJava Function, depending on
 * where the instance is passed. doOnSubscribe and subscribe call accept, while flatMap calls
 * apply. Every branch of both switches does the same thing: it checks that the wrapped function is
 * present and invokes it with the incoming value. accept drops whatever the function returns,
 * while apply returns the result cast to ObservableSource for flatMap to subscribe to.
 */
package app.encounter;

import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableSource;

// Wraps a Kotlin function as a stream callback; kind tells the call sites apart.
public final class RxFunctionAdapter implements Consumer, Function {
    /**
     * Chosen by the caller. The search view model uses 16 and 20 for loaders, 17 and 21 for start
     * handlers, 18 and 22 for results, and 19 and 23 for errors.
     */
    public final int kind;
    /**
     * The wrapped callback. It is never replaced after construction and is shared by both
     * interface methods.
     */
    public final Function1 function;

    /**
     * Nothing is checked here, so a null function is only detected on the first accept or apply,
     * which then throws NullPointerException from the Kotlin intrinsic check.
     */
    public RxFunctionAdapter(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * Any kind works here, listed or not, since the default branch behaves like the rest. The
     * function's return value is ignored, so a callback meant for flatMap would lose its result if
     * passed as a Consumer.
     */
    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                int i = SearchCodeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                int i2 = SearchCodeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                int i3 = SearchCodeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                int i4 = SearchCodeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    /**
     * The cast fails with ClassCastException when the function returns anything other than an
     * ObservableSource. For example, searchIcd builds this adapter with IcdLoader and kind 16, so
     * flatMap passes the callable's value to IcdLoader and subscribes to the ObservableSource it
     * returns.
     */
    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        // Kinds 2, 11, 16, 20 and 28 are listed, but every kind takes the same path.
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
        }
    }
}
