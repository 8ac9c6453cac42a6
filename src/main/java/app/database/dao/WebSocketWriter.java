package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.d2d.mobile.database.table.WeightGoalTable;
import rr.g_2;
import rr.h_2;
import codec.b_2;
import su.e_2;
import androidx.room.RoomDatabase;

import java.util.Arrays;

// Holds either the weight goal database state or a websocket write callback, depending on the constructor used.
public final class WebSocketWriter implements b_2
{
    public final Object deleteStatementOrSocket;
    public final Object databaseOrSocket;
    public final Object insertAdapterOrPending;
    public final Object otherAdapterOrCallback;
    
    public WebSocketWriter(final RoomDatabase __db) {
        this.databaseOrSocket = __db;
        this.insertAdapterOrPending = new MultiEntityInsertionAdapter(__db, 24);
        this.otherAdapterOrCallback = new MultiTableDeletionAdapter(__db, 5);
        this.deleteStatementOrSocket = new SqlDeletionAdapter(__db, 16);
    }

    /**
     * In websocket mode, pending is a one-element counter array shared by several writers. done
     * runs once when that counter reaches zero.
     */
    public WebSocketWriter(final h_2 outerSocket, final h_2 webSocket, final int[] pending, final g_2 done) {
        this.deleteStatementOrSocket = outerSocket;
        this.databaseOrSocket = webSocket;
        this.insertAdapterOrPending = pending;
        this.otherAdapterOrCallback = done;
    }
    
    /**
     * Only valid after the database constructor. In websocket mode these casts throw
     * ClassCastException.
     */
    public final void deleteAll() {
        ((RoomDatabase)this.databaseOrSocket).assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = ((androidx.room.SharedSQLiteStatement)this.deleteStatementOrSocket).acquire();
        ((RoomDatabase)this.databaseOrSocket).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase)this.databaseOrSocket).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase)this.databaseOrSocket).endTransaction();
            ((androidx.room.SharedSQLiteStatement)this.deleteStatementOrSocket).release(statement);
        }
    }

    /**
     * Sends a String as frame opcode 1 and a byte array as opcode 2. Any other type sends nothing
     * but still counts down.
     */
    @Override
    public final void b(final Object packet) {
        try {
            if (packet instanceof String) {
                final e_2 socket = ((h_2)this.databaseOrSocket).o;
                final String text = (String)packet;
                socket.g(1, gj.j_2.k(text));
            }
            else if (packet instanceof byte[]) {
                final e_2 socket = ((h_2)this.databaseOrSocket).o;
                final byte[] array = (byte[])packet;
                // The array is copied so later changes by the caller do not affect the frame being
                // sent.
                final byte[] copy = Arrays.copyOf(array, array.length);
                final uu.j_2 bytes = new uu.j_2(copy);
                socket.g(2, bytes);
            }
        }
        catch (final IllegalStateException ex) {
            h_2.p.fine("websocket closed before we could write");
        }
        final int[] pending = (int[])this.insertAdapterOrPending;
        // Example: pending starts at 3, and the third call brings it to 0 and triggers done. There
        // is no synchronization on the shared array.
        final int remaining = pending[0] - 1;
        pending[0] = remaining;
        if (remaining == 0) {
            ((Runnable)this.otherAdapterOrCallback).run();
        }
    }

    /**
     * Only valid after the database constructor. The insert runs inside a transaction that is
     * committed only when v returns normally.
     */
    public void insertWeightGoal(WeightGoalTable weightGoalTable) {
        RoomDatabase database = (RoomDatabase) this.databaseOrSocket;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((androidx.room.EntityInsertionAdapter) this.insertAdapterOrPending).insert(weightGoalTable);
            ((RoomDatabase) this.databaseOrSocket).setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
