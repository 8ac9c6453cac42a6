/*
 * Reads the population table into PopulationResponse.InputData objects, each holding an id and a
 * name. It writes the table through two transactional methods: insertAll passes a list to the
 * insertion adapter, and deleteAll executes the shared statement kept in __db2. getPopulationData
 * returns exactly what getAllPopulations returns.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.population.PopulationResponse;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

public final class PopulationDaoImpl implements PopulationDao {
    public final RoomDatabase __db;
    public final PopulationInsertionAdapter __insertionAdapter;
    public final MaintenanceStatement __db2;

    public PopulationDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new PopulationInsertionAdapter(__db);
        new PopulationDeletionAdapter(__db);
        this.__db2 = new MaintenanceStatement(__db, 16);
    }

    public ArrayList<PopulationResponse.InputData> getAllPopulations() {
        // Neither filtered nor ordered, so rows come back in SQLite's scan order. An empty table
        // yields an empty list, not null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM population", 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // A missing population_name column makes getColumnIndexOrThrow throw before any row is
            // read.
            final int populationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "population_name");
            final ArrayList<PopulationResponse.InputData> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int id = cursor.getInt(idIndex);
                String populationName;
                if (cursor.isNull(populationNameIndex)) {
                    populationName = null;
                }
                else {
                    populationName = cursor.getString(populationNameIndex);
                }
                list.add(new PopulationResponse.InputData(id, populationName));
            }
            return list;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction opens and released in finally after endTransaction, so
        // the shared statement goes back even when the update throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = __db2.acquire();
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __db2.release(statement);
        }
    }

    @Override
    public void insertAll(java.util.List items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful follows insert, so an exception for any element rolls back
            // every row of the batch.
            __insertionAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** Every stored population (getAllPopulations), under the name the patient list loaders use. */
    public ArrayList<PopulationResponse.InputData> getPopulationData() {
        return getAllPopulations();
    }
}
