/*
 * Turns one stored ECG recording into an EcgDetail and posts it through the disposables LiveData.
 * ecgDetail and loadEcgData pick the row by id or by recordName, and queryEcgData reads that row
 * into a DataItem, or null. postDetail then builds the Record, the per-minute ItemResult list from
 * buildItemResults, and the Analysis that wraps them. The query runs on the calling thread, and
 * postValue lets the result be posted from any thread. resultSubject is the CompositeDisposable
 * this view model owns, and onCleared disposes it.
 */
package app.vitals;

import androidx.lifecycle.ViewModel;

import app.compose.lambdas.SingleLiveEvent;
import com.d2d.mobile.model.ecg.ItemResult;
import com.d2d.mobile.model.getEcgData.DataItem;

import java.util.ArrayList;

public final class EcgViewModel extends ViewModel {
    public final androidx.lifecycle.MutableLiveData<EcgDetail> disposables = new androidx.lifecycle.MutableLiveData<>();
    public final io.reactivex.rxjava3.disposables.CompositeDisposable resultSubject = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * Builds one ItemResult for each started minute of recording, so 125 s gives ceil(2.08) = 3
     * rows, 60 s gives 1 row and 0 s gives none. Every row carries the same id, heart rate and
     * result value, and a null heart rate or result becomes 0. A null duration or id throws
     * NullPointerException on unboxing; postDetail checks for both before it calls this.
     */
    public static ArrayList buildItemResults(DataItem dataItem) {
        ArrayList arrayList = new ArrayList();
        Integer recordingDuration = dataItem.getRecordingDuration();
        // Dividing by 60.0 keeps the fraction so ceil can round up; integer division would drop a
        // partial last minute.
        int iCeil = (int) Math.ceil(recordingDuration.intValue() / 60.0d);
        for (int i = 0; i < iCeil; i++) {
            Integer id = dataItem.getId();
            int iIntValue = id;
            int iIntValue2 = dataItem.getHeartRate() == null ? 0 : dataItem.getHeartRate();
            int iIntValue3 = dataItem.getResultValue() == null ? 0 : dataItem.getResultValue();
            arrayList.add(new ItemResult(iIntValue, iIntValue2, null, null, 0, 0, 0, iIntValue3));
        }
        return arrayList;
    }

    /**
     * Disposes every subscription added to resultSubject so that none outlive the view model;
     * anything added to a disposed CompositeDisposable is disposed at once.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        this.resultSubject.dispose();
    }

    /** One ECG recording as the detail screen shows it: its record, its analysis and one result per minute. */
    public static final class EcgDetail {
        public final com.d2d.mobile.model.ecg.Record record;
        public final com.d2d.mobile.model.ecg.Analysis analysis;
        public final java.util.List<ItemResult> results;

        public EcgDetail(com.d2d.mobile.model.ecg.Record record, com.d2d.mobile.model.ecg.Analysis analysis, java.util.List<ItemResult> results) {
            this.record = record;
            this.analysis = analysis;
            this.results = results;
        }
    }

    /** Loads the stored recording with server id [id] (table ecg_data) and posts its detail. */
    public final void ecgDetail(int id) {
        postDetail(queryEcgData("SELECT * FROM ecg_data WHERE id = ? LIMIT 1", id));
    }

    /** Loads the stored recording named [recordName] (the recorder's file name) and posts its detail. */
    public final void loadEcgData(String recordName) {
        postDetail(queryEcgData("SELECT * FROM ecg_data WHERE recordName = ? LIMIT 1", recordName));
    }

