package ecg;

import androidx.room.RoomDatabase;
import audio.EcgRecordRepository;
import app.work.store.EntityInsertAdapter;
import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.ecg.Analysis;
import com.d2d.mobile.model.ecg.Record;

/**
 * The ECG recorder's database side: where a downloaded device file (ecg_file: name + raw bytes)
 * is stored before DispatchTask kind 17 parses it into a record or an analysis, and where that
 * recording (ecg_record) and its analysis (ecg_analysis) are then kept (through EcgRecordRepository).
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
    /** The recordings store: analysis ids, analyses with their records, and the recordings list (ecg_data). */
    public final EcgRecordRepository repository;

    public EcgDbHelper(AppDatabase database) {
        this.ecgFileDao = new EcgFileDao(database);
        this.ecgRecordDao = new EcgRecordDao(database);
        this.repository = new EcgRecordRepository(database);
    }

    /** The id of the analysis of this file: the stored one, else the next free id (count + 1). */
    public int getAnalysisId(String analysisFileName) {
        return repository.resolveAnalysisId(analysisFileName);
    }

    /**
     * Stores the analysis (inserted, or updated when one with its id exists) and the record linked to
     * it; a null analysis stores the record with no analysis.
     */
    public void saveAnalysis(Record record, Analysis analysis) {
        repository.saveAnalysis(record, analysis);
    }

    /**
     * Adds the record to the stored recordings (ecg_data); notifyListeners also posts it to the
     * screens that follow saved recordings (RecordEvents), once its analysis has come in.
     */
    public void updateRecord(Record record, boolean notifyListeners) {
        repository.saveRecord(record, notifyListeners);
    }

    public EcgDbHelper() {
        this(AppDatabase.getInstance());
    }
}
