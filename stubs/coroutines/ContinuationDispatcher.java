// Stand-in for kotlinx.coroutines.CoroutineDispatcher as Room's transaction element holds it, under
// the shrunk name the chat DAO names (ContinuationDispatcher): the thread of an open transaction.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContinuationDispatcher {
    public final CoroutineDispatcher dispatcher;

    public ContinuationDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
