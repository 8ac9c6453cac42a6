/*
 * Adapts a Kotlin Function1 so RxJava 3 can take it either as a Consumer or as a Function, with an
 * integer mode, fixed at construction, picking a branch in each method. Every branch in both
 * methods does the same thing: it checks that the wrapped function is non-null and invokes it with
 * the incoming value. accept drops the result. apply casts the result to ObservableSource and
 * returns it, so a function used through apply must return an ObservableSource or the cast fails.
 * Which interface is used is decided by the caller, not by the mode.
 */
package app.home;

import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.d2d.mobile.screens.home.ui.alerts.AlertsFragment;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.reflect.KProperty;

import app.melvotra.AddMelvoTraFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance can be handed to RxJava as a Consumer callback or as a Function mapper, because it
 * implements both interfaces over the same wrapped function.
 */
public final class Function1Handler implements Consumer, Function {
    /**
     * Selects a case in accept or apply. A value with no case in a switch falls to that switch's
     * default branch, so any int is accepted and none is rejected.
     */
    public final int mode;
    /**
     * The function is not checked when the object is built, so a null only shows up as an
     * exception the first time accept or apply runs.
     */
    public final Function1 function;

    @Override
    public final void accept(final Object o) {
        // Every case, including default, ends in the same check and call, so the outcome is the
        // same for every mode. Modes 22 and 26 have no case in this switch and reach default.
        switch (this.mode) {
            case 0: {
                int defaultflg = ProviderHomeActivity.DEFAULT_FLAG;
                // This throws before the call when function is null, so the callback never
                // receives o in that case.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The value returned by invoke is discarded, because Consumer.accept returns
                // nothing.
                this.function.invoke(o);
                return;
            }
            case 1: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 2: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 3: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 4: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 5: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 6: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 7: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 8: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 9: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 10: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 11: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 12: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 13: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 14: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 15: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 16: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 17: {
                int defaultflg = AddMelvoTraFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 18: {
                // Cases 18 to 21 read AlertsFragment's bindingProperties array instead of an int
                // value, then make the same check and call as the other cases.
                final KProperty[] properties = AlertsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 19: {
                final KProperty[] properties2 = AlertsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 20: {
                final KProperty[] properties3 = AlertsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 21: {
                final KProperty[] properties4 = AlertsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            // Cases 23, 24, 25 and 27 go straight to the check and call, with no static read
            // first.
            case 23: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            // Reached for 22, 26, any negative mode and any mode above 27.
            default: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        // Only 22 and 26 have their own cases, but default does the same work, so apply behaves
        // the same for every mode.
        switch (this.mode) {
            case 22: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The cast is not checked against the function's declared type. A result that is
                // not an ObservableSource throws ClassCastException here, while a null result
                // passes the cast and is returned as is.
                return (ObservableSource)this.function.invoke(o);
            }
            case 26: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource)this.function.invoke(o);
            }
            default: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource)this.function.invoke(o);
            }
        }
    }

    /**
     * Stores both arguments without validation. The function comes first and the mode second.
     */
    public Function1Handler(final Function1 function1, final int mode) {
        this.mode = mode;
        this.function = function1;
    }
}
