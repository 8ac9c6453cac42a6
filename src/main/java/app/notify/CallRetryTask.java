package app.notify;

import io.sentry.hints.ConstraintTables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import recycler.RecyclerItem;

/**
 * Runs when an incoming call notification has been left unanswered for the notifier's timeout: the
 * ringtone stops.
 */
public final class CallRetryTask implements RecyclerItem, Function0<Unit> {
    public final int kind;
    public final Object call;
    public final Object retryAction;

    /**
     * Arguments arrive as call, kind, retryAction, unlike the field order.
     */
    public CallRetryTask(Object call, int kind, Object retryAction) {
        this.kind = kind;
        this.call = call;
        this.retryAction = retryAction;
    }

    @Override
    public Unit invoke() {
        ConstraintTables.stopCallRingtone();
        return Unit.INSTANCE;
    }
}
