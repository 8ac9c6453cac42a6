/*
 * Keeps VelocityTracker.await's saved tracker across a suspension. invokeSuspend stores the
 * resumed value and re-enters await on the owner with this frame.
 */
package app.ui.lambdas;

public final class TimeoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VelocityTracker savedTracker;
    public Object result;
    public int label;
    public final VelocityTracker owner;

    public TimeoutContinuation(VelocityTracker velocityTracker, kotlin.coroutines.Continuation continuation) {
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
