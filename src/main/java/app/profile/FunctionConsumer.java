/*
 * Adapts a Kotlin Function1 to three callback interfaces: the RxJava Consumer and Function and the
 * app's ErrorConsumer. As a Function, it turns a value into an ObservableSource for flatMap-style
 * operators; as a Consumer or ErrorConsumer, it passes the value to the wrapped function and
 * ignores the return value. The kind number is only read in accept, where each branch ends in the
 * same call, so a kind never changes the outcome. One class can therefore serve many callers that
 * differ only by the number they pass.
 */
package app.profile;

import app.callbacks.ErrorConsumer;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.functions.Consumer;

import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment;
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment;
import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.login_screen.LoginActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.core.ObservableSource;

// Every kind forwards the value to the wrapped function
public final class FunctionConsumer implements Consumer, Function, ErrorConsumer {

    /**
     * The wrapped callback; all three entry points call it, and each first checks that it is not
     * null.
     */
    public final Function1 function;
    /**
     * Stored unchanged from the constructor; accept branches on it, while apply and consumeError
     * ignore it.
     */
    public final int kind;

    public FunctionConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * Used as a mapper, for example in flatMap, where the wrapped function has to produce the next
     * stream.
     */
    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The result is cast, not converted: a function returning anything other than an
        // ObservableSource throws ClassCastException here, and RxJava then reports it as the
        // stream's error.
        return (ObservableSource) function1.invoke(obj);
    }

    @Override
    public final void accept(Object p0) {
        // The routing covers 0 to 8 in the first switch, 10 to 19 in the second and 21 to 28 in
        // the third; values outside these fall through to the last default.
        int kind_ = this.kind;
        Function1 function = this.function;

        switch (kind_) {
            case 0:
                KProperty[] kPropertyArr = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 1:
                KProperty[] kPropertyArr2 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 2:
                KProperty[] kPropertyArr3 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 3:
                KProperty[] kPropertyArr4 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 4:
                KProperty[] kPropertyArr5 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                break;
            // Reached for 9 and for every value above 8; the nested switches take the place of one
            // switch with a gap at 9 and 20.
            default:
                switch (kind_) {
                    case 10:
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        function.invoke(p0);
                        break;
                    case 11:
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        function.invoke(p0);
                        break;
                    case 12:
                        KProperty[] kPropertyArr6 = WaitingFragment.delegatedProperties;
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        function.invoke(p0);
                        break;
                    case 13:
                        KProperty[] kPropertyArr7 = WaitingFragment.delegatedProperties;
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        function.invoke(p0);
                        break;
                    case 14:
                        KProperty[] kPropertyArr8 = WaitingFragment.delegatedProperties;
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        function.invoke(p0);
                        break;
                    case 15:
                        KProperty[] kPropertyArr9 = WaitingFragment.delegatedProperties;
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        function.invoke(p0);
                        break;
                    case 16:
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        function.invoke(p0);
                        break;
                    case 17:
                        int i = LoginOtpActivity.DEFAULT_FLAG;
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        function.invoke(p0);
                        break;
                    case 18:
                        int i2 = LoginOtpActivity.DEFAULT_FLAG;
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        function.invoke(p0);
                        break;
                    case 19:
                        int i3 = LoginOtpActivity.DEFAULT_FLAG;
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        function.invoke(p0);
                        break;
                    // Reached for 9, 20 and every value outside 10 to 19, including negative
                    // kinds.
                    default:
                        switch (kind_) {
                            case 21:
                                int i4 = LoginOtpActivity.DEFAULT_FLAG;
                                Intrinsics.checkNotNullParameter(function, "$tmp0");
                                function.invoke(p0);
                                break;
                            case 22:
                                int i5 = LoginOtpActivity.DEFAULT_FLAG;
                                Intrinsics.checkNotNullParameter(function, "$tmp0");
                                function.invoke(p0);
                                break;
                            case 23:
                                int i6 = LoginOtpActivity.DEFAULT_FLAG;
                                Intrinsics.checkNotNullParameter(function, "$tmp0");
                                function.invoke(p0);
                                break;
                            case 24:
                                int i7 = LoginOtpActivity.DEFAULT_FLAG;
                                Intrinsics.checkNotNullParameter(function, "$tmp0");
                                function.invoke(p0);
                                break;
                            case 25:
                                int i8 = LoginOtpActivity.DEFAULT_FLAG;
                                Intrinsics.checkNotNullParameter(function, "$tmp0");
                                function.invoke(p0);
                                break;
                            case 26:
                                int i9 = LoginOtpActivity.DEFAULT_FLAG;
                                Intrinsics.checkNotNullParameter(function, "$tmp0");
                                function.invoke(p0);
                                break;
                            case 27:
                                Intrinsics.checkNotNullParameter(function, "$tmp0");
                                function.invoke(p0);
                                break;
                            case 28:
                                Intrinsics.checkNotNullParameter(function, "$tmp0");
                                function.invoke(p0);
                                break;
                            // For example kind 9, kind 20, kind 29 or kind -1 all end here and
                            // still invoke the function with p0, so no kind value is rejected.
                            default:
                                int i10 = LoginActivity.DEFAULT_MODE;
                                Intrinsics.checkNotNullParameter(function, "$tmp0");
                                function.invoke(p0);
                                break;
                        }
                }
        }
    }

    /**
     * Invokes the function with the error object; a failure thrown by the function escapes to the
     * caller of consumeError.
     */
    @Override
    public final void consumeError(Object obj) {
        int i = LoginOtpActivity.DEFAULT_FLAG;
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
