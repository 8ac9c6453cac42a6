/*
 * RxJava Consumer that passes every item it receives to a Kotlin Function1. The int index chooses
 * a switch branch, but every branch, including the default for numbers 29 and above or below 0,
 * does the same thing: it checks that function is not null and calls it once with the item. Cases
 * 12 to 15 also read TwoFaActivity.$stable, and cases 16 to 28 and the default read
 * VerifyLoginOtpActivity.$stable. None of these reads changes the result, so the consumer behaves
 * the same for any index.
 */
package login;

import com.d2d.mobile.screens.two_fa.TwoFaActivity;
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class FunctionConsumer implements Consumer {
    /**
     * The callback each item goes to. It is checked for null on every accept, not at construction,
     * so a null function fails only when the first item arrives.
     */
    public final Function1 function;
    /**
     * Chooses the switch branch in accept. For example 4 and 5, which ObservableSubscriber passes,
     * reach cases 4 and 5, and both just invoke function.
     */
    public final int index;

    /**
     * Stores both values as given, with no validation of either.
     */
    public FunctionConsumer(Function1 function, int index) {

        this.index = index;
        this.function = function;
    }

    /**
     * Called by RxJava for each item. Anything function throws leaves accept unchanged, and the
     * null check throws before any call when function is null.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            // Cases 0 to 11 are identical: load the function, check it against null, invoke it
            // with obj, and return.
            case 0: {
                Function1 function = this.function;
                // The null-check message names the parameter $tmp0.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Case 2 takes the same path as case 0: one null check and then one invoke with obj.
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Case 4 is the value-handling index used by ObservableSubscriber. Here obj is the
            // item received from the source Observable.
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Case 5 is the error-handling index used by ObservableSubscriber, and the same single
            // invoke runs with the received Throwable.
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 9: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 10: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 11: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Cases 12 to 15 first read TwoFaActivity.$stable into a local, then run the same
            // check and invoke as the earlier cases.
            case 12: {
                Function1 function = this.function;
                int defaultType = TwoFaActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 13: {
                Function1 function = this.function;
                int defaultType = TwoFaActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 14: {
                Function1 function = this.function;
                int defaultType = TwoFaActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15: {
                Function1 function = this.function;
                int defaultType = TwoFaActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Cases 16 to 28 first read VerifyLoginOtpActivity.$stable into a local and otherwise
            // match case 0.
            case 16: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 17: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 18: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 19: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 20: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 21: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Case 22 matches cases 16 to 28: one static read, then one null check and one invoke.
            case 22: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 23: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 24: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 25: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 26: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 27: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 28: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Covers every index not listed above, for example 29 or -1, and ends in the same
            // single invoke.
            default: {
                Function1 function = this.function;
                int initialMode = VerifyLoginOtpActivity.$stable;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }
}
