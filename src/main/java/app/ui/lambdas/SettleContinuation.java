/*
 * Keeps ScrollSettleKt.settle's pointer scope across a suspension. invokeSuspend stores the
 * resumed value and re-enters settle with this frame.
 */
package app.ui.lambdas;

public final class SettleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public o2.n0_2 savedPointerScope;
    public Object result;
    public int label;

    public SettleContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ScrollSettleKt.settle(null, this);
    }
}
