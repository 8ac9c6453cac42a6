/*
 * Lets a Kotlin one-argument function stand where RxJava expects a Function or a Consumer. apply
 * returns the function's result as an ObservableSource. accept calls the function and discards its
 * result. Both methods switch on the integer given at construction.
 */
package app.ui.callbacks;


import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.jvm.functions.Function1;

// Forwards every call to the wrapped function; the selector only tells the call sites apart
public final class ClickFunction implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer {

    /**
     * A raw Function1, so arguments and results pass unchecked. A null here is only detected when
     * apply or accept runs, through checkNotNullParameter.
     */
    public final Function1 function;
    /**
     * Any int is accepted. Values without a case fall to default, which behaves like every listed
     * case.
     */
    public final int switching_field;

    /**
     * Stores both arguments without checks; nothing is invoked here.
     */
    public ClickFunction(Function1 function1, int i) {
        this.switching_field = i;
        this.function = function1;
    }

    /**
     * Casts the function's result to ObservableSource. A function returning any other type fails here with
     * ClassCastException, whatever the selector is.
     */
    @Override
    public final Object apply(Object obj) {
        // apply lists cases 3, 10, 11, 15, 20 and 24. accept lists the others from 0 to 27. Each
        // method's default also catches the other's numbers, so calling apply with an accept
        // selector still works.
        switch (this.switching_field) {
            case 3:
                Function1 function1 = this.function;
                // checkNotNullParameter throws, naming "$tmp0", if the stored function is null,
                // before anything is invoked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The cast happens after invoke, so the function's side effects have already run
                // when a wrong result type makes it throw. A null result passes the cast and is
                // returned as null.
                return (ObservableSource) function1.invoke(obj);
            case 10:
                Function1 function12 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return (ObservableSource) function12.invoke(obj);
            case 11:
                Function1 function13 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function13, "$tmp0");
                return (ObservableSource) function13.invoke(obj);
            case 15:
                Function1 function14 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function14, "$tmp0");
                return (ObservableSource) function14.invoke(obj);
            case 20:
                Function1 function15 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function15, "$tmp0");
                return (ObservableSource) function15.invoke(obj);
            case 24:
                Function1 function16 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function16, "$tmp0");
                return (ObservableSource) function16.invoke(obj);
            // Reached by any selector other than the six listed above, for example 0 or 27, with
            // the same effect.
            default:
                Function1 function17 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function17, "$tmp0");
                return (ObservableSource) function17.invoke(obj);
        }
    }

    /**
     * accept is the Consumer side: RxJava calls it with each value when this object is passed as a
     * callback.
     */
    @Override
    public final void accept(Object obj) {
        // Each branch invokes the function with obj and returns nothing. Any value the function
        // returns is dropped, and any exception it throws propagates to the RxJava caller.
        switch (this.switching_field) {
            case 0:
                Function1 function1 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // A Kotlin function declared to return Unit still returns an object here, and that
                // object is ignored.
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 4:
                Function1 function14 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 5:
                Function1 function15 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 6:
                Function1 function16 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            case 7:
                Function1 function17 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            case 8:
                Function1 function18 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 9:
                Function1 function19 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            case 12:
                Function1 function110 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                return;
            case 13:
                Function1 function111 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                return;
            case 14:
                Function1 function112 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(obj);
                return;
            case 16:
                Function1 function113 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                return;
            case 17:
                Function1 function114 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                return;
            case 18:
                Function1 function115 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(obj);
                return;
            case 19:
                Function1 function116 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(obj);
                return;
            case 21:
                Function1 function117 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(obj);
                return;
            case 22:
                Function1 function118 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function118, "$tmp0");
                function118.invoke(obj);
                return;
            case 23:
                Function1 function119 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function119, "$tmp0");
                function119.invoke(obj);
                return;
            case 25:
                Function1 function120 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function120, "$tmp0");
                function120.invoke(obj);
                return;
            case 26:
                Function1 function121 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function121, "$tmp0");
                function121.invoke(obj);
                return;
            case 27:
                Function1 function122 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function122, "$tmp0");
                function122.invoke(obj);
                return;
            // Covers 3, 10, 11, 15, 20, 24 and every value outside 0 to 27, for example -1 or 28.
            default:
                Function1 function123 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function123, "$tmp0");
                function123.invoke(obj);
                return;
        }
    }
}
