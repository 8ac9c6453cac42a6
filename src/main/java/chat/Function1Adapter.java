/*
 * Wraps a Kotlin Function1 so it can be passed where RxJava expects a Consumer or a Function, or
 * called through handleEvent. Each entry point forwards its single argument to the wrapped
 * function. The kind number chosen at construction only selects a branch, and the branches all
 * make the same call. apply additionally casts the function's return value to ObservableSource for
 * operators that need one. SortDialogClickListener, for instance, subscribes a kind 8 adapter to a
 * permission request, so each emitted value reaches its handler through accept.
 */
package chat;

import kotlin.reflect.KProperty;
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list.TelraNoListFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class Function1Adapter implements Consumer, Function {
    /**
     * Kind tag; no value changes the outcome, except that kinds 12 and 13 in accept skip the null
     * check on the function.
     */
    public final int switching_field;
    /**
     * Not checked at construction; a null function is only detected when one of the methods runs.
     */
    public final Function1 function;

    public Function1Adapter(Function1 function1, int i) {
        this.switching_field = i;
        this.function = function1;
    }

    /**
     * Passes p0 to the function and discards its return value. With a null function, kinds 12 and
     * 13 fail at the invoke call itself, while every other kind fails earlier in
     * checkNotNullParameter.
     */
    @Override
    public final void accept(Object p0) {
        int i = this.switching_field;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            // No null check on the function in this branch or the next one.
            case 12:
                function1.invoke(p0);
                return;
            case 13:
                function1.invoke(p0);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;
        }
    }

    /**
     * Returns the function's result cast to ObservableSource; a result of any other type throws
     * ClassCastException, while null passes the cast. Kind 26 and the default branch behave
     * identically.
     */
    @Override
    public final Object apply(Object p0) {
        switch (this.switching_field) {
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (io.reactivex.rxjava3.core.ObservableSource) this.function.invoke(p0);
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (io.reactivex.rxjava3.core.ObservableSource) this.function.invoke(p0);
        }
    }

    /** Event form of the adapter (kind 3): hands the event to the function. */
    public final void handleEvent(Object p0) {
        // Kinds 3, 4 and any other value forward the event the same way, and nothing is returned.
        switch (this.switching_field) {
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
        }
    }
}
