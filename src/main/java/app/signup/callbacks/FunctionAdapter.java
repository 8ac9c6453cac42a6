/*
 * Adapts a Kotlin Function1 to RxJava's Consumer and Function, so one lambda can be passed where
 * either is expected. The kind given at construction selects a case in accept and apply, but every
 * case does the same work: it checks that the function is not null and invokes it with the
 * incoming item. accept discards the function's result, while apply casts it to ObservableSource
 * and returns it. LanguageUpdateObserver, for example, wraps its success and error handlers with
 * kinds 6 and 7.
 */
package app.signup.callbacks;

import com.d2d.mobile.screens.splash_screen.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class FunctionAdapter implements Consumer, Function {
    /**
     * Case selector; values with no case of their own, such as 10 or 14 in accept, or anything but
     * 10 in apply, go to default, which acts the same.
     */
    public final int kind;
    /**
     * Invoked once per accept or apply call; a null function is only detected then, not in the
     * constructor.
     */
    public final Function1 function;

    /**
     * The function comes first and the kind second, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public FunctionAdapter(Function1 function1, int n) {
        this.kind = n;
        this.function = function1;
    }

    @Override
    public final void accept(Object p0) {
        // Every branch below, default included, does the same null check and invocation, so kind
        // never changes what accept does.
        final int n = this.kind;
        final Function1 function = this.function;
        final Object f = p0;
        switch (n) {
            default: {
                final int noFlag = SplashActivity.NO_FLAG;
                // checkNotNullParameter throws when function is null, naming it $tmp0 in the
                // message; the item itself may be null and is passed through.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's return value is dropped, since Consumer.accept returns nothing.
                function.invoke(f);
                return;
            }
            case 27: {
                final int noFlag2 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 26: {
                final int noFlag3 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 25: {
                final int noFlag4 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 24: {
                final int noFlag5 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 23: {
                final int noFlag6 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 22: {
                final int noFlag7 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 21: {
                final int noFlag8 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 20: {
                final int noFlag9 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 19: {
                final int noFlag10 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 18: {
                final int noFlag11 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 17: {
                final int noFlag12 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 16: {
                final int noFlag13 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 15: {
                final int noFlag14 = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            // From 13 down to 0 the cases only check and invoke, the same as the higher cases.
            case 13: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(f);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object p0) {
        final int n = this.kind;
        final Function1 function = this.function;
        switch (n) {
            // Case 10 and default are identical: invoke the function and cast what it returns.
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The cast throws ClassCastException if the function returns anything but an
                // ObservableSource; a null result passes the cast and is returned.
                return (ObservableSource) function.invoke(p0);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p0);
        }
    }
}
