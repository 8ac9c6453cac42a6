// Stand-in for Room's withTransaction block (the lambda of androidx.room.RoomDatabaseKt) under the
// shrunk name the chat DAO names: begins a transaction, runs the DAO's block, commits it when the
// block returns and ends it. The DAO's blocks run their statements without suspending.
package room;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionBlock implements Function2<Object, Continuation<? super Object>, Object> {
    public final RoomDatabase database;
    public final Function1<Continuation<? super Object>, Object> block;

    public TransactionBlock(RoomDatabase database, Function1<Continuation<? super Object>, Object> block, Object scope) {
        this.database = database;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        database.beginTransaction();
        try {
            Object result = block.invoke(continuation);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
