// Stand-in for Room's androidx.room.CoroutinesRoom.createFlow under the shrunk name the chat DAO
// names (FlowBuilder): an observing query flow over the tables, re-run when they change.
package room;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import flow.DataFlow;

import java.util.concurrent.Callable;

public final class FlowBuilder {
    private FlowBuilder() {
    }

    public static <R> DataFlow<R> createFlow(RoomDatabase database, String[] tableNames, Callable<R> callable) {
        return new DataFlow<>(CoroutinesRoom.createFlow(database, false, tableNames, callable));
    }
}
