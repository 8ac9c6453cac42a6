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

import w5.c0_2;
import w5.i0_2;

/**
 * Reads and writes ECG analyses, records and data items through the DAOs of one AppDatabase.
 */
public final class EcgRecordRepository {
    public final EcgDaoImpl analysisDao;

    public final EcgDao dataItemDao;

    public final AccountRequestBuilder recordDao;

    public EcgRecordRepository(AppDatabase database) {
        this.analysisDao = database.analysisDao();
        this.recordDao = database.recordDao();
        this.dataItemDao = database.dataItemDao();
    }

    // Id of the analysis stored under this file name, otherwise the analysis count plus one
    public final int resolveAnalysisId(String fileName) {
        int count;
        EcgDaoImpl dao = this.analysisDao;
        dao.getClass();
        i0_2 statement = i0_2.e(1, "SELECT * FROM ecg_analysis WHERE fileName like ?");
        // fileName is passed as a LIKE pattern, so % or _ inside it match as wildcards and more
        // than one row may match; only the first is used.
        statement.bindString(1, fileName);

        ((c0_2) dao.database).b();
        ((c0_2) dao.database).c();

        Analysis analysis;

        try {
            c0_2 db = (c0_2) dao.database;

            Cursor cursor = ej.a_2.w(db, statement, false);
            try {
                int idIdx = com.bumptech.glide.e_2.s(cursor, "id");
                int fileNameIdx = com.bumptech.glide.e_2.s(cursor, "fileName");
                int resultIdx = com.bumptech.glide.e_2.s(cursor, "result");
                int itemResultListIdx = com.bumptech.glide.e_2.s(cursor, "itemResultList");

                Analysis analysis2 = null;

                if (cursor.moveToFirst()) {
                    Analysis record = new Analysis();

                    record.setId(cursor.getInt(idIdx));

                    String fileNameStr = cursor.isNull(fileNameIdx) ? null : cursor.getString(fileNameIdx);
                    record.setFileName(fileNameStr);

                    record.setResult(cursor.getInt(resultIdx));

                    String itemResultListStr = cursor.isNull(itemResultListIdx) ? null : cursor.getString(itemResultListIdx);

                    ChatSocketManager converter = (ChatSocketManager) dao.helper;
                    converter.getClass();

                    List list = null;

                    // A null itemResultList column leaves the list null rather than empty.
                    if (itemResultListStr != null) {
                        list = (List) new Gson().fromJson(itemResultListStr, new ItemResultListTypeB().getType());
                    }

                    record.setItemResultList(list);

                    analysis2 = record;
                }

                ((c0_2) dao.database).r();

                analysis = analysis2;
            } finally {
                cursor.close();
                statement.g();
            }
        } finally {
            ((c0_2) dao.database).m();
        }

        // The transaction is closed before the count query runs, so a row inserted in between is
        // counted in the second step.
        if (analysis != null) {
            return analysis.getId();
        }

        i0_2 countStatement = i0_2.e(0, "SELECT Count(*) FROM ecg_analysis");

        ((c0_2) dao.database).b();
        ((c0_2) dao.database).c();

        count = 0;

        try {
            Cursor cursor = ej.a_2.w((c0_2) dao.database, countStatement, false);
            try {
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }

                ((c0_2) dao.database).r();
            } finally {
                cursor.close();
                countStatement.g();
            }
        } finally {
            ((c0_2) dao.database).m();
        }

        return count + 1;
    }

    /**
     * Stores the record as a DataItem, with a fresh 5-character uid each call, so saving the same
     * record twice gives two data items. The record's file name fills both the fileName and
     * fileNameMd5 fields.
     */
    public final void saveRecord(Record record, boolean notifyListeners) {
        // The filtered wave must be computed before getFilterWaveData is read below.
        record.setFilterWaveData();

        int result = record.getResult();
        String createdAt = record.getCreatedAt();
        Intrinsics.checkNotNull(createdAt);
        int id = record.getId();
        String uid = androidx.navigation.compose.f_2.q(5);
        String fileName = record.getFileName();
        String fileNameMd5 = record.getFileName();
        int recordingTime = record.getRecordingTime();
        List<Double> waveData = record.getFilterWaveData();
        int heartRate = record.getHeartRate();
        DataItem item = new DataItem(null, null, heartRate, createdAt, uid, null, null, recordingTime, null, null, null, fileName, result, id, fileNameMd5, waveData, 1891, null);
        EcgDao dao = this.dataItemDao;

        ((c0_2) dao.database).b();
        ((c0_2) dao.database).c();

        try {
            ((w5.f_2) dao.insertAdapter).v(item);

            ((c0_2) dao.database).r();
        } finally {
            ((c0_2) dao.database).m();
        }

        // Listeners hear of the record only after the insert has committed; an insert failure
        // throws before the post.
        if (notifyListeners) {
            RecordEvents.recordEvents.postValue(record);
        }
    }

    /**
     * Saves the analysis first so its id can be set on the record; a null analysis clears the
     * record's analysis id. The two upserts run in separate transactions, so a failure in the
     * second leaves the analysis stored.
     */
    public final void saveAnalysis(Record record, Analysis analysis) {
        EcgDaoImpl dao = this.analysisDao;

        if (analysis != null) {
            ((c0_2) dao.database).c();

            try {
                DatabaseUpserts.upsertAnalysis(dao, analysis);

                ((c0_2) dao.database).r();
            } finally {
                ((c0_2) dao.database).m();
            }

            record.setAnalysisId(analysis.getId());
        } else {
            record.setAnalysisId(null);
        }

        ((c0_2) dao.database).c();

        try {
            DatabaseUpserts.upsertEcgRecord(dao, record);

            ((c0_2) dao.database).r();
        } finally {
            ((c0_2) dao.database).m();
        }
    }
}
