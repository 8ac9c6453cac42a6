/*
 * Keeps CacheLookupKt.forEachPage's pointer scope and callback across a suspension. invokeSuspend
 * stores the resumed value and re-enters forEachPage with this frame as its continuation.
 */
package app.ui.lambdas;

import ts.Function1;

public final class ScrollAnimationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public o2.n0_2 savedPointerScope;
    public Function1 savedCallback;
    public Object result;
    public int label;

    public ScrollAnimationContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return CacheLookupKt.forEachPage(null, 0L, null, this);
    }
}
