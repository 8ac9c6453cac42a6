/*
 * Keeps ScrollingLogic.drag's state across a suspension by saving the logic, scope, TimeoutValue
 * and z0.b_2 config. invokeSuspend records the resumed value and re-enters the static drag with
 * the owner and this frame.
 */
package app.ui.lambdas;

public final class DragContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScrollingLogic savedLogic;
    public kotlinx.coroutines.CoroutineScope savedScope;
    public TimeoutValue savedValue;
    public z0.b_2 savedConfig;
    public Object result;
    public int label;
    public final ScrollingLogic owner;

    public DragContinuation(ScrollingLogic scrollingLogic, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = scrollingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ScrollingLogic.drag(this.owner, null, null, this);
    }
}
