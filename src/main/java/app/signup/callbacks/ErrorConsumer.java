/*
 * Wraps a Kotlin Function1 so that one object can act both as an RxJava Consumer and as a
 * ResultCallback. Both entry points pass their single argument straight to the wrapped function
 * and return nothing. Callers build one instance around a success handler and another around an
 * error handler, then hand both to subscribe(onNext, onError). The signup listeners below do this
 * with kinds 9 and 10, and with kinds 15 and 16. The kind value picks a switch branch in accept,
 * but every branch runs the same null check and invoke, so the outcome never depends on it.
 */
package app.signup.callbacks;

import com.d2d.mobile.screens.signup.ProviderSignUpActivity;
import com.d2d.mobile.screens.signup.SignupActivity;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.ResultCallback;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

// Обобщённый callback: вызывает переданную функцию как Consumer / ResultCallback
public final class ErrorConsumer implements Consumer, ResultCallback {
    /**
     * Branch selector for accept, fixed at construction. Any int is accepted: values with no case
     * of their own, such as 11 or a negative number, land in default, which acts like every other
     * case.
     */
    public final int kind;
    /**
     * Target of every call. The constructor does not reject null, but a null here makes onResult
     * and accept fail on their null check before anything is invoked.
     */
    public final Function1 function;

    /**
     * Arguments come as function, then kind. For example, new
     * ErrorConsumer(SignupCallback.SIGNUP_LANGUAGE_ERROR, 10) wraps that callback, which therefore
     * has to be a Function1 itself.
     */
    public ErrorConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Ignores kind entirely. The result object, null included, goes to the function unchanged, and
     * any exception the function throws reaches the caller of onResult.
     */
    @Override
    public final void onResult(Object p0) {
        int i = SignupActivity.$stable;
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(p0);
    }

    /**
     * In the onError slot of subscribe, obj is the Throwable; in the onNext slot it is the emitted
     * item. An exception thrown by the function is left to RxJava's own handling of a failing
     * consumer.
     */
    @Override
    public final void accept(Object obj) {
        // All numbered cases and default run the same two steps, null check then invoke. A kind
        // with no case of its own therefore still works, because it reaches default.
        switch (kind) {
            case 0:
                int i = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 1:
                int i2 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 2:
                int i3 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 3:
                int i4 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 4:
                int i5 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 5:
                int i6 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 6:
                int i7 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 7:
                int i8 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 8:
                int i9 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            // Kind 9 is the onNext side of the language-update subscription made in
            // LanguageUpdater; kind 10 is its onError side.
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 12:
                int i12 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 13:
                int i13 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 14:
                int i14 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            // Kinds 15 and 16 are the onNext and onError sides of the language-data request
            // started from the signup screen's language picker.
            case 15:
                int i15 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 16:
                int i16 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 17:
                int i17 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 18:
                int i18 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 19:
                int i19 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 20:
                int i20 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 21:
                int i21 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 22:
                int i22 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 23:
                int i23 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            // Reached by 11 and by any kind outside 0 to 28; it forwards the argument just as the
            // numbered cases do.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
        }
    }
}
