package app.ui.lambdas;

/**
 * Saved state of one suspended ScrollingLogic.pointer call, including the DelayValue; resuming
 * re-enters pointer with this object.
 */
public final class PointerContinuation extends ns.c_2 {
    public ScrollingLogic savedLogic;
    public et.a0_2 savedScope;
    public DelayValue savedValue;
    public Object result;
    public int label;
    public final ScrollingLogic owner;

    public PointerContinuation(ScrollingLogic scrollingLogic, ls.d_2 continuation) {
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
