/*
 * Keeps ScrollSettleKt.settleAll's pointer scope and pass across a suspension. invokeSuspend
 * records the resumed value and re-enters settleAll with this frame.
 */
package app.ui.lambdas;

public final class ModifierContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public o2.n0_2 savedPointerScope;
    public o2.j_2 savedPass;
    public Object result;
    public int label;

    public ModifierContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ScrollSettleKt.settleAll(null, null, this);
    }
}
