/*
 * Stores ECG recordings and their analyses in the Room database and resolves analysis ids.
 * resolveAnalysisId reads ecg_analysis by file name and falls back to a row count. saveRecord
 * inserts a DataItem built from a Record and can publish the record on RecordEvents.recordEvents.
 * saveAnalysis upserts the analysis before the record so the record carries its id. Each database
 * step runs in its own begin/setTransactionSuccessful/end transaction, so a step that throws
 * before setTransactionSuccessful is rolled back by endTransaction and the exception reaches the
 * caller.
 */
package audio;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.ecg.Analysis;
import com.d2d.mobile.model.ecg.Record;
import com.d2d.mobile.model.getEcgData.DataItem;
import com.google.gson.Gson;

import java.util.List;

import app.chat.ChatSocketManager;
import app.database.dao.DatabaseUpserts;
import app.database.dao.AccountRequestBuilder;
import app.database.dao.EcgDao;
import app.database.dao.EcgDaoImpl;

import gson.types.ItemResultListTypeB;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class EcgRecordRepository {
    /**
     * Serves the lookups in resolveAnalysisId and both upserts in saveAnalysis, including the
     * record upsert.
     */
    public final EcgDaoImpl analysisDao;

    public final EcgDao dataItemDao;

    public final AccountRequestBuilder recordDao;

    public EcgRecordRepository(AppDatabase database) {
        this.analysisDao = database.ecgDaoImpl();
        this.recordDao = new AccountRequestBuilder(database);
        this.dataItemDao = database.ecgDao();
    }

    // Id of the analysis stored under this file name, otherwise the analysis count plus one
    public final int resolveAnalysisId(String fileName) {
        int count;
        EcgDaoImpl dao = this.analysisDao;
        dao.getClass();
        // The name is bound as a parameter but matched with SQL LIKE, so SQLite ignores ASCII
        // letter case and treats any % or _ in the name as a wildcard.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ecg_analysis WHERE fileName like ?", 1);
        statement.bindString(1, fileName);

        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();

        Analysis analysis;

        try {
            RoomDatabase db = (RoomDatabase) dao.database;

            Cursor cursor = androidx.room.util.DBUtil.query(db, statement, false, null);
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of
                // these four columns.
                int idIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int fileNameIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                int resultIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
                int itemResultListIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "itemResultList");

                Analysis analysis2 = null;

                // Only the first matching row is read; any further rows that match the name are
                // ignored.
                if (cursor.moveToFirst()) {
                    Analysis record = new Analysis();

                    record.setId(cursor.getInt(idIdx));

                    String fileNameStr = cursor.isNull(fileNameIdx) ? null : cursor.getString(fileNameIdx);
                    record.setFileName(fileNameStr);

                    record.setResult(cursor.getInt(resultIdx));

                    String itemResultListStr = cursor.isNull(itemResultListIdx) ? null : cursor.getString(itemResultListIdx);

                    Object converter = dao.itemResultConverter;
                    converter.getClass();

                    List list = null;

                    // A NULL itemResultList column yields a null list, not an empty one; otherwise
                    // Gson parses the JSON text into the list type that ItemResultListTypeB
                    // supplies.
                    if (itemResultListStr != null) {
                        list = (List) new Gson().fromJson(itemResultListStr, new ItemResultListTypeB().getType());
                    }

                    record.setItemResultList(list);

                    analysis2 = record;
                }

                ((RoomDatabase) dao.database).setTransactionSuccessful();

                analysis = analysis2;
            } finally {
                // Cursor and statement are released even if reading throws; the outer finally then
                // ends the transaction, rolling it back when setTransactionSuccessful was not
                // reached.
                cursor.close();
                statement.release();
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }

        if (analysis != null) {
            return analysis.getId();
        }

        RoomSQLiteQuery countStatement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM ecg_analysis", 0);

        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();

        count = 0;

        try {
            Cursor cursor = androidx.room.util.DBUtil.query((RoomDatabase) dao.database, countStatement, false, null);
            try {
                if (cursor.moveToFirst()) {
                    // An empty result leaves count at 0, so the first analysis gets 1.
                    count = cursor.getInt(0);
                }

                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                cursor.close();
                countStatement.release();
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }

        // Example: with 3 analyses stored and no row for this name, 3 + 1 = 4 is returned. Nothing
        // is written, so a second call before saving also returns 4.
        return count + 1;
    }

    /**
     * checkNotNull throws NullPointerException when the record has no createdAt, and nothing is
     * inserted in that case.
     */
    public final void saveRecord(Record record, boolean notifyListeners) {
        // Must run before getFilterWaveData below, which reads the wave data this call sets on the
        // record.
        record.setFilterWaveData();

        int result = record.getResult();
        String createdAt = record.getCreatedAt();
        Intrinsics.checkNotNull(createdAt);
        int id = record.getId();
        // Whatever q(5) returns is stored as-is; it is called afresh on every save.
        String uid = androidx.navigation.compose.VitalLabelsAndHelpers.q(5);
        String fileName = record.getFileName();
        String fileNameMd5 = record.getFileName();
        int recordingTime = record.getRecordingTime();
        List<Double> waveData = record.getFilterWaveData();
        int heartRate = record.getHeartRate();
        DataItem item = new DataItem(null, null, heartRate, createdAt, uid, null, null, recordingTime, null, null, null, fileName, result, id, fileNameMd5, waveData);
        EcgDao dao = this.dataItemDao;

        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();

        try {
            ((androidx.room.EntityInsertionAdapter) dao.mapping).insert(item);

            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }

        // Listeners hear of the record only after the insert transaction has ended. postValue
        // delivers to LiveData observers on the main thread, and a value posted before they run is
        // replaced by a later one.
        if (notifyListeners) {
            RecordEvents.recordEvents.postValue(record);
        }
    }

    /**
     * The analysis is upserted first so its id can be set on the record before the record itself
     * is upserted. A null analysis clears the record's analysis id instead. If the analysis upsert
     * throws, the record is not written.
     */
    public final void saveAnalysis(Record record, Analysis analysis) {
        EcgDaoImpl dao = this.analysisDao;

        if (analysis != null) {
            ((RoomDatabase) dao.database).beginTransaction();

            try {
                DatabaseUpserts.upsertAnalysis(dao, analysis);

                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }

            record.setAnalysisId(analysis.getId());
        } else {
            record.setAnalysisId(null);
        }

        ((RoomDatabase) dao.database).beginTransaction();

        try {
            DatabaseUpserts.upsertEcgRecord(dao, record);

            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
    }
}
