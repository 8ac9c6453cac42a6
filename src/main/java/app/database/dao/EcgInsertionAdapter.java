/*
 * Binds ECG record or analysis objects into Room insert statements. entityType chooses the pair of
 * SQL text and binding logic: type 0 writes ecg_record with INSERT OR REPLACE and 22 placeholders,
 * and any other type writes ecg_analysis with INSERT OR IGNORE and 4 placeholders. bind() fills
 * the placeholders by position in the same order as the column list in createQuery(), so the two
 * must change together. List fields are turned into JSON strings through converters held on the
 * dao, and null values are bound as SQL NULL.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;

import app.util.ByteListConverter;

import com.google.gson.Gson;

import com.d2d.mobile.model.ecg.Analysis;
import com.d2d.mobile.model.ecg.ItemResult;
import com.d2d.mobile.model.ecg.Record;
import com.google.gson.Gson;

import gson.types.ItemResultListTypeA;

import java.util.List;

import lists.IntListConverter;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import waves.WaveDataConverter;

public final class EcgInsertionAdapter extends EntityInsertionAdapter {
    // 0 inserts records, anything else inserts analyses
    public final int entityType;
    /**
     * Holds the converter instances that bind() checks for null before serializing list fields.
     */
    public final EcgDaoImpl dao;

    public EcgInsertionAdapter(EcgDaoImpl ecgDaoImpl, RoomDatabase database, int type) {
        super(database);
        this.entityType = type;
        this.dao = ecgDaoImpl;
    }

    @Override
    public final String createQuery() {
        switch (this.entityType) {
            case 0:
                // A new row that conflicts with an existing row on a unique key or the primary key
                // replaces it. Positions 1 to 22 follow this column order exactly.
                return "INSERT OR REPLACE INTO `ecg_record` (`id`,`analysisId`,`count`,`dataCrc`,`date`,`fileName`,`fileVersion`,`filterWaveData`,`hour`,`magic`,`minute`,`month`,`note`,`recordData`,`recordingTime`,`result`,`second`,`status`,`heartRate`,`waveData`,`year`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // A new analysis that conflicts with an existing row is skipped, and the stored
                // row is kept.
                return "INSERT OR IGNORE INTO `ecg_analysis` (`id`,`fileName`,`result`,`itemResultList`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.entityType) {
            case 0:
                // The entity must be a Record whenever entityType is 0. Any other object fails
                // this cast.
                Record record = (Record) entity;
                statement.bindLong(1, record.getId());
                // analysisId is boxed and may be null. A null value binds NULL at position 2, and
                // any other value is bound through intValue().
                if (record.getAnalysisId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, record.getAnalysisId().intValue());
                }
                statement.bindLong(3, record.getCount());
                statement.bindLong(4, record.getDataCrc());
                statement.bindLong(5, record.getDate());
                if (record.getFileName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, record.getFileName());
                }
                if (record.getFileVersion() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, record.getFileVersion());
                }
                WaveDataConverter waveDataConverter = (WaveDataConverter) this.dao.waveDataConverter;
                List<Double> filterWaveData = record.getFilterWaveData();
                // getClass() throws NullPointerException when the converter field is null, so a
                // missing converter fails before anything is bound. The toJson calls themselves
                // are static.
                waveDataConverter.getClass();
                String filterWaveJson = WaveDataConverter.toJson(filterWaveData);
                // A null JSON result binds NULL at position 8 instead of a string.
                if (filterWaveJson == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, filterWaveJson);
                }
                statement.bindLong(9, record.getHour());
                statement.bindLong(10, record.getMagic());
                statement.bindLong(11, record.getMinute());
                statement.bindLong(12, record.getMonth());
                statement.bindLong(13, record.getNote());
                IntListConverter intListConverter = (IntListConverter) this.dao.intListConverter;
                List<Integer> recordData = record.getRecordData();
                intListConverter.getClass();
                // recordData is serialized to JSON and stored at position 14. A null result from
                // toJson becomes NULL.
                String recordDataJson = IntListConverter.toJson(recordData);
                if (recordDataJson == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, recordDataJson);
                }
                statement.bindLong(15, record.getRecordingTime());
                statement.bindLong(16, record.getResult());
                statement.bindLong(17, record.getSecond());
                statement.bindLong(18, record.getStatus());
                statement.bindLong(19, record.getHeartRate());
                ByteListConverter byteListConverter = (ByteListConverter) this.dao.byteListConverter;
                List<Byte> waveData = record.getWaveData();
                byteListConverter.getClass();
                // The byte list for waveData is stored as a JSON string at position 20, with NULL
                // used when conversion returns null.
                String waveDataJson = ByteListConverter.toJson(waveData);
                if (waveDataJson == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, waveDataJson);
                }
                statement.bindLong(21, record.getYear());
                if (record.getCreatedAt() == null) {
                    statement.bindNull(22);
                    // This break ends the switch, so a Record never falls into the Analysis
                    // binding below.
                    break;
                } else {
                    statement.bindString(22, record.getCreatedAt());
                    break;
                }
            default:
                // Every entityType other than 0 expects an Analysis, matching the ecg_analysis SQL
                // from createQuery().
                Analysis analysis = (Analysis) entity;
                statement.bindLong(1, analysis.getId());
                if (analysis.getFileName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, analysis.getFileName());
                }
                statement.bindLong(3, analysis.getResult());
                ItemResultListTypeA itemResultType = this.dao.itemResultConverter;
                List<ItemResult> itemResultList = analysis.getItemResultList();
                itemResultType.getClass();
                String itemResultJson;
                // A null itemResultList is stored as NULL. Otherwise Gson serializes it using the
                // type from ItemResultListTypeA, so a list of two ItemResult objects becomes one
                // JSON array string at position 4.
                if (itemResultList == null) {
                    itemResultJson = null;
                } else {
                    itemResultJson = new Gson().toJson(itemResultList, new ItemResultListTypeA().getType());
                }
                if (itemResultJson == null) {
                    statement.bindNull(4);
                    break;
                } else {
                    statement.bindString(4, itemResultJson);
                    break;
                }
        }
    }
}
