/*
 * Wraps one Kotlin Function1 so it can act as an RxJava Function, Consumer or Predicate, with a
 * kind code choosing the branch. All three methods invoke the wrapped function on the incoming
 * value: apply casts the result, test unboxes it to a boolean, and accept drops it. The kind
 * changes behaviour only in apply, where it picks the cast; in accept and test every code does the
 * same work. BooleanActionAdapter builds two of these, kinds 3 and 4, as the success and error
 * consumers of its device request.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Implementing all three interfaces lets one class serve as a map transform, a subscribe callback
 * or a filter. The caller picks the role by the parameter it passes the object to.
 */
public final class FunctionAdapter implements Function, Consumer, Predicate {
    /**
     * Set once. The checks before each invoke throw at that point if this was built as null.
     */
    public final Function1 function;
    /**
     * Picks the branch in each method. In apply, any value other than 5, 14, 15 or 16 uses the
     * default.
     */
    public final int kind;

    public FunctionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ObservableSource result;
        String text;
        // Every branch invokes the function the same way; only the cast on the result differs.
        // Codes 5 and 14 cast to String, all others to the ObservableSource type, so a function returning
        // anything else fails with ClassCastException.
        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // For example, kind 5 with a function that returns a String hands that String back
                // unchanged. A null result passes the cast and is returned as null.
                text = (String) this.function.invoke(p0);
                return text;
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                text = (String) this.function.invoke(p0);
                return text;
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                result = (ObservableSource) this.function.invoke(p0);
                return result;
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                result = (ObservableSource) this.function.invoke(p0);
                return result;
            // Kinds 15 and 16 take the same path as this default.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                result = (ObservableSource) this.function.invoke(p0);
                return result;
        }
    }

    @Override
    public final void accept(Object p0) {
        // Every code, including codes outside 0 to 28, ends in one invoke call whose return value
        // is dropped. An exception thrown by the function leaves accept unchanged.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 5:
            case 14:
            case 15:
            case 16:
            case 20:
            // These labels and the default share one branch, so an unlisted code behaves like any
            // listed one.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            // Kinds 26 and 27 skip the null check, so a null function fails at the invoke call
            // instead.
            case 26:
                this.function.invoke(p0);
                return;
            case 27:
                this.function.invoke(p0);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
        }
    }

    @Override
    public final boolean test(Object p0) {
        // Both branches do the same thing. The function must return a non-null Boolean, or the
        // cast throws ClassCastException and the unboxing throws NullPointerException.
        switch (this.kind) {
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(p0)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(p0)).booleanValue();
        }
    }
}
