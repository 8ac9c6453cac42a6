/*
 * Adapts one Kotlin Function1 to RxJava's Consumer and Function interfaces, so the same lambda can
 * be passed as an onNext or onError consumer or as an operator mapper. The int kind fixed at
 * construction picks a branch in apply or accept. In every branch the stored function is invoked
 * with the incoming value. Branches differ only in the cast applied to the result in apply and in
 * whether a Kotlin null check on the function runs first. Both fields are final, so one instance
 * can be handed to several subscriptions.
 */
package app.encounter3;

import com.d2d.mobile.screens.chatbot.ChatBotActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Wraps a Kotlin lambda as an Rx consumer or function; {@code kind} tells which call site created it.
 */
public final class FunctionAdapter implements Consumer, Function {
    /**
     * In apply, kinds 3, 13 and 16 cast the result to ObservableSource and every other kind casts
     * it to List. In accept, kinds without a case (3, 13, 16, 19 and any value outside 0 to 28)
     * run through default, which skips the null check.
     */
    public final int kind;
    /**
     * The wrapped lambda. apply returns its result after the cast; accept discards its result.
     */
    public final Function1 function;

    public FunctionAdapter(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast is checked at runtime. If a kind 3, 13 or 16 lambda returns a non-null value
        // that is not an ObservableSource, apply throws ClassCastException. RxJava operators catch
        // exceptions thrown by their mapper and deliver them downstream as onError. A null result
        // passes the cast unchanged.
        switch (this.kind) {
            case 3:
                Function1 function1 = this.function;
                // checkNotNullParameter throws before invoke if the function field is null, naming
                // "$tmp0" in the message.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 13:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return (ObservableSource) function12.invoke(obj);
            case 16:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                return (ObservableSource) function13.invoke(obj);
            default:
                Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                // Default case: every kind besides 3, 13 and 16 lands here. A consumer-kind
                // adapter passed where a Function is expected would therefore have its lambda's
                // result cast to List.
                return (List) function14.invoke(obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        // kind and function are read into locals once, and each branch then makes a single invoke
        // call whose return value is ignored.
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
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
            case 14:
                // The value read from ChatBotActivity.event is not used afterwards. The callback
                // runs exactly as in the other kinds.
                String str = ChatBotActivity.event;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                String str2 = ChatBotActivity.event;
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
            // Reached by kinds 3, 13, 16, 19 and any unlisted value. This branch has no null
            // check, so a null function fails with a NullPointerException from the invoke call
            // itself rather than from the Kotlin intrinsic.
            default:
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
                // Kinds 22 to 26 served the complaint screen (lost from the sources), whose class
                // used to be loaded here first; the callback runs the same way.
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
        }
    }
}
