package gu;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' CoroutineDispatcher under the shrunk name gu.b0_2 that decompiled callers
 * name: runs every block on the dispatcher it wraps.
 */
public class b0_2 extends CoroutineDispatcher {

    public final CoroutineDispatcher target;

    public b0_2(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }
}
