/*
 * Forwards each value it receives to a wrapped Kotlin Function1, either through the RxJava accept
 * method or through b. accept switches on index, but every case runs the same two steps: a
 * non-null check on callback, then invoke with obj. That includes default, which also takes index
 * 1 and any value below 0 or above 28. The result of invoke is discarded, and any exception it
 * throws passes out of accept or b. Cases 0 to 22 and b also read LoginActivity.DEFAULT_MODE into
 * a local before the check; cases 23 to 28 and default do not.
 */
package app.login;

import com.d2d.mobile.screens.login_screen.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Adapts a Function1 to the Consumer callback interface (and a plain b callback). index only identifies the call
 * site: every branch, and b, forwards obj to callback unchanged.
 */
public final class FunctionConsumer implements Consumer {

    /**
     * Set once in the constructor; it selects the case but never changes what is passed on.
     */
    public final int index;
    /**
     * The function that receives every value; it is not checked at construction, only when a value
     * arrives.
     */
    public final Function1 callback;

    /**
     * Argument order is callback then index, the reverse of the field order.
     */
    public FunctionConsumer(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Each case ends with break after the callback returns, so no case falls through into the
        // next.
        switch (this.index) {

            case 0: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                // A null callback makes this check throw with the name $tmp0, so invoke never runs
                // for this value; obj itself is not checked and is passed on even if null.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            // Same steps as case 0. An edit to one case does not reach the others, so a change
            // meant for every index must be made in each case and in b.
            case 2: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 3: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 4: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 5: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 6: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 7: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 8: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            // Index 9 forwards exactly as the cases before it; only the number separates this call
            // site from the others.
            case 9: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 10: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 11: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 12: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 13: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 14: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 15: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 16: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 17: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 18: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 19: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 20: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 21: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            case 22: {
                int defaultMode = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;
            }

            // From index 23 on, the DEFAULT_MODE read is absent, but the check and the forwarding
            // are unchanged.
            case 23:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;

            case 24:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;

            case 25:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;

            case 26:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;

            case 27:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;

            case 28:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;

            // Index 1, which has no case of its own, and any index outside 0 to 28 land here with
            // the same forwarding.
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                ((Function1)callback).invoke(obj);

                break;

        }
    }

    /**
     * Forwards obj the same way accept does but without looking at index, so it behaves alike on
     * every instance.
     */
    public final void b(final Object obj) {
        int defaultMode = LoginActivity.DEFAULT_MODE;

        // Throws before invoking when callback is null, like each case in accept.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        ((Function1)callback).invoke(obj);
    }

}
