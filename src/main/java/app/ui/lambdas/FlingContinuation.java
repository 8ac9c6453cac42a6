/*
 * Keeps ScrollingLogic.fling's saved logic and scope across a suspension. On resume it records the
 * value and re-enters fling with the owner and this frame.
 */
package app.ui.lambdas;

public final class FlingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScrollingLogic savedLogic;
    public kotlinx.coroutines.CoroutineScope savedScope;
    public Object result;
    public int label;
    public final ScrollingLogic owner;

    public FlingContinuation(ScrollingLogic scrollingLogic, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = scrollingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Unlike drag and pointer, fling takes the continuation as its second argument, not its
        // last.
        return ScrollingLogic.fling(this.owner, this, null);
    }
}
