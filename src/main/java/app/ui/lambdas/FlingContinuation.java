package app.ui.lambdas;

/**
 * Saved state of one suspended ScrollingLogic.fling call; resuming stores the result and re-enters
 * fling with this object.
 */
public final class FlingContinuation extends ns.c_2 {
    public ScrollingLogic savedLogic;
    public et.a0_2 savedScope;
    public Object result;
    public int label;
    public final ScrollingLogic owner;

    public FlingContinuation(ScrollingLogic scrollingLogic, ls.d_2 continuation) {
        super(continuation);
        this.owner = scrollingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ScrollingLogic.fling(this.owner, this, null);
    }
}
