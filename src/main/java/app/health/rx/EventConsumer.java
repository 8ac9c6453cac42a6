/*
 * Adapts a Kotlin function to both RxJava's Consumer and the app's ErrorConsumer, so one object
 * can serve as a value callback and an error callback. accept and consumeError each pass their
 * argument unchanged to the wrapped function and ignore its result. The kind number selects a
 * switch branch, but every branch ends in the same null check and invoke; kind only decides which
 * static field, if any, is read first. Instances keep no state beyond their two final fields and
 * can be reused across calls.
 */
package app.health.rx;

import app.callbacks.ErrorConsumer;
import io.reactivex.rxjava3.functions.Consumer;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;

import com.d2d.mobile.screens.todays_health_detail.ECGDetailActivity;

import app.chat2.ActiveChatFragment;

import app.chat2.ClosedChatFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.vitals.HealthProgressDetailFragment;

// Hands every received value to the wrapped function; kind tells the call sites apart.
public final class EventConsumer implements Consumer, ErrorConsumer {

    /**
     * Any int works; 8 and values outside 0 to 28 have no case of their own and take default.
     */
    public final int kind;

    /**
     * Stored without a null check; a null function fails only when accept or consumeError is first
     * called.
     */
    public final Function1 action;

    /**
     * The parameter order is function, then kind; both fields are final, so the pairing cannot
     * change after construction.
     */
    public EventConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.action = function;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 action = this.action;
        // Example: kind 8 matches no case, so it goes to default, which reads
        // HealthProgressDetailFragment.hints and then invokes action with obj, the same end result
        // as kind 7.
        switch (kind) {
            case 0:
                // Throws with the name $tmp0 when action is null; obj itself is passed on without
                // any check.
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // A value returned by action is discarded. An exception from it leaves accept; on
                // an RxJava onNext path, that disposes the subscription and sends the error to the
                // error consumer.
                action.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            case 2: {
                // Cases 2 to 5 first read ActiveChatFragment.BINDING_PROPERTIES, then do the same
                // check and invoke as every other case.
                KProperty[] properties = ActiveChatFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 3: {
                KProperty[] properties = ActiveChatFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 4: {
                KProperty[] properties = ActiveChatFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 5: {
                KProperty[] properties = ActiveChatFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 6: {
                // Cases 6 and 7 read ClosedChatFragment's field instead; the call to action is
                // unchanged.
                KProperty[] properties = ClosedChatFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 7: {
                KProperty[] properties = ClosedChatFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 9: {
                // Cases 9 to 12 read AddVitalDetailActivity.DEFAULT_VALUE, as consumeError also
                // does.
                int defaultValue = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 10: {
                int defaultValue = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 11: {
                int defaultValue = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 12: {
                int defaultValue = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            // Cases 13 to 18 and 21 to 24 go straight to the check and invoke.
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
            case 19: {
                // Cases 19 and 20 read ECGDetailActivity.INITIAL_VALUE first.
                int initialValue = ECGDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 20: {
                int initialValue = ECGDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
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
            case 25: {
                // Cases 25 to 28 and default read HealthProgressDetailFragment.hints first.
                io.sentry.hints.ClassInitMarker hints = HealthProgressDetailFragment.hints;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 26: {
                io.sentry.hints.ClassInitMarker hints = HealthProgressDetailFragment.hints;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 27: {
                io.sentry.hints.ClassInitMarker hints = HealthProgressDetailFragment.hints;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            case 28: {
                io.sentry.hints.ClassInitMarker hints = HealthProgressDetailFragment.hints;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
            // Takes every unlisted kind, including 8 and negative values, so no value reaches
            // accept without being handed to action.
            default: {
                io.sentry.hints.ClassInitMarker hints = HealthProgressDetailFragment.hints;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(obj);
                return;
            }
        }
    }

    @Override
    public final void consumeError(Object obj) {
        int defaultValue = AddVitalDetailActivity.DEFAULT_VALUE;
        // Checks this.action directly, so a null function fails here with $tmp0 just as it does in
        // accept.
        Intrinsics.checkNotNullParameter(this.action, "$tmp0");
        this.action.invoke(obj);
    }
}
