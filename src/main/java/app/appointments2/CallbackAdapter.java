/*
 * Wraps a single Kotlin function so that Rx can call it either as a side-effect Consumer through
 * accept or as a mapping Function through apply. accept discards the function's result. apply
 * returns the result cast to ObservableSource, which suits operators such as flatMap that expect
 * one source per item. Both methods check that function1 is non-null before invoking it.
 * AppointmentsFragment subscribes with it as a Consumer for its update streams.
 */
package app.appointments2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Adapts one Kotlin Function1 to both the Rx Consumer interface and the Rx Function mapping interface, so
 * a single lambda can be handed to either kind of subscription. The kind value only picks a switch
 * branch; every branch, including default, runs the same code, so any int is accepted and behaves
 * the same.
 */
public final class CallbackAdapter implements Consumer, Function {
    /**
     * Read only by the two switches below; it is final, so an instance keeps one branch for its
     * whole lifetime.
     */
    public final int kind;
    /**
     * Stored as given; a null value is caught only when accept or apply first runs, where
     * checkNotNullParameter throws.
     */
    public final Function1 function1;

    /**
     * No checks run here, so a null function1 is accepted at construction and fails later on first
     * use.
     */
    public CallbackAdapter(Function1 function1, int kind) {
        this.kind = kind;
        this.function1 = function1;
    }

    @Override // Consumer
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
            // Values outside 0 to 27 land here; for example, AppointmentsFragment passes 28 and
            // 29, while its 0 hits case 0, and all three invoke function1 the same way.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                this.function1.invoke(value);
                return;
        }
    }

    @Override // Function
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The result is cast to ObservableSource. A function that returns some other non-null type
                // throws ClassCastException here, not at the place the function was built. A null
                // result passes the cast and is returned as null.
                return (ObservableSource) this.function1.invoke(value);
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) this.function1.invoke(value);
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) this.function1.invoke(value);
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) this.function1.invoke(value);
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) this.function1.invoke(value);
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) this.function1.invoke(value);
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) this.function1.invoke(value);
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) this.function1.invoke(value);
            // Kinds not listed, including those that only have an accept branch such as 0, 28 or
            // 29, reach this branch and cast the same way.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) this.function1.invoke(value);
        }
    }
}
