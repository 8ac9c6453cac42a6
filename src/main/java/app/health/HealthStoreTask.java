/*
 * Normalises one batch of downloaded health readings, writes it to the local Room database, and
 * reports the outcome through an RxJava emitter. A task is built with a list, an emitter, an
 * owning view model and a type code, and `run` uses the code to pick one store method. Most store
 * methods walk the list and overwrite each item's `createdAt` with epoch milliseconds as a string.
 * The source is chosen in order: `recorded_date_utc`, then `created_at_utc`, then the existing
 * `createdAt`, then a fallback. The converted rows are then inserted, and for most types the table
 * is first cleared in the same transaction. After a successful write the emitter gets `onNext`; on
 * any exception it gets `onError`, and the failure is logged under the owner's tag.
 */
package app.health;
import kotlin.text.StringsKt;

import app.common.AppUtils;
import com.d2d.mobile.database.AppDatabase;
import app.database.dao.SleepDataDaoImpl;
import app.database.dao.StaircaseDao2;
import app.logging.Logger2;
import app.logging.ErrorLogger;

import com.d2d.mobile.model.getRespirationData.DataItem;
import com.d2d.mobile.model.getTemperatureData.InputDataItem;
import com.d2d.mobile.model.sleep.SleepDataResponse1;
import com.d2d.mobile.model.staircaseData.StaircaseDataResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Emitter;
import androidx.room.RoomDatabase;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Runnable that carries one batch and stores it once when run; the task keeps no state beyond its
 * four final fields, so each batch needs a new instance.
 */
public final class HealthStoreTask implements Runnable {
    /**
     * Type code that `run` switches on: 0 to 14 select specific record types, and every other
     * value, including negatives, falls through to the staircase store.
     */
    public final int type;
    /**
     * Raw list whose element class must match `type`, since each store method casts it to that
     * model class. Most methods rewrite each item's timestamp fields in place, so the caller's
     * list holds converted values once `run` returns.
     */
    public final List items;
    /**
     * Declared as a plain `Emitter`, but every store method casts it to `ObservableEmitter`, so
     * the instance passed in must be one.
     */
    public final Emitter emitter;
    /**
     * Only the `tag` field is read, and only to label log entries when a store fails.
     */
    public final DateRangeViewModel owner;

