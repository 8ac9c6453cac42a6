// Stand-in for kotlin.coroutines.Continuation under the shrunk name the chat DAO's suspending
// method takes (SuspendContinuation): wraps the caller's continuation; its context is the caller's.
package coroutines;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation implements Continuation<Object> {
    public final Continuation<Object> delegate;

    @SuppressWarnings("unchecked")
    public SuspendContinuation(Continuation<?> delegate) {
        this.delegate = (Continuation<Object>) delegate;
    }

    @Override
    public ExecutionContext getContext() {
        return new ExecutionContext(delegate.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
