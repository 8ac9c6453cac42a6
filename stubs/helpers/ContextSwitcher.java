// Stand-in for kotlinx.coroutines.BuildersKt.withContext under the shrunk name the chat DAO names
// (ContextSwitcher): runs the block on the transaction's dispatcher, with the transaction element.
package helpers;

import coroutines.ContinuationDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import room.TransactionContextElement;

public final class ContextSwitcher {
    private ContextSwitcher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(ContinuationDispatcher dispatcher, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(dispatcher.dispatcher.plus(new TransactionContextElement(dispatcher)),
                (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block, continuation);
    }
}