    /** The first ecg_data row [sql] selects (with [args] bound), or null. */
    public static DataItem queryEcgData(String sql, Object... args) {
        // try-with-resources closes the cursor on every path, including the early null return and
        // the catch.
        try (android.database.Cursor cursor = com.d2d.mobile.database.AppDatabase.getInstance().query(sql, args)) {
            // moveToFirst returns false on an empty result, so an unknown id or name yields null
            // rather than an exception.
            if (!cursor.moveToFirst()) {
                return null;
            }
            DataItem item = new DataItem();
            item.setId(intOrNull(cursor, "id"));
            item.setRecordName(stringOrNull(cursor, "recordName"));
            item.setRecordingDuration(intOrNull(cursor, "recordingDuration"));
            item.setHeartRate(intOrNull(cursor, "heartRate"));
            item.setResultValue(intOrNull(cursor, "resultValue"));
            item.setResultText(stringOrNull(cursor, "resultText"));
            item.setStartTime(stringOrNull(cursor, "startTime"));
            String created = stringOrNull(cursor, "createdAt");
            // createdAt is never left null: a missing or NULL column becomes the empty string,
            // which timeDisplay in postDetail can fall back to.
            item.setCreatedAt(created == null ? "" : created);
            String wave = stringOrNull(cursor, "waveData");
            java.util.ArrayList<Double> samples = new java.util.ArrayList<>();
            // Parsing strips every bracket, splits on commas and skips blank pieces, so "[0.1,
            // ,0.2]" gives [0.1, 0.2] and "[]" gives an empty list. A piece that is not a number
            // makes parseDouble throw, and the catch then drops the whole row.
            if (wave != null && !wave.isEmpty()) {
                // Stored as JSON text by the ECG list converter: "[0.1,0.2,...]".
                for (String part : wave.replace("[", "").replace("]", "").split(",")) {
                    if (!part.trim().isEmpty()) {
                        samples.add(Double.parseDouble(part.trim()));
                    }
                }
            }
            // A missing or empty waveData column still gives an empty, non-null list.
            item.setWaveData(samples);
            return item;
        } catch (Exception e) {
            app.logging.Logger2.logError("ECG data load error: ", e, false);
            return null;
        }
    }

    /**
     * Returns null both when the query has no such column (getColumnIndex gives -1) and when the
     * cell is SQL NULL, so callers cannot tell the two apart.
     */
    private static Integer intOrNull(android.database.Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getInt(index);
    }

    /**
     * Follows the same null rules as intOrNull, for text columns.
     */
    private static String stringOrNull(android.database.Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** A missing recording posts nothing; the screen keeps its progress indicator and logs "Empty result". */
    private void postDetail(DataItem item) {
        // Posts null to the observer when the row is missing or lacks the duration or id that
        // buildItemResults and Record need.
        if (item == null || item.getRecordingDuration() == null || item.getId() == null) {
            disposables.postValue(null);
            return;
        }
        com.d2d.mobile.model.ecg.Record record = new com.d2d.mobile.model.ecg.Record(item.getId());
        record.setRecordingTime(item.getRecordingDuration());
        record.setFileName(item.getRecordName() == null ? "" : item.getRecordName());
        record.setCreatedAt(item.getCreatedAt());
        record.setHeartRate(item.getHeartRate() == null ? 0 : item.getHeartRate());
        record.setResult(item.getResultValue() == null ? 0 : item.getResultValue());
        ArrayList results = buildItemResults(item);
        // One double array is filled from the sample list and then shared by reference with every
        // ItemResult, so a write into one row's samples changes the samples of all rows.
        double[] samples = new double[item.getWaveData() == null ? 0 : item.getWaveData().size()];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = item.getWaveData().get(i);
        }
        // Each row takes timeDisplay from startTime and falls back to createdAt, which
        // queryEcgData never leaves null.
        for (Object result : results) {
            ((ItemResult) result).samples = samples;
            ((ItemResult) result).timeDisplay = item.getStartTime() != null ? item.getStartTime() : item.getCreatedAt();
        }
        com.d2d.mobile.model.ecg.Analysis analysis = new com.d2d.mobile.model.ecg.Analysis(item.getId(), item.getRecordName(),
                record.getResult(), results);
        // postValue hands the detail to the main thread; if several posts come before it runs,
        // observers see only the last one.
        disposables.postValue(new EcgDetail(record, analysis, results));
    }
}
