/*
 * Keeps FlingState.awaitNanos's saved state and time across a suspension. invokeSuspend stores the
 * resumed value and re-enters awaitNanos on the owner with this frame.
 */
package app.ui.lambdas;

public final class NanoTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlingState savedState;
    public long savedTime;
    public Object result;
    public int label;
    public final FlingState owner;

    public NanoTimeContinuation(FlingState flingState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitNanos(0L, 0L, this);
    }
}
