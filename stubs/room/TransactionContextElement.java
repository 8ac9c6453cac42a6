// Stand-in for Room's transaction context element (androidx.room.TransactionElement, internal to
// Room) under the shrunk name the chat DAO names: present in a coroutine's context while it runs a
// transaction block, holding the dispatcher of the transaction's thread, so a nested call reuses it.
package room;

import coroutines.ContinuationDispatcher;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class TransactionContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<TransactionContextElement> KEY = new CoroutineContext.Key<TransactionContextElement>() {
    };

    public final ContinuationDispatcher dispatcher;

    public TransactionContextElement(ContinuationDispatcher dispatcher) {
        super(KEY);
        this.dispatcher = dispatcher;
    }
}
