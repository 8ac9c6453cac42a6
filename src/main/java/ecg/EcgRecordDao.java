/*
 * Reads the ECG recorder's tables through raw Room cursors and maps each row into model objects by
 * column name. getByFileName reads one ecg_record row with readRecord, then runs a second query
 * through getAnalysis when the row links an analysis. findAnalysisId and countAnalyses each return
 * a single integer from ecg_analysis. Every query acquires a pooled RoomSQLiteQuery and releases
 * it, together with its cursor, in a finally block, so both are returned even when mapping a row
 * throws.
 */
package ecg;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.util.ByteListConverter;
import com.d2d.mobile.model.ecg.Analysis;
import com.d2d.mobile.model.ecg.ItemResult;
import com.d2d.mobile.model.ecg.Record;
import com.google.gson.Gson;
import gson.types.ItemResultListTypeA;
import java.util.List;
import lists.IntListConverter;
import waves.WaveDataConverter;

/**
 * Reads of the ECG recorder's tables: a stored recording (ecg_record) by its device file name,
 * with its analysis (ecg_analysis) when one is linked.
 */
public final class EcgRecordDao {

    /** A stored recording and its analysis (null when none is linked yet). */
    public static final class RecordWithAnalysis {
        public final Record record;
        public final Analysis analysis;

        public RecordWithAnalysis(Record record, Analysis analysis) {
            this.record = record;
            this.analysis = analysis;
        }
    }

    public final RoomDatabase db;

    public EcgRecordDao(RoomDatabase db) {
        this.db = db;
    }

    public RecordWithAnalysis getByFileName(String fileName) {
        // Only the first matching row is read. Any later rows with the same file name are ignored.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ecg_record WHERE fileName = ?", 1);
        query.bindString(1, fileName);
        // Room throws here if the thread is inside a suspending transaction, so these blocking
        // reads must not run within one.
        db.assertNotSuspendingTransaction();
        Record record = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                record = readRecord(cursor);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // With no row for the file name, null is returned rather than a wrapper around a null
        // record. Callers can therefore tell "no recording" apart from "recording without
        // analysis".
        if (record == null) {
            return null;
        }
        // A null analysisId skips the second query. A linked id with no ecg_analysis row also
        // gives a null analysis, because getAnalysis returns null on an empty cursor.
        Analysis analysis = record.getAnalysisId() != null ? getAnalysis(record.getAnalysisId()) : null;
        return new RecordWithAnalysis(record, analysis);
    }

    public Analysis getAnalysis(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ecg_analysis WHERE id = ?", 1);
        query.bindLong(1, id);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Analysis analysis = new Analysis();
            analysis.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            analysis.setFileName(string(cursor, "fileName"));
            analysis.setResult(cursor.getInt(cursor.getColumnIndexOrThrow("result")));
            // The item results are stored as JSON text and parsed with Gson through the list type
            // token. A NULL column leaves the list as the new Analysis holds it.
            String items = string(cursor, "itemResultList");
            if (items != null) {
                List<ItemResult> list = new Gson().fromJson(items, new ItemResultListTypeA().getType());
                analysis.setItemResultList(list);
            }
            return analysis;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The id of the analysis stored for this file name, or -1 when there is none. */
    public int findAnalysisId(String fileName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM ecg_analysis WHERE fileName = ?", 1);
        query.bindString(1, fileName);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // The query selects only id, so it is column 0. The value -1 stands for "no stored
            // analysis".
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The number of stored analyses. */
    public int countAnalyses() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Count(*) FROM ecg_analysis", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Count(*) always yields one row, so the 0 fallback only covers an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @SuppressWarnings("unchecked")
    private static Record readRecord(Cursor cursor) {
        Record record = new Record(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        int analysisIndex = cursor.getColumnIndexOrThrow("analysisId");
        // analysisId stays nullable because NULL means "not linked", whereas columns read through
        // integer() turn NULL into 0.
        record.setAnalysisId(cursor.isNull(analysisIndex) ? null : cursor.getInt(analysisIndex));
        record.setCount(integer(cursor, "count"));
        record.setDataCrc(integer(cursor, "dataCrc"));
        record.setDate(integer(cursor, "date"));
        String fileName = string(cursor, "fileName");
        // A NULL fileName becomes an empty string, while the other text columns stay null.
        record.setFileName(fileName != null ? fileName : "");
        record.setFileVersion(string(cursor, "fileVersion"));
        String filterWave = string(cursor, "filterWaveData");
        // The list columns are stored as text and rebuilt by their converters; a NULL column gives
        // a null list.
        record.setFilterWaveData(filterWave != null ? WaveDataConverter.toList(filterWave) : null);
        record.setHour(integer(cursor, "hour"));
        record.setMagic(integer(cursor, "magic"));
        record.setMinute(integer(cursor, "minute"));
        record.setMonth(integer(cursor, "month"));
        record.setNote(integer(cursor, "note"));
        String recordData = string(cursor, "recordData");
        record.setRecordData(recordData != null ? IntListConverter.toIntList(recordData) : null);
        record.setRecordingTime(integer(cursor, "recordingTime"));
        record.setResult(integer(cursor, "result"));
        record.setSecond(integer(cursor, "second"));
        record.setStatus(integer(cursor, "status"));
        record.setHeartRate(integer(cursor, "heartRate"));
        String waveData = string(cursor, "waveData");
        record.setWaveData(waveData != null ? (List<Byte>) ByteListConverter.fromString(waveData) : null);
        record.setYear(integer(cursor, "year"));
        record.setCreatedAt(string(cursor, "createdAt"));
        return record;
    }

    /**
     * SQL NULL maps to 0, so a NULL heartRate and a stored 0 read the same. getColumnIndexOrThrow
     * throws if the table lacks the column.
     */
    private static int integer(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    /**
     * SQL NULL maps to null, and an empty string stays empty. Callers choose their own fallback,
     * as readRecord does for fileName.
     */
    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
