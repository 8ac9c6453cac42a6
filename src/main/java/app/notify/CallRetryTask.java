package app.notify;

import recycler.RecyclerItem;

public final class CallRetryTask implements RecyclerItem {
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
}
