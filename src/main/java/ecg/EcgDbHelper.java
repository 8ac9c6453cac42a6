package ecg;

import androidx.room.RoomDatabase;
import app.database.dao.EcgDaoImpl;
import app.work.store.EntityInsertAdapter;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.ecg.Analysis;
import com.d2d.mobile.model.ecg.Record;

/**
 * The ECG recorder's database side: where a downloaded device file (ecg_file: name + raw bytes)
 * is stored before DispatchTask kind 17 parses it into a record or an analysis, and where that
 * recording (ecg_record) and its analysis (ecg_analysis) are then kept.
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
    public final EcgRecordDao ecgRecordDao;
    /** The insert/update statements of ecg_record and ecg_analysis. */
    public final EcgDaoImpl ecgDao;

    public EcgDbHelper(RoomDatabase database) {
        this.ecgFileDao = new EcgFileDao(database);
        this.ecgRecordDao = new EcgRecordDao(database);
        this.ecgDao = new EcgDaoImpl(database);
    }

    /** The id of the analysis of this file: the stored one, else the next free id (count + 1). */
    public int getAnalysisId(String analysisFileName) {
        int stored = ecgRecordDao.findAnalysisId(analysisFileName);
        return stored >= 0 ? stored : ecgRecordDao.countAnalyses() + 1;
    }

    /** Stores the analysis (kept if one with its id exists) and links it to the record. */
    public void saveAnalysis(Record record, Analysis analysis) {
        if (analysis == null) {
            return;
        }
        RoomDatabase db = ecgRecordDao.db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ecgDao.analysisInsertAdapter.insert(analysis);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        record.setAnalysisId(analysis.getId());
    }

    /**
     * Writes the record: a record already stored (its analysis file came after it) is updated in
     * place, a new one is inserted (or replaces the row of the same file name).
     */
    public void updateRecord(Record record, boolean alreadyStored) {
        RoomDatabase db = ecgRecordDao.db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            if (alreadyStored) {
                ecgDao.recordUpdateAdapter.handle(record);
            } else {
                ecgDao.recordInsertAdapter.insert(record);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public EcgDbHelper() {
        this(AppDatabase.getInstance());
    }
}
