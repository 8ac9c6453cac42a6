/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer and Function interfaces, so one
 * object can sit in subscribe, doOnSubscribe or flatMap. accept calls the function and throws away
 * its result; apply calls it and returns the result as an ObservableSource. The kind number never
 * changes what is invoked. It only decides whether a null check on the stored function runs first,
 * and for the same kind that choice can differ between accept and apply.
 */
package app.vitals;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class FunctionCallbackAdapter implements Consumer, Function {
    // Selects which wrapped callback this adapter stands for.
    public final int kind;
    /**
     * The wrapped callback; final, so every call on one adapter goes to the same function.
     */
    public final Function1 function;

    /**
     * Nothing is checked here; a null function is only detected when accept or apply runs.
     */
    public FunctionCallbackAdapter(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Whatever branch is taken, the function's return value is dropped, since Consumer.accept
        // returns nothing.
        switch (this.kind) {
            // Kinds 0 to 17, 19 to 21 and 23 to 25 check first under the name $tmp0. For example,
            // kind 3 with a null function throws from checkNotNullParameter rather than from the
            // invoke call.
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 4:
                Function1 function15 = this.function;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 5:
                Function1 function16 = this.function;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            case 6:
                Function1 function17 = this.function;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            case 7:
                Function1 function18 = this.function;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 8:
                Function1 function19 = this.function;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            case 9:
                Function1 function110 = this.function;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                return;
            case 10:
                Function1 function111 = this.function;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                return;
            case 11:
                Function1 function112 = this.function;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(obj);
                return;
            case 12:
                Function1 function113 = this.function;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                return;
            case 13:
                Function1 function114 = this.function;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                return;
            case 14:
                Function1 function115 = this.function;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(obj);
                return;
            case 15:
                Function1 function116 = this.function;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(obj);
                return;
            case 16:
                Function1 function117 = this.function;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(obj);
                return;
            case 17:
                Function1 function118 = this.function;
                Intrinsics.checkNotNullParameter(function118, "$tmp0");
                function118.invoke(obj);
                return;
            case 19:
                Function1 function119 = this.function;
                Intrinsics.checkNotNullParameter(function119, "$tmp0");
                function119.invoke(obj);
                return;
            case 20:
                Function1 function120 = this.function;
                Intrinsics.checkNotNullParameter(function120, "$tmp0");
                function120.invoke(obj);
                return;
            case 21:
                Function1 function121 = this.function;
                Intrinsics.checkNotNullParameter(function121, "$tmp0");
                function121.invoke(obj);
                return;
            case 23:
                Function1 function122 = this.function;
                Intrinsics.checkNotNullParameter(function122, "$tmp0");
                function122.invoke(obj);
                return;
            case 24:
                Function1 function123 = this.function;
                Intrinsics.checkNotNullParameter(function123, "$tmp0");
                function123.invoke(obj);
                return;
            case 25:
                Function1 function124 = this.function;
                Intrinsics.checkNotNullParameter(function124, "$tmp0");
                function124.invoke(obj);
                return;
            // Kinds 27 and 28 skip the check, so a null function fails only at the invoke call
            // itself.
            case 27:
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            // Catches 18, 22, 26, 29 and above, and negative kinds, all unchecked. Kinds 18 and 22
            // reach this branch when used as a Consumer, even though apply checks them.
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // apply casts the function's result to io.reactivex.rxjava3.core.ObservableSource; a result of any other type throws
        // ClassCastException inside the stream, and null passes through the cast.
        switch (this.kind) {
            // Only kinds 18 and 22 are null-checked in apply, so an adapter of kind 18 checks here
            // but not in accept.
            case 18:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (io.reactivex.rxjava3.core.ObservableSource) function1.invoke(obj);
            case 22:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return (io.reactivex.rxjava3.core.ObservableSource) function12.invoke(obj);
            // Every other kind, including 0 to 17 that are checked in accept, casts the result
            // without a check.
            default:
                return (io.reactivex.rxjava3.core.ObservableSource) this.function.invoke(obj);
        }
    }
}
