/*
 * Adapts a Kotlin function to an RxJava Consumer: accept passes each value it receives straight to
 * the wrapped function. The kind number picks a switch branch, but every branch, including
 * default, runs the same null check and invoke, so kind does not change the result. ApiSubscriber
 * wraps both its success handlers and its error callbacks in it. Depending on the instance, accept
 * therefore receives either response values or Throwables, on whatever thread the subscribed
 * Observable delivers them.
 */
package app.health.rx;

import com.d2d.mobile.screens.splash_screen.SplashActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

// Hands every received value to the wrapped function; kind tells the call sites apart.
public final class ActionConsumer implements Consumer {

    /**
     * Set once in the constructor and any int is accepted; ApiSubscriber passes values from 12 to
     * 21, and anything outside 0 to 28 lands in default, which behaves like the rest.
     */
    public final int kind;

    /**
     * Not checked for null when it is stored, so a null function is caught only on the first
     * accept.
     */
    public final Function1 action;

    /**
     * Stores both values without checks, so a bad kind or a null function shows up only when
     * accept runs.
     */
    public ActionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.action = function;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 action = this.action;
        // Example: kind 13 and kind 99 take different branches (case 13 and default), yet both end
        // in action.invoke(obj) and return nothing, so any filtering or mapping has to live in the
        // wrapped function.
        switch (kind) {
            case 0: {
                int flag = SplashActivity.NO_FLAG;
                // Throws from Kotlin's intrinsics with the name $tmp0 if action is null, before
                // invoke can run; obj itself is not checked here.
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // Whatever action returns is dropped. If it throws, the exception leaves accept;
                // for an onNext consumer, RxJava then disposes the subscription and routes the
                // error to the error consumer.
                action.invoke(obj);
                return;
            }
            case 1: {
                int flag = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 2: {
                int flag = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 3: {
                int flag = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 4: {
                int flag = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 5: {
                int flag = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 6: {
                int flag = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 7: {
                int flag = SplashActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            // Branches 8 to 28 skip the static read that the earlier branches make, but otherwise
            // match them step for step.
            case 8:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            // Catches every kind not listed, including negative ones, and still invokes the
            // action, so no value is silently dropped.
            default:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
        }
    }
}
