/*
 * Keeps ScrollSettleKt.settleAxis's state across a suspension: a pointer scope, a pass and a
 * boolean. invokeSuspend records the resumed value and re-enters settleAxis with this frame.
 */
package app.ui.lambdas;

public final class ConditionalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public o2.n0_2 savedPointerScope;
    public o2.j_2 savedPass;
    public boolean savedFlag;
    public Object result;
    public int label;

    public ConditionalContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ScrollSettleKt.settleAxis(null, false, null, this);
    }
}