    /**
     * Stores step records by appending them, with no delete of earlier rows. A record with no UTC
     * dates and a blank `createdAt` falls back to its steps date, not to "0".
     */
    private void storeStepData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            // The cast needs `items` to be an `ArrayList` at run time; any other `List` throws
            // `ClassCastException`, which the catch turns into `onError`.
            Iterator<com.d2d.mobile.model.getStepsData.DataItem> it = ((ArrayList<com.d2d.mobile.model.getStepsData.DataItem>) arraylist).iterator();
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arraylist, 10));

            while (it.hasNext()) {
                com.d2d.mobile.model.getStepsData.DataItem item = it.next();
                String recordedDateUtc = item.getRecorded_date_utc();
                // Null and empty count as missing, so the check moves on to the next source. For
                // example, an item with `recorded_date_utc` "" and a non-empty `created_at_utc`
                // takes its time from `created_at_utc`.
                if ((recordedDateUtc == null || recordedDateUtc.length() == 0)) {
                    String createdAtUtc = item.getCreated_at_utc();
                    if ((createdAtUtc == null || createdAtUtc.length() == 0)) {
                        // When all three timestamp fields are blank, the steps date is parsed with
                        // the date-only parser instead, so such a record still gets a non-zero
                        // time.
                        if (StringsKt.isBlank(item.getCreatedAt())) {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateToMillis(item.getStepsDate())));
                        } else {
                            String createdAt = item.getCreatedAt();
                            Intrinsics.checkNotNull(createdAt);
                            // A non-blank `createdAt` is read as a local date-time string and
                            // replaced by its millisecond value in text form.
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(createdAt)));
                        }
                    } else {
                        String recordedDateUtc2 = item.getCreated_at_utc();
                        Intrinsics.checkNotNull(recordedDateUtc2);
                        // `created_at_utc` is used only when `recorded_date_utc` is missing, and
                        // it is converted from UTC to local milliseconds.
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedDateUtc2)));
                    }
                } else {
                    String recordedDateUtc3 = item.getRecorded_date_utc();
                    Intrinsics.checkNotNull(recordedDateUtc3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedDateUtc3)));
                }

                // The same object is added that the input list holds, so the list emitted below
                // already carries the converted `createdAt`.
                arrayList.add(item);
                arrayList2.add(item);
            }

            // There is no delete and no explicit transaction here, unlike most other types;
            // earlier step rows stay. `onNext` below runs only after the insert returns, so
            // subscribers never see a batch that failed to store.
            AppDatabase.getInstance().stepsDao().insertAll(arrayList);
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            // `onError` has already ended the stream before this logging runs, so a failure while
            // logging cannot reach subscribers.
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeStepData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores heart-rate records, replacing the whole table. A record with no usable timestamp gets
     * `createdAt` "0" instead of causing an error.
     */
    private void storeHeartRateData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            // The table is cleared only after every record is converted, and the clear and insert
            // share one transaction, so a failure keeps the old rows.
            Iterable<com.d2d.mobile.model.getHeartRateData.DataItem> iterable = (ArrayList<com.d2d.mobile.model.getHeartRateData.DataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (com.d2d.mobile.model.getHeartRateData.DataItem item : iterable) {
                String recordedUtc = item.getRecorded_date_utc();
                // The source order is `recorded_date_utc`, then `created_at_utc`, then
                // `createdAt`. Here a `createdAt` of "0" is not excluded and goes to the date-time
                // parser like any other text.
                if ((recordedUtc == null || recordedUtc.length() == 0)) {
                    String createdUtc = item.getCreated_at_utc();
                    if ((createdUtc == null || createdUtc.length() == 0)) {
                        if (!StringsKt.isBlank(item.getCreatedAt())) {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(item.getCreatedAt())));
                        } else {
                            // "0" marks a record whose time is unknown; it is still inserted, not
                            // dropped.
                            item.setCreatedAt("0");
                        }
                    } else {
                        String recordedUtc2 = item.getCreated_at_utc();
                        Intrinsics.checkNotNull(recordedUtc2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc2)));
                    }
                } else {
                    String recordedUtc3 = item.getRecorded_date_utc();
                    Intrinsics.checkNotNull(recordedUtc3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc3)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            // An empty input list still runs `deleteAll` followed by an empty insert, so an empty
            // batch leaves the heart-rate table empty.
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().heartRateDao().deleteAll();
                AppDatabase.getInstance().heartRateDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeHeartRateData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores temperature records in the same way as heart rate, but reads the camel-case getters
     * `getRecordedDateUtc` and `getCreatedAtUtc` of its model class.
     */
    private void storeTemperatureData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            // Existing temperature rows are replaced once the batch is converted, in one
            // transaction, so the table ends up holding only this batch.
            Iterable<InputDataItem> iterable = (ArrayList<InputDataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (InputDataItem item : iterable) {
                String recordedUtc = item.getRecordedDateUtc();
                if ((recordedUtc == null || recordedUtc.length() == 0)) {
                    String createdUtc = item.getCreatedAtUtc();
                    if ((createdUtc == null || createdUtc.length() == 0)) {
                        // A blank `createdAt` becomes "0"; the string "0" itself is not blank, so
                        // it goes to the date-time parser.
                        if (StringsKt.isBlank(item.getCreatedAt())) {
                            item.setCreatedAt("0");
                        } else {
                            String createdAt = item.getCreatedAt();
                            Intrinsics.checkNotNull(createdAt);
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(createdAt)));
                        }
                    } else {
                        String recordedUtc2 = item.getCreatedAtUtc();
                        Intrinsics.checkNotNull(recordedUtc2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc2)));
                    }
                } else {
                    String recordedUtc3 = item.getRecordedDateUtc();
                    Intrinsics.checkNotNull(recordedUtc3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc3)));
                }
                // Every record is kept. There is no per-item error handling here, so a single
                // parse exception aborts the whole batch and the stored rows stay.
                arrayList.add(item);
                arrayList2.add(item);
            }
            // As with heart rate, an empty batch clears the temperature table, because the delete
            // does not depend on the list size.
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().temperatureDao().deleteAll();
                AppDatabase.getInstance().temperatureDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeTemperatureData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores pulse-oximetry records through `pulseOxDao`, replacing earlier rows. Errors are
     * logged under the label `storePulseOxData`, not this method's name.
     */
    private void storeSpo2Data() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            Iterable<com.d2d.mobile.model.getPulseOxData.DataItem> iterable = (ArrayList<com.d2d.mobile.model.getPulseOxData.DataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (com.d2d.mobile.model.getPulseOxData.DataItem item : iterable) {
                String recordedUtc = item.getRecorded_date_utc();
                if ((recordedUtc == null || recordedUtc.length() == 0)) {
                    String createdUtc = item.getCreated_at_utc();
                    if ((createdUtc == null || createdUtc.length() == 0)) {
                        // A non-blank `createdAt` is parsed; a blank one becomes "0", the marker
                        // for a missing time.
                        if (!StringsKt.isBlank(item.getCreatedAt())) {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(item.getCreatedAt())));
                        } else {
                            item.setCreatedAt("0");
                        }
                    } else {
                        String recordedUtc2 = item.getCreated_at_utc();
                        Intrinsics.checkNotNull(recordedUtc2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc2)));
                    }
                } else {
                    String recordedUtc3 = item.getRecorded_date_utc();
                    Intrinsics.checkNotNull(recordedUtc3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc3)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            // Delete and insert share one transaction, so a failed insert rolls back the delete
            // and the earlier pulse-ox rows remain.
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().pulseOxDao().deleteAll();
                AppDatabase.getInstance().pulseOxDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storePulseOxData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Inserts the batch exactly as received. There is no cast, no timestamp conversion and no
     * delete, so the list is handed to `insertAll` unchanged.
     */
    private void storeJalbevanData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            // Existing rows are not cleared first, so rows from earlier runs remain alongside the
            // new ones.
            AppDatabase.getInstance().jalbevanDao().insertAll(arraylist);
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeJalbevanData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores body-measurement records, replacing the table. Unlike heart rate, a `createdAt` that
     * is already "0" is kept as "0" rather than parsed.
     */
    private void storeBodyDataData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            Iterable<com.d2d.mobile.model.getBodyData.DataItem> iterable = (ArrayList<com.d2d.mobile.model.getBodyData.DataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (com.d2d.mobile.model.getBodyData.DataItem item : iterable) {
                String recordedUtc = item.getRecordedDateUtc();
                if ((recordedUtc == null || recordedUtc.length() == 0)) {
                    String createdUtc = item.getCreatedAtUtc();
                    if ((createdUtc == null || createdUtc.length() == 0)) {
                        // Both blank text and the literal "0" count as missing. For example,
                        // `createdAt` "0" with both UTC fields empty stays "0", and a non-blank
                        // date-time string is parsed to milliseconds.
                        if (!StringsKt.isBlank(item.getCreatedAt()) && !Intrinsics.areEqual(item.getCreatedAt(), "0")) {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(item.getCreatedAt())));
                        } else {
                            item.setCreatedAt("0");
                        }
                    } else {
                        String recordedUtc2 = item.getCreatedAtUtc();
                        Intrinsics.checkNotNull(recordedUtc2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc2)));
                    }
                } else {
                    String recordedUtc3 = item.getRecordedDateUtc();
                    Intrinsics.checkNotNull(recordedUtc3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc3)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            // Delete and insert run in one transaction; if the insert throws, the rollback keeps
            // the earlier body rows and the exception reaches the catch below.
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().bodyDataDao().deleteAll();
                AppDatabase.getInstance().bodyDataDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeBodyData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores body-fat records with the same rules as body data, treating "0" or blank `createdAt`
     * as missing, and replaces the body-fat table in one transaction.
     */
    private void storeBodyFatData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            Iterable<com.d2d.mobile.model.getBodyFatData.DataItem> iterable = (ArrayList<com.d2d.mobile.model.getBodyFatData.DataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (com.d2d.mobile.model.getBodyFatData.DataItem item : iterable) {
                String recordedUtc = item.getRecorded_date_utc();
                if ((recordedUtc == null || recordedUtc.length() == 0)) {
                    String createdUtc = item.getCreated_at_utc();
                    if ((createdUtc == null || createdUtc.length() == 0)) {
                        // A `createdAt` of "0" is not sent to the parser, so a batch that was
                        // converted once before can be stored again with those fields still "0".
                        if (!StringsKt.isBlank(item.getCreatedAt()) && !Intrinsics.areEqual(item.getCreatedAt(), "0")) {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(item.getCreatedAt())));
                        } else {
                            item.setCreatedAt("0");
                        }
                    } else {
                        String recordedUtc2 = item.getCreated_at_utc();
                        Intrinsics.checkNotNull(recordedUtc2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc2)));
                    }
                } else {
                    String recordedUtc3 = item.getRecorded_date_utc();
                    Intrinsics.checkNotNull(recordedUtc3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc3)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().bodyFatDao().deleteAll();
                AppDatabase.getInstance().bodyFatDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeBodyFatData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores ECG records, replacing the table. Unlike the other types, it reads `recorded_date`
     * rather than a `_utc` field, and it never writes "0" for a missing time.
     */
    private void storeEcgData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            Iterable<com.d2d.mobile.model.getEcgData.DataItem> iterable = (ArrayList<com.d2d.mobile.model.getEcgData.DataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (com.d2d.mobile.model.getEcgData.DataItem item : iterable) {
                // The `recorded_date` value is still passed through `convertUtcToLocalMillis`, so
                // it is treated as a UTC string just like the `_utc` fields of other types.
                String recordedDate = item.getRecorded_date();
                if ((recordedDate == null || recordedDate.length() == 0)) {
                    String createdAtUtc = item.getCreatedAtUtc();
                    if ((createdAtUtc == null || createdAtUtc.length() == 0)) {
                        // without a usable created_at the value is left unchanged
                        if (!StringsKt.isBlank(item.getCreatedAt())) {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(item.getCreatedAt())));
                        }
                    } else {
                        String recordedDate2 = item.getCreatedAtUtc();
                        Intrinsics.checkNotNull(recordedDate2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedDate2)));
                    }
                } else {
                    String recordedDate3 = item.getRecorded_date();
                    Intrinsics.checkNotNull(recordedDate3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedDate3)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            // Runs after every item is converted, so a parse failure on any item leaves the ECG
            // table untouched.
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().ecgDao().deleteAll();
                AppDatabase.getInstance().ecgDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeEcgData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores respiration records using the `DataItem` class from the respiration model package,
     * which is the unqualified `DataItem` import. The rules match body data: blank or "0"
     * `createdAt` becomes "0".
     */
    private void storeRespirationData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            Iterable<DataItem> iterable = (ArrayList<DataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DataItem item : iterable) {
                String recordedDate = item.getRecorded_date_utc();
                if ((recordedDate == null || recordedDate.length() == 0)) {
                    String createdDate = item.getCreated_at_utc();
                    if ((createdDate == null || createdDate.length() == 0)) {
                        // Both blank text and "0" are skipped here, so a parse is attempted only
                        // on real date-time text.
                        if (!StringsKt.isBlank(item.getCreatedAt()) && !Intrinsics.areEqual(item.getCreatedAt(), "0")) {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(item.getCreatedAt())));
                        } else {
                            item.setCreatedAt("0");
                        }
                    } else {
                        String recordedDate2 = item.getCreated_at_utc();
                        Intrinsics.checkNotNull(recordedDate2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedDate2)));
                    }
                } else {
                    String recordedDate3 = item.getRecorded_date_utc();
                    Intrinsics.checkNotNull(recordedDate3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedDate3)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            // The table is replaced in one transaction; with an empty batch the result is an empty
            // respiration table.
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().respirationDao().deleteAll();
                AppDatabase.getInstance().respirationDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeRespirationData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores sleep sessions by appending them in a transaction opened by hand. It converts three
     * date fields per session instead of one `createdAt`.
     */
    private void storeSleepData() {
        List inputList = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            // An empty batch skips the database entirely and only emits the empty list. Unlike the
            // replace-style types, an empty batch here leaves stored rows alone.
            if (!((Collection) inputList).isEmpty()) {
                // The cast is to `List`, not `ArrayList`, so any list implementation is accepted
                // here.
                Iterator<SleepDataResponse1.InputData> it = ((List<SleepDataResponse1.InputData>) inputList).iterator();
                List arrayList = new ArrayList();

                while (it.hasNext()) {
                    SleepDataResponse1.InputData item = it.next();
                    // Each of the three dates is converted on its own; a null or empty field is
                    // left as it was, while the others in the same session are still converted.
                    if (item.getStart_date() != null && item.getStart_date().length() != 0) {
                        String startDate = item.getStart_date();
                        Intrinsics.checkNotNull(startDate);
                        item.setStart_date(String.valueOf(AppUtils.convertUtcToLocalMillis(startDate)));
                    }

                    if (item.getEnd_date() != null && item.getEnd_date().length() != 0) {
                        String endDate = item.getEnd_date();
                        Intrinsics.checkNotNull(endDate);
                        item.setEnd_date(String.valueOf(AppUtils.convertUtcToLocalMillis(endDate)));
                    }

                    if (item.getSleep_date() != null && item.getSleep_date().length() != 0) {
                        String sleepDate = item.getSleep_date();
                        Intrinsics.checkNotNull(sleepDate);
                        item.setSleep_date(String.valueOf(AppUtils.convertUtcToLocalMillis(sleepDate)));
                    }
                    arrayList.add(item);
                }

                // The cast reaches the `database` and `insertionAdapter` fields of the
                // implementation class, so `sleepDao()` must return a `SleepDataDaoImpl`, or a
                // `ClassCastException` turns into `onError`.
                SleepDataDaoImpl sleepDao = (SleepDataDaoImpl) AppDatabase.getInstance().sleepDao();
                // insert the whole batch in one transaction
                RoomDatabase database = sleepDao.database;
                // Room's check that no suspending transaction is open on this thread comes before
                // the blocking `beginTransaction`.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The whole list goes through the adapter in one call; there is no delete
                    // first, so earlier sleep rows remain.
                    sleepDao.insertionAdapter.insert(arrayList);
                    // Marks the transaction for commit; if `insert` throws, this line is skipped
                    // and `endTransaction` rolls back the partial insert.
                    database.setTransactionSuccessful();
                } finally {
                    // Runs on success and on failure, so the transaction is always closed before
                    // the exception, if any, reaches the outer catch.
                    database.endTransaction();
                }
                ((ObservableEmitter) emitter).onNext(inputList);
            } else {
                ((ObservableEmitter) emitter).onNext(inputList);
            }
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeSleepData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores BMI records; a blank or "0" `createdAt` becomes "0", and other values are converted
     * to milliseconds.
     */
    private void storeBmiData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            // Existing BMI rows are replaced with the insert, in one transaction, so only this
            // batch remains. The same pattern applies to stress, HbA1c and blood pressure.
            Iterable<com.d2d.mobile.model.getBmiData.DataItem> iterable = (ArrayList<com.d2d.mobile.model.getBmiData.DataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (com.d2d.mobile.model.getBmiData.DataItem item : iterable) {
                String recordedUtc = item.getRecorded_date_utc();
                if ((recordedUtc == null || recordedUtc.length() == 0)) {
                    String createdUtc = item.getCreated_at_utc();
                    if ((createdUtc == null || createdUtc.length() == 0)) {
                        // For example, with both UTC fields null and `createdAt` "0", the record
                        // keeps "0"; with a non-blank local date-time, that text is parsed.
                        if (!StringsKt.isBlank(item.getCreatedAt()) && !Intrinsics.areEqual(item.getCreatedAt(), "0")) {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(item.getCreatedAt())));
                        } else {
                            item.setCreatedAt("0");
                        }
                    } else {
                        String recordedUtc2 = item.getCreated_at_utc();
                        Intrinsics.checkNotNull(recordedUtc2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc2)));
                    }
                } else {
                    String recordedUtc3 = item.getRecorded_date_utc();
                    Intrinsics.checkNotNull(recordedUtc3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc3)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            // A parse exception in the loop above is thrown before this point, so the BMI table is
            // cleared only when the whole batch has converted.
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().bmiDao().deleteAll();
                AppDatabase.getInstance().bmiDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeBmiData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores stress records with the same timestamp rules as BMI: blank or "0" `createdAt` stays
     * "0", and the table is replaced.
     */
    private void storeStressData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            Iterable<com.d2d.mobile.model.getStressData.DataItem> iterable = (ArrayList<com.d2d.mobile.model.getStressData.DataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (com.d2d.mobile.model.getStressData.DataItem item : iterable) {
                String recordedUtc = item.getRecorded_date_utc();
                if ((recordedUtc == null || recordedUtc.length() == 0)) {
                    String createdUtc = item.getCreated_at_utc();
                    if ((createdUtc == null || createdUtc.length() == 0)) {
                        if (!StringsKt.isBlank(item.getCreatedAt()) && !Intrinsics.areEqual(item.getCreatedAt(), "0")) {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(item.getCreatedAt())));
                        } else {
                            item.setCreatedAt("0");
                        }
                    } else {
                        String recordedUtc2 = item.getCreated_at_utc();
                        Intrinsics.checkNotNull(recordedUtc2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc2)));
                    }
                } else {
                    String recordedUtc3 = item.getRecorded_date_utc();
                    Intrinsics.checkNotNull(recordedUtc3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc3)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            // The delete and insert commit together; a failure leaves the earlier stress rows and
            // sends `onError`.
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().stressDao().deleteAll();
                AppDatabase.getInstance().stressDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeStressData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores HbA1c records under the same rules as BMI and stress, replacing the HbA1c table in
     * one transaction.
     */
    private void storeHba1cData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            Iterable<com.d2d.mobile.model.getHba1cData.DataItem> iterable = (ArrayList<com.d2d.mobile.model.getHba1cData.DataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (com.d2d.mobile.model.getHba1cData.DataItem item : iterable) {
                String recordedUtc = item.getRecorded_date_utc();
                if ((recordedUtc == null || recordedUtc.length() == 0)) {
                    String createdUtc = item.getCreated_at_utc();
                    if ((createdUtc == null || createdUtc.length() == 0)) {
                        if (!StringsKt.isBlank(item.getCreatedAt()) && !Intrinsics.areEqual(item.getCreatedAt(), "0")) {
                            // The variable name says UTC, but the value is the local `createdAt`
                            // text and goes to the local date-time parser.
                            String recordedUtc2 = item.getCreatedAt();
                            Intrinsics.checkNotNull(recordedUtc2);
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(recordedUtc2)));
                        } else {
                            item.setCreatedAt("0");
                        }
                    } else {
                        String recordedUtc3 = item.getCreated_at_utc();
                        Intrinsics.checkNotNull(recordedUtc3);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc3)));
                    }
                } else {
                    String recordedUtc4 = item.getRecorded_date_utc();
                    Intrinsics.checkNotNull(recordedUtc4);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc4)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            // Runs only after all records are converted; an empty batch empties the HbA1c table.
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().hba1cDao().deleteAll();
                AppDatabase.getInstance().hba1cDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeHba1cData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores CGM readings one entry at a time. An entry that fails conversion is logged and
     * skipped instead of aborting the batch. Each converted entry also gets `createdDate`,
     * formatted from the same millisecond value as `createdAt`.
     */
    private void storeCgmData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        // The tag is read before the `try`, so both the per-entry and the outer error logs can use
        // it.
        String item = owner.tag;
        try {
            List arrayList = new ArrayList();
            // The cast is to `Iterable`, so any list type is accepted; there is no `ArrayList`
            // precondition here.
            Iterable<com.d2d.mobile.model.getCGMData.DataItem> iterable = (Iterable<com.d2d.mobile.model.getCGMData.DataItem>) arraylist;
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (com.d2d.mobile.model.getCGMData.DataItem item2 : iterable) {
                // a failing entry is logged and left out of the stored list
                try {
                    String recordedUtc = item2.getRecorded_date_utc();
                    if ((recordedUtc == null || recordedUtc.length() == 0)) {
                        String createdUtc = item2.getCreated_at_utc();
                        if ((createdUtc == null || createdUtc.length() == 0)) {
                            // For example, `createdAt` "0" with both UTC fields empty gives
                            // `createdAt` "0" and leaves `createdDate` untouched; a parseable
                            // date-time sets both fields.
                            if (!StringsKt.isBlank(item2.getCreatedAt()) && !Intrinsics.areEqual(item2.getCreatedAt(), "0")) {
                                String recordedUtc2 = item2.getCreatedAt();
                                Intrinsics.checkNotNull(recordedUtc2);
                                long recordedUtc3 = AppUtils.parseDateTimeToMillis(recordedUtc2);
                                item2.setCreatedAt(String.valueOf(recordedUtc3));
                                // `createdDate` is derived from the same millisecond value written
                                // to `createdAt`, so the two always agree for converted entries.
                                item2.setCreatedDate(AppUtils.formatIsoDate(recordedUtc3));
                            } else {
                                // Only `createdAt` is set on this path; `createdDate` keeps
                                // whatever value the entry already had.
                                item2.setCreatedAt("0");
                            }
                        } else {
                            // No `checkNotNull` here; the emptiness check above has already ruled
                            // out null before this call.
                            long recordedUtc4 = AppUtils.convertUtcToLocalMillis(item2.getCreated_at_utc());
                            item2.setCreatedAt(String.valueOf(recordedUtc4));
                            item2.setCreatedDate(AppUtils.formatIsoDate(recordedUtc4));
                        }
                    } else {
                        long recordedUtc5 = AppUtils.convertUtcToLocalMillis(item2.getRecorded_date_utc());
                        item2.setCreatedAt(String.valueOf(recordedUtc5));
                        item2.setCreatedDate(AppUtils.formatIsoDate(recordedUtc5));
                    }
                    // Reached only when conversion succeeded, so the stored list holds just the
                    // entries that converted cleanly.
                    arrayList.add(item2);
                } catch (Exception e) {
                    Logger2.log(item, "storeCgmData error: " + e);
                    AppUtils.logException(e);
                }
                arrayList2.add(item2);
            }
            // Appends without a delete or transaction. The emitted list is the filtered one, not
            // `items`: with 5 entries of which 1 fails, 4 are inserted and those same 4 are
            // emitted.
            AppDatabase.getInstance().cgmDao().insertAll(arrayList);
            ((ObservableEmitter) emitter).onNext(arrayList);
        } catch (Exception e2) {
            ((ObservableEmitter) emitter).onError(e2);
            // Outer failures, such as the insert throwing, are logged through `Logger2` with the
            // tag, not through `ErrorLogger` as in the other methods.
            Logger2.log(item, "storeCgmData error: " + e2);
            AppUtils.logException(e2);
        }
    }

    /**
     * Stores blood-pressure records, replacing the table. A blank `createdAt` becomes "0", but a
     * literal "0" is not blank and is sent to the parser.
     */
    private void storeBloodPressureData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            Iterable<com.d2d.mobile.model.getBloodPressureData.DataItem> iterable = (ArrayList<com.d2d.mobile.model.getBloodPressureData.DataItem>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (com.d2d.mobile.model.getBloodPressureData.DataItem item : iterable) {
                String recordedUtc = item.getRecorded_date_utc();
                if ((recordedUtc == null || recordedUtc.length() == 0)) {
                    String createdUtc = item.getCreated_at_utc();
                    if ((createdUtc == null || createdUtc.length() == 0)) {
                        // The order of the branches is reversed compared with heart rate, but the
                        // outcome matches: blank gives "0", otherwise the text is parsed.
                        if (StringsKt.isBlank(item.getCreatedAt())) {
                            item.setCreatedAt("0");
                        } else {
                            String createdAt = item.getCreatedAt();
                            Intrinsics.checkNotNull(createdAt);
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(createdAt)));
                        }
                    } else {
                        String recordedUtc2 = item.getCreated_at_utc();
                        Intrinsics.checkNotNull(recordedUtc2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc2)));
                    }
                } else {
                    String recordedUtc3 = item.getRecorded_date_utc();
                    Intrinsics.checkNotNull(recordedUtc3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc3)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            // Delete and insert share one transaction, so the table holds either the old rows or
            // exactly this batch.
            AppDatabase.getInstance().runInTransaction(() -> {
                AppDatabase.getInstance().bloodPressureDao().deleteAll();
                AppDatabase.getInstance().bloodPressureDao().insertAll(arrayList);
            });
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeBloodPressureData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Stores stair-climb records by appending them, using a manual transaction like sleep. When
     * all timestamps are blank, it falls back to the record's staircase date.
     */
    private void storeStaircaseData() {
        List arraylist = items;
        Emitter emitter = this.emitter;
        DateRangeViewModel owner = this.owner;
        try {
            Iterable<StaircaseDataResponse.InputData> iterable = (ArrayList<StaircaseDataResponse.InputData>) arraylist;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (StaircaseDataResponse.InputData item : iterable) {
                String recordedUtc = item.getRecorded_date_utc();
                if ((recordedUtc == null || recordedUtc.length() == 0)) {
                    String createdUtc = item.getCreated_at_utc();
                    if ((createdUtc == null || createdUtc.length() == 0)) {
                        // As in steps, the date-only parser turns the staircase date into
                        // milliseconds, so such a record does not get "0".
                        if (StringsKt.isBlank(item.getCreatedAt())) {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateToMillis(item.getStaircaseDate())));
                        } else {
                            item.setCreatedAt(String.valueOf(AppUtils.parseDateTimeToMillis(item.getCreatedAt())));
                        }
                    } else {
                        String recordedUtc2 = item.getCreated_at_utc();
                        Intrinsics.checkNotNull(recordedUtc2);
                        item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc2)));
                    }
                } else {
                    String recordedUtc3 = item.getRecorded_date_utc();
                    Intrinsics.checkNotNull(recordedUtc3);
                    item.setCreatedAt(String.valueOf(AppUtils.convertUtcToLocalMillis(recordedUtc3)));
                }
                arrayList.add(item);
                arrayList2.add(item);
            }
            // The cast exposes the `database` and `insertionAdapter` fields, so `staircaseDao()`
            // must return a `StaircaseDao2`; otherwise the `ClassCastException` becomes `onError`.
            StaircaseDao2 staircaseDao = (StaircaseDao2) AppDatabase.getInstance().staircaseDao();
            // insert the whole batch in one transaction
            RoomDatabase database = staircaseDao.database;
            // The same ordering as in sleep: assert first, then begin, insert, mark successful,
            // and end in `finally` so a failed insert rolls back.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                // No delete comes before this insert, so stair rows from earlier runs stay in the
                // table next to this batch.
                staircaseDao.insertionAdapter.insert(arrayList);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            ((ObservableEmitter) emitter).onNext(arraylist);
        } catch (Exception e) {
            ((ObservableEmitter) emitter).onError(e);
            String item = owner.tag;
            ErrorLogger.logError(item, "tag", "storeStaircaseData error: ", e, item);
            AppUtils.logException(e);
        }
    }

    /**
     * Runs exactly one store method for `type`, on whatever thread executes this Runnable. Each
     * store method catches its own exceptions, so `run` ends normally unless the emitter cast or
     * the logging itself throws.
     */
    @Override
    public final void run() {
        // The mapping of codes to methods follows the order of the cases, not the order of the
        // methods above; for example, code 7 selects steps and code 9 selects sleep.
        switch (type) {
            case 0: storeEcgData(); break;
            case 1: storeBodyFatData(); break;
            case 2: storeBodyDataData(); break;
            case 3: storeJalbevanData(); break;
            case 4: storeHeartRateData(); break;
            case 5: storeSpo2Data(); break;
            case 6: storeTemperatureData(); break;
            case 7: storeStepData(); break;
            case 8: storeRespirationData(); break;
            case 9: storeSleepData(); break;
            case 10: storeBmiData(); break;
            case 11: storeStressData(); break;
            case 12: storeHba1cData(); break;
            case 13: storeCgmData(); break;
            case 14: storeBloodPressureData(); break;
            // Any code not listed, such as 15 or -1, lands here, so an unexpected code is stored
            // as staircase data.
            default: storeStaircaseData(); break;
        }
    }

    /**
     * The parameter order (list, emitter, owner, type) differs from the field order, so callers
     * must pass the type code last.
     */
    public HealthStoreTask(List arraylist, Emitter emitter, DateRangeViewModel owner, int type) {
        this.type = type;
        this.items = arraylist;
        this.emitter = emitter;
        this.owner = owner;
    }
}
