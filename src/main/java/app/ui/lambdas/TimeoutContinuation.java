package app.ui.lambdas;

/**
 * Saved state of one suspended VelocityTracker.await call; resuming re-enters await with zero and
 * this object.
 */
public final class TimeoutContinuation extends ns.c_2 {
    public VelocityTracker savedTracker;
    public Object result;
    public int label;
    public final VelocityTracker owner;

    public TimeoutContinuation(VelocityTracker velocityTracker, ls.d_2 continuation) {
        super(continuation);
        this.owner = velocityTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(0L, this);
    }
}
