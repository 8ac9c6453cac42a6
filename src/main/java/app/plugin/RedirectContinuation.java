/*
 * Continuation state for ChatActions.execute: it keeps the resume value and a label, and on
 * resumption calls execute again with itself so the suspended call can go on.
 */
package app.plugin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RedirectContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public RedirectContinuation(
            ChatActions actions,
            Continuation requestcontinuation) {
        super(requestcontinuation);
        // The owning ChatActions is kept so invokeSuspend can call back into it.
        this.plugin = actions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.plugin.execute(null, this);
        return obj2;
    }

    public final ChatActions plugin;
}
