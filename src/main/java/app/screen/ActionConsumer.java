/*
 * RxJava Consumer that forwards each emitted value to a Kotlin Function1. Every branch of accept,
 * the default included, checks that the function is non-null and then invokes it with the value,
 * so kind selects no different behaviour. Cases 0 to 4 also read a static field first, which
 * initializes that class if it has not been initialized yet. Each instance holds only its action
 * and kind.
 */
package app.screen;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import api.ApiHolder;
import com.d2d.mobile.AppApplication;
import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
    /**
     * The callback run for each value. A null action is not rejected here, but it makes accept
     * fail on the check before any call.
     */
    public final Function1 action;
    /**
     * Branch selector. Any value without its own case, such as 15, 16, a negative value or one
     * above 28, takes the default branch, which behaves the same.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.action;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The value read here is never used. The read only makes AppApplication's static
                // initialization run before the callback.
                AppApplication application = AppApplication.instance;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Anything the callback throws propagates out of accept to the Rx pipeline that
                // called it.
                function1.invoke(obj);
                return;
            case 1:
                // Cases 1 to 4 read ApiHolder.liveData the same way, so ApiHolder is initialized
                // before the callback runs.
                MutableLiveData liveData = ApiHolder.liveData;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                MutableLiveData liveData2 = ApiHolder.liveData;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                MutableLiveData liveData3 = ApiHolder.liveData;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                MutableLiveData liveData4 = ApiHolder.liveData;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                // From here on no static field is read, and each branch only checks and invokes.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Reached for 15, 16 and every value outside 0 to 28.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    /**
     * Neither argument is checked here. A null action only shows up on the first accept.
     */
    public ActionConsumer(Function1 action, int kind) {
        this.kind = kind;
        this.action = action;
    }
}
