/*
 * Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal.SuspendLambda) under its shrunk
 * name ns.h_2: the served class, with create typed on the shrunk Continuation (ls.d_2) as the
 * decompiled suspend lambdas of app.ui.lambdas override it. Every such lambda is itself an ls.d_2.
 */
package ns;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda implements ls.d_2 {
    protected h_2(int arity, ls.d_2 completion) {
        super(arity, completion);
    }

    /** A fresh copy of this lambda over value, resuming completion when it ends. */
    public abstract ls.d_2 create(Object value, ls.d_2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        ls.d_2 typed = completion instanceof ls.d_2 ? (ls.d_2) completion : new Adapter((Continuation<Object>) completion);
        return (Continuation<Unit>) (Continuation<?>) create(value, typed);
    }

    /** A served Continuation seen as the shrunk one. */
    static final class Adapter implements ls.d_2 {
        private final Continuation<Object> target;

        Adapter(Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
