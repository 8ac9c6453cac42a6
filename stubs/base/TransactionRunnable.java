// Stand-in for Room's transaction-thread runnable (androidx.room.RoomDatabaseKt's
// acquireTransactionThread/startTransactionCoroutine step) under the shrunk name the chat DAO names:
// on the database's transaction executor it blocks that thread in an event loop, runs the block there
// with the transaction element (its dispatcher is this loop, for nested calls), and resumes the
// suspended caller with the block's result or cancels it with the block's failure.
package base;

import androidx.room.RoomDatabase;

import concurrency.CancellableTask;

import coroutines.ContinuationDispatcher;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import room.TransactionContextElement;

public final class TransactionRunnable implements Runnable {
    public final CoroutineContext context;
    public final CancellableTask task;
    public final RoomDatabase database;
    public final Function2 block;
    public final int kind;
    public final int flags;

    public TransactionRunnable(CoroutineContext context, CancellableTask task, RoomDatabase database, Function2 block,
            int kind, int flags) {
        this.context = context;
        this.task = task;
        this.database = database;
        this.block = block;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            Object result = BuildersKt.runBlocking(context.minusKey(ContinuationInterceptor.Key), (scope, continuation) -> {
                CoroutineDispatcher loop = (CoroutineDispatcher) scope.getCoroutineContext().get(ContinuationInterceptor.Key);
                return BuildersKt.withContext(new TransactionContextElement(new ContinuationDispatcher(loop)), block, continuation);
            });
            task.resumeWith(result);
        } catch (Throwable failure) {
            task.cancel(failure);
        }
    }
}
