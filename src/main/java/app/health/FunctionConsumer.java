/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface, so a function can be
 * passed to subscribe calls as the callback for emitted items or errors. The constructor stores a
 * function and an integer kind. accept switches on kind, checks that the stored function is
 * non-null, passes the received object to it and discards the function's return value. Every case
 * from 0 to 28, and the default branch, runs this same check-and-invoke sequence, so kind changes
 * which branch runs but not what happens.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Instances hold no mutable state after construction, so one instance can be reused for many
 * emissions; whether concurrent calls are fine depends only on the wrapped function.
 */
public final class FunctionConsumer implements Consumer {
    // Index of the merged lambda this instance stands for
    public final int kind;
    /**
     * The wrapped callback; accept ignores its return value, so a function returning Unit or any
     * other value behaves the same here.
     */
    public final Function1 function;

    /**
     * The function is stored without a null check, so a null function is detected only at the
     * first accept call, not here. Any int is accepted for the kind, including negatives or values
     * above 28, and those fall to the default branch.
     */
    public FunctionConsumer(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override // uq.Consumer
    public final void accept(Object obj) {
        // Example: kind 3 jumps to case 3 and invokes the function with obj; kind 42 matches no
        // case label and lands in default, which does the same.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.function;
                // Throws an exception naming $tmp0 when the function is null; the exception
                // propagates out of accept to whichever RxJava observer called it.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Any exception thrown by the function itself also leaves accept unchanged, since
                // nothing here catches it.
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
            // Cases 7 and 8 have no body of their own and share the default branch, so these
            // labels reach the same code as any unmatched value.
            case 7:
            case 8:
            default:
                Function1 function18 = this.function;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 9:
                Function1 function19 = this.function;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            case 10:
                Function1 function110 = this.function;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                return;
            case 11:
                Function1 function111 = this.function;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                return;
            case 12:
                Function1 function112 = this.function;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(obj);
                return;
            case 13:
                Function1 function113 = this.function;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                return;
            case 14:
                Function1 function114 = this.function;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                return;
            case 15:
                Function1 function115 = this.function;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(obj);
                return;
            case 16:
                Function1 function116 = this.function;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(obj);
                return;
            case 17:
                Function1 function117 = this.function;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(obj);
                return;
            case 18:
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
            case 22:
                Function1 function122 = this.function;
                Intrinsics.checkNotNullParameter(function122, "$tmp0");
                function122.invoke(obj);
                return;
            case 23:
                Function1 function123 = this.function;
                Intrinsics.checkNotNullParameter(function123, "$tmp0");
                function123.invoke(obj);
                return;
            case 24:
                Function1 function124 = this.function;
                Intrinsics.checkNotNullParameter(function124, "$tmp0");
                function124.invoke(obj);
                return;
            case 25:
                Function1 function125 = this.function;
                Intrinsics.checkNotNullParameter(function125, "$tmp0");
                function125.invoke(obj);
                return;
            case 26:
                Function1 function126 = this.function;
                Intrinsics.checkNotNullParameter(function126, "$tmp0");
                function126.invoke(obj);
                return;
            case 27:
                Function1 function127 = this.function;
                Intrinsics.checkNotNullParameter(function127, "$tmp0");
                function127.invoke(obj);
                return;
            // This is the highest explicit label. Values above 28 still use the default branch
            // placed earlier in the switch, because Java matches labels regardless of their order
            // in the source.
            case 28:
                Function1 function128 = this.function;
                Intrinsics.checkNotNullParameter(function128, "$tmp0");
                function128.invoke(obj);
                return;
        }
    }
}
