/*
 * Binds ECG model objects into Room update statements for one of two tables, chosen once by the
 * kind value passed to the constructor. With kind 0 a Record is written to every column of
 * `ecg_record` and the row is found by its file name. With any other kind an Analysis is written
 * to `ecg_analysis` and the row is found by its id. Room compiles the SQL from createQuery and
 * then calls bind for each entity, so the placeholder numbers used in bind must follow the column
 * order of the matching query string. List-valued fields are first turned into strings, either by
 * static encode methods of converter classes held by the DAO or by Gson for item results.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;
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

import waves.WaveDataConverter;

/**
 * One instance serves one table for its whole life. bind and createQuery switch on the same kind,
 * so a case added to one needs the same case in the other.
 */
public final class EcgUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   /**
    * Supplies the converter objects that bind dereferences before encoding list fields.
    */
   public final EcgDaoImpl dao;

   // 0 updates `ecg_record`, any other value `ecg_analysis`.
   public final int kind;
   public EcgUpdateAdapter(EcgDaoImpl ecgDao, RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
      this.dao = ecgDao;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      IntListConverter intListConverter;
      switch (this.kind) {
         case 0:
            Record record = (Record)entity;
            statement.bindLong(1, (long)record.getId());
            // A record with no analysis stores SQL NULL in `analysisId` rather than a number.
            if (record.getAnalysisId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, (long)record.getAnalysisId());
            }

            statement.bindLong(3, (long)record.getCount());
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

            EcgDaoImpl ecgDao = this.dao;
            ((WaveDataConverter)ecgDao.waveDataConverter).getClass();
            String value = WaveDataConverter.encode(record.getFilterWaveData());
            // The encoder may return null, and that case is stored as NULL rather than as text.
            if (value == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value);
            }

            statement.bindLong(9, (long)record.getHour());
            statement.bindLong(10, (long)record.getMagic());
            statement.bindLong(11, (long)record.getMinute());
            statement.bindLong(12, (long)record.getMonth());
            statement.bindLong(13, (long)record.getNote());
            intListConverter = (IntListConverter)ecgDao.intListConverter;
            List<Integer> recordData = record.getRecordData();
            intListConverter.getClass();
            String recordDataString = IntListConverter.encode(recordData);
            if (recordDataString == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, recordDataString);
            }

            statement.bindLong(15, record.getRecordingTime());
            statement.bindLong(16, (long)record.getResult());
            statement.bindLong(17, (long)record.getSecond());
            statement.bindLong(18, (long)record.getStatus());
            statement.bindLong(19, record.getHeartRate());
            ByteListConverter converter = (ByteListConverter)ecgDao.byteListConverter;
            List<Byte> waveData = record.getWaveData();
            converter.getClass();
            String waveDataString = ByteListConverter.encode(waveData);
            if (waveDataString == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, waveDataString);
            }

            statement.bindLong(21, (long)record.getYear());
            if (record.getCreatedAt() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, record.getCreatedAt());
            }

            // fileName is bound a second time, into the WHERE slot, so the row updated is the one
            // whose stored `fileName` equals the record's. With a null fileName the condition
            // `fileName` = NULL is never true in SQL, and no row changes.
            if (record.getFileName() == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, record.getFileName());
            }

            // Returning here keeps the Record case from falling through into the Analysis binding.
            return;
         default:
            // Every kind other than 0 lands here and is treated as an Analysis.
            Analysis analysis = (Analysis)entity;
            statement.bindLong(1, (long)analysis.getId());
            if (analysis.getFileName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, analysis.getFileName());
            }

            statement.bindLong(3, (long)analysis.getResult());
            // The converter is only dereferenced. The JSON is built inline with Gson, using the
            // ItemResultListTypeA type token for the list's element type.
            ItemResultListTypeA converter2 = this.dao.itemResultConverter;
            List<ItemResult> itemResults = analysis.getItemResultList();
            converter2.getClass();
            String itemResultsString = null;
            // A null list skips Gson and binds NULL, while an empty list is still serialised to
            // JSON.
            if (itemResults == null) {
               itemResultsString = null;
            } else {
               itemResultsString = new Gson().toJson(itemResults, new ItemResultListTypeA().getType());
            }

            if (itemResultsString == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, itemResultsString);
            }

            // The same id fills the WHERE slot, so the row is looked up by the id being written,
            // and this update cannot move an analysis to a different id.
            statement.bindLong(5, (long)analysis.getId());

      }
   }

   @Override
   public final String createQuery() {
      switch (this.kind) {
         case 0:
            return "UPDATE OR ABORT `ecg_record` SET `id` = ?,`analysisId` = ?,`count` = ?,`dataCrc` = ?,`date` = ?,`fileName` = ?,`fileVersion` = ?,`filterWaveData` = ?,`hour` = ?,`magic` = ?,`minute` = ?,`month` = ?,`note` = ?,`recordData` = ?,`recordingTime` = ?,`result` = ?,`second` = ?,`status` = ?,`heartRate` = ?,`waveData` = ?,`year` = ?,`createdAt` = ? WHERE `fileName` = ?";

         default:
            return "UPDATE OR ABORT `ecg_analysis` SET `id` = ?,`fileName` = ?,`result` = ?,`itemResultList` = ? WHERE `id` = ?";

      }
   }
}
