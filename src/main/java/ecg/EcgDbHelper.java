package ecg;

import androidx.room.RoomDatabase;
import app.work.store.EntityInsertAdapter;
import com.d2d.mobile.database.AppDatabase;

/**
 * The ECG recorder's database side: where a downloaded device file (ecg_file: name + raw bytes)
 * is stored before DispatchTask kind 17 parses it into a record or an analysis.
 */
public final class EcgDbHelper {

    /** The ecg_file table: its database and its INSERT OR REPLACE adapter (EntityInsertAdapter kind 13). */
    public static final class EcgFileDao {
        public final Object db;
        public final Object insertAdapter;

        public EcgFileDao(RoomDatabase database) {
            this.db = database;
            this.insertAdapter = new EntityInsertAdapter(this, database, 13);
        }
    }

    public final EcgFileDao ecgFileDao;

    public EcgDbHelper(RoomDatabase database) {
        this.ecgFileDao = new EcgFileDao(database);
    }

    public EcgDbHelper() {
        this(AppDatabase.getInstance());
    }
}
