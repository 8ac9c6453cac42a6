/*
 * Adapts a Kotlin Function1 so RxJava can use it either as a Consumer, for subscribe callbacks and
 * doOnSubscribe, or as a Function returning an ObservableSource, for flatMap. classId picks a
 * switch case. Every case of accept invokes the function with the item and drops its result, and
 * every case of apply invokes it and casts the result. The cases differ only in a null check on
 * the function and, for 16, 22 and 23, a read of a static field.
 */
package app.appointment;

import com.d2d.mobile.screens.bottom_navigation.appointments.book.provider.ProviderListFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.appointments.AppointmentsFragment;

public final class FunctionConsumer implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    /**
     * Picks the switch case. The slot coroutines in this package use 0 to 2 and 3 to 4.
     */
    public final int classId;
    /**
     * For any classId other than 0 to 4, a null function fails at checkNotNullParameter. For 0 to
     * 4 it fails on the invoke call instead.
     */
    public final Function1 function;

    public FunctionConsumer(Function1 function, int classId) {
        this.classId = classId;
        this.function = function;
    }

    /**
     * RxJava calls this with each item, or with the Disposable when used in doOnSubscribe. The
     * function's return value is discarded.
     */
    @Override
    public final void accept(Object obj) {
        int classId = this.classId;
        Function1 function = this.function;
        switch (classId) {
            case 0:
                // In FetchTimeSlotsCoroutine, kind 0 receives the Disposable at subscribe time and
                // passes it to BookingCallback kind 1.
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                int providerListStable = ProviderListFragment.stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 22:
                int appointmentsStable = AppointmentsFragment.stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 23:
                int appointmentsStable2 = AppointmentsFragment.stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            // Reached by 5, 10, 17, 21, 26 and any value above 28 or below 0, so an id chosen for
            // apply still works here.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }

    /**
     * Used as a flatMap mapper, so the function must return an ObservableSource. Otherwise the
     * cast throws ClassCastException, which flatMap turns into an error on the stream.
     */
    @Override
    public final Object apply(Object obj) {
        int classId = this.classId;
        Function1 function = this.function;
        // The four listed cases and the default behave the same, so FunctionConsumer(f,
        // 5).apply(x) returns f.invoke(x), as does any other classId.
        switch (classId) {
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.rxjava3.core.ObservableSource) function.invoke(obj);
        }
    }
}
