/*
 * Adapts one Kotlin Function1 to three callback interfaces: RxJava's Function and Consumer, and
 * the ValueCallback type. This lets a single lambda be handed to mapping operators, subscribe
 * calls or value callbacks. Whatever kind is given, each entry point invokes the stored function
 * with the incoming value. apply returns that result cast to ObservableSource, while accept and
 * onValue drop it. The kind only picks which of several identical switch branches runs, so callers
 * may pass any int.
 */
package food.ui;

import gz.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.screens.patient_signup.PatientSignupActivity;
import com.d2d.mobile.screens.permission.ManagePermissionActivity;
import com.d2d.mobile.screens.progress.ProgressFragment;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.ObservableSource;

public final class FunctionConsumer implements Function, Consumer, ValueCallback {
    public final int kind;
    /**
     * Not checked when the object is built; a null function fails with NullPointerException only
     * on the first callback.
     */
    public final Function1 function;

    @Override
    public final Object apply(Object t10) {
        // Every branch, default included, does the same invoke and cast, so the result never
        // depends on kind.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The cast lets a null result through but throws ClassCastException if the
                // function returns anything that is not an ObservableSource.
                return (ObservableSource) this.function.invoke(t10);

            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(t10);

            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(t10);

            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(t10);

            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(t10);

            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(t10);

            // Also covers kinds such as 17 and 18, which InitDataSubscriber builds for accept,
            // should such an instance be used as a Function.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(t10);
        }
    }

    @Override
    public final void accept(Object t10) {
        // Every branch behaves the same: the function runs for its side effects and its return
        // value is dropped, matching Consumer's void contract.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Exceptions from the function reach the caller; when RxJava's subscribe uses this
                // as the onNext consumer, a throw disposes the subscription and is routed to the
                // error consumer.
                this.function.invoke(t10);
                break;

            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;

            case 21: {
                int requestCode = PatientSignupActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;
            }

            case 22: {
                int requestCode = PatientSignupActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;
            }

            case 23: {
                int requestCode = PatientSignupActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;
            }

            case 24: {
                int requestCode = ManagePermissionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;
            }

            case 25: {
                int requestCode = ManagePermissionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;
            }

            case 26: {
                int requestCode = ProgressFragment.TYPE_NONE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;
            }

            case 27: {
                int requestCode = ProgressFragment.TYPE_NONE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;
            }

            // Kinds without their own case here, such as 0 or 19, land in this branch with the
            // same effect.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(t10);
                break;
        }
    }

    /**
     * Same invoke-and-discard step as accept, ignoring kind.
     */
    public final @Override
    void onValue(Object android) {
        int requestCode = PatientSignupActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(android);
    }

    /**
     * Takes the function first and the kind second; the kind is stored but changes no behavior.
     */
    public FunctionConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }
}
