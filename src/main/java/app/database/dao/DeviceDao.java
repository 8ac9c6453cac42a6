package app.database.dao;

import java.util.ArrayList;

import app.cache.urls.UrlCacheWriter;
import jobs.DispatchTask;
import links.LinkState;
import app.links.UrlHandler;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import remote.RemoteClient;
import androidx.room.EntityDeletionOrUpdateAdapter;
import source.DataSource;
import app.database.dao.SqlStatementQuery;
import app.tasks.ManagedExecutorService;
import app.tasks.ResourceDownloader;
import app.tasks.TaskRegistry;

/**
 * Fields are typed Object because the two constructors store different kinds of collaborators in
 * them. Each method casts them back to the types that the matching constructor stored.
 */
public final class DeviceDao {

    public final Object deviceDatabaseDb;
    public final Object deviceDirectoryTable;
    public final Object pushMessageRegistrationDb;
    public final Object pushMessageRegistrationTable;

    /**
     * Database-backed form: the three adapters are bound to the same database that deleteAll and
     * insertAll cast back to.
     */
    public DeviceDao(RoomDatabase appDatabaseIn) {
        super();
        deviceDatabaseDb = appDatabaseIn;
        deviceDirectoryTable = new EntityInsertAdapter(appDatabaseIn, 20);
        pushMessageRegistrationDb = new MultiEntityDeleteUpdateAdapter(appDatabaseIn, 24);
        pushMessageRegistrationTable = new SqlQueryAdapter(appDatabaseIn, 27);
    }

    /**
     * Download-dispatch form: the same fields hold the data source, remote client, downloader and
     * link state. Only dispatchEach uses this layout.
     */
    public DeviceDao(DataSource dataSource, RemoteClient client) {
        ResourceDownloader downloader = TaskRegistry.getInstance();
        LinkState linkState = new LinkState();
        deviceDatabaseDb = dataSource;
        deviceDirectoryTable = client;
        pushMessageRegistrationDb = downloader;
        pushMessageRegistrationTable = linkState;
    }

    /**
     * The delete runs inside a transaction and off the main thread. The statement goes back to its
     * adapter in the finally block, so it is returned even if the update throws.
     */
    public final void deleteAll() {
        ((RoomDatabase) deviceDatabaseDb).assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement roomStatement = ((androidx.room.SharedSQLiteStatement) pushMessageRegistrationTable).acquire();
        ((RoomDatabase) deviceDatabaseDb).beginTransaction();
        try {
            // The acquired statement is run once. Its row count is not used.
            roomStatement.executeUpdateDelete();
            ((RoomDatabase) deviceDatabaseDb).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) deviceDatabaseDb).endTransaction(); // End
            ((androidx.room.SharedSQLiteStatement) pushMessageRegistrationTable).release(roomStatement);
        }
    }

    /**
     * All rows commit together or none do. If one insert fails, endTransaction runs without the
     * success mark and rolls the batch back.
     */
    public final void insertAll(ArrayList devices) {
        RoomDatabase db = (RoomDatabase) deviceDatabaseDb;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) deviceDirectoryTable).insert(devices);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Queues one task per string item. An empty list enqueues nothing.
     */
    public final void dispatchEach(ArrayList itemList, UrlCacheWriter downloader, UrlHandler handler) {
        for (String item : (ArrayList<String>) itemList) {
            ResourceDownloader r = (ResourceDownloader) pushMessageRegistrationDb;
            ManagedExecutorService pool = r.executor;
            // The same executor is passed for both executor slots, and every task uses one fixed
            // tag.
            r.withExecutors(pool, pool, "ioTaskNonUi").enqueue(
                "tag",
                new DispatchTask(handler, item, downloader, 2)
            );
        }
    }
}
