package app.vitals;

import jr.Intrinsics;

import ts.Function1;

import uq.Consumer;
import uq.Function;

/**
 * Wraps a Function1 as an Rx Consumer or Function; kind only tells the call sites apart, and every
 * branch just invokes the wrapped function.
 */
public final class FunctionCallbackAdapter implements Consumer, Function {
    // Selects which wrapped callback this adapter stands for.
    public final int kind;
    public final Function1 function;

    public FunctionCallbackAdapter(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Every case passes obj to the function and ignores its return value; kinds 18 and 22 are
        // meant for apply, and if they reach accept they run the default branch, which behaves the
        // same.
        switch (this.kind) {
            case 0:
                Function1 function1 = this.function;
                io.sentry.hints.i_2 companion = HealthProgressDetailFragment.companion;
                // Cases 0 to 16 also load HealthProgressDetailFragment.companion, which forces
                // that class to initialise before the call.
                Intrinsics.n(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                io.sentry.hints.i_2 companion2 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                io.sentry.hints.i_2 companion3 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.function;
                io.sentry.hints.i_2 companion4 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 4:
                Function1 function15 = this.function;
                io.sentry.hints.i_2 companion5 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 5:
                Function1 function16 = this.function;
                io.sentry.hints.i_2 companion6 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function16, "$tmp0");
                function16.invoke(obj);
                return;
            case 6:
                Function1 function17 = this.function;
                io.sentry.hints.i_2 companion7 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function17, "$tmp0");
                function17.invoke(obj);
                return;
            case 7:
                Function1 function18 = this.function;
                io.sentry.hints.i_2 companion8 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 8:
                Function1 function19 = this.function;
                io.sentry.hints.i_2 companion9 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function19, "$tmp0");
                function19.invoke(obj);
                return;
            case 9:
                Function1 function110 = this.function;
                io.sentry.hints.i_2 companion10 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function110, "$tmp0");
                function110.invoke(obj);
                return;
            case 10:
                Function1 function111 = this.function;
                io.sentry.hints.i_2 companion11 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function111, "$tmp0");
                function111.invoke(obj);
                return;
            case 11:
                Function1 function112 = this.function;
                io.sentry.hints.i_2 companion12 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function112, "$tmp0");
                function112.invoke(obj);
                return;
            case 12:
                Function1 function113 = this.function;
                io.sentry.hints.i_2 companion13 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function113, "$tmp0");
                function113.invoke(obj);
                return;
            case 13:
                Function1 function114 = this.function;
                io.sentry.hints.i_2 companion14 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function114, "$tmp0");
                function114.invoke(obj);
                return;
            case 14:
                Function1 function115 = this.function;
                io.sentry.hints.i_2 companion15 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function115, "$tmp0");
                function115.invoke(obj);
                return;
            case 15:
                Function1 function116 = this.function;
                io.sentry.hints.i_2 companion16 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function116, "$tmp0");
                function116.invoke(obj);
                return;
            case 16:
                Function1 function117 = this.function;
                io.sentry.hints.i_2 companion17 = HealthProgressDetailFragment.companion;
                Intrinsics.n(function117, "$tmp0");
                function117.invoke(obj);
                return;
            case 17:
                Function1 function118 = this.function;
                Intrinsics.n(function118, "$tmp0");
                function118.invoke(obj);
                return;
            case 19:
                Function1 function119 = this.function;
                Intrinsics.n(function119, "$tmp0");
                function119.invoke(obj);
                return;
            case 20:
                Function1 function120 = this.function;
                Intrinsics.n(function120, "$tmp0");
                function120.invoke(obj);
                return;
            case 21:
                Function1 function121 = this.function;
                Intrinsics.n(function121, "$tmp0");
                function121.invoke(obj);
                return;
            case 23:
                Function1 function122 = this.function;
                Intrinsics.n(function122, "$tmp0");
                function122.invoke(obj);
                return;
            case 24:
                Function1 function123 = this.function;
                Intrinsics.n(function123, "$tmp0");
                function123.invoke(obj);
                return;
            case 25:
                Function1 function124 = this.function;
                Intrinsics.n(function124, "$tmp0");
                function124.invoke(obj);
                return;
            case 27:
                // From 26 upward no null check is made, so a null function fails with a
                // NullPointerException at the call.
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // apply casts the function's result to qq.p_2; a result of any other type throws
        // ClassCastException inside the stream, and null passes through the cast.
        switch (this.kind) {
            case 18:
                Function1 function1 = this.function;
                Intrinsics.n(function1, "$tmp0");
                return (qq.p_2) function1.invoke(obj);
            case 22:
                Function1 function12 = this.function;
                Intrinsics.n(function12, "$tmp0");
                return (qq.p_2) function12.invoke(obj);
            default:
                return (qq.p_2) this.function.invoke(obj);
        }
    }
}
