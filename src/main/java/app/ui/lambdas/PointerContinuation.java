/*
 * Keeps ScrollingLogic.pointer's state across a suspension by saving the logic, scope and a
 * DelayValue. invokeSuspend stores the resumed value and re-enters the static pointer method with
 * the owner and this frame.
 */
package app.ui.lambdas;

public final class PointerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScrollingLogic savedLogic;
    public kotlinx.coroutines.CoroutineScope savedScope;
    public DelayValue savedValue;
    public Object result;
    public int label;
    public final ScrollingLogic owner;

    public PointerContinuation(ScrollingLogic scrollingLogic, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = scrollingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ScrollingLogic.pointer(this.owner, null, null, this);
    }
}
