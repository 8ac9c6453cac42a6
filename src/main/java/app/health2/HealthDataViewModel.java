/*
 * Loads a patient's vital-sign data through RxJava streams and keeps dashboard rows in the local
 * database current. The constructor builds one DateRangeViewModel, and every range getter and all
 * three batched streams in storeHealthProgressData read from it. The range getters and
 * storeHealthProgressData add each subscription to one shared CompositeDisposable, which onCleared
 * disposes. The Observable-based last-record methods subscribe a source to a callback that carries
 * the Bluetooth flag, and they keep no Disposable. updateDashboardRow reads one Dashboard_Data row
 * by title through Room, then writes a row order and an added flag in one transaction.
 */
package app.health2;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Scheduler;

import androidx.room.util.CursorUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cgm.CgmRepository;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.DashboardDataModel;

import app.common.AppFlags;
import app.common.AppUtils;

import io.reactivex.rxjava3.functions.Function;

import app.database.dao.DashboardDaoImpl;

import com.d2d.mobile.database.AppDatabase;

import io.sentry.Sentry;

import app.logging.Logger2;

import app.logging.ErrorLogger;

import app.health.DateRangeViewModel;
import app.health.HealthDataSubscriber;
import app.health.TaskSubscriber;

import support.TaggedErrorLogger;

import app.util.IdConverter;

import app.vitals.FunctionAdapter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.text.StringsKt;

public final class HealthDataViewModel extends ViewModel {
    /**
     * Must be an Activity: the constructor casts it to one, and any other Context fails
     * construction with a ClassCastException.
     */
    public final Context context;
    /**
     * Used by storeHealthProgressForCurrentPatient. The range getters take their own patientId
     * argument instead.
     */
    public final String patientId;
    /**
     * Always "HealthDataViewModel", from getSimpleName(). It is passed to every error logger here
     * so that entries can be traced to this class.
     */
    public final String tag;
    /**
     * Starts at Boolean.FALSE, so an observer reads a non-null value before anything else is
     * posted. result starts with no value.
     */
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Integer> result;
    /**
     * Holds the subscriptions started by the range getters and by storeHealthProgressData. After
     * onCleared disposes it, RxJava disposes any Disposable added later at once, so a late call
     * starts nothing that lasts.
     */
    public final CompositeDisposable disposables;
    /**
     * The one data source for every range getter and for all three batches in
     * storeHealthProgressData. Each call builds its observables from this same instance.
     */
    public final DateRangeViewModel repository;

    /**
     * Creates the DateRangeViewModel and an empty disposable set, so the view model is ready for
     * range getters straight away. No query runs until a method is called.
     */
    public HealthDataViewModel(Context context, String patientId) {
        super();
        this.context = context;
        this.patientId = patientId;
        tag = HealthDataViewModel.class.getSimpleName();
        isLoading = new MutableLiveData<>(Boolean.FALSE);
        result = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        Activity activity = (Activity) context;
        repository = new DateRangeViewModel();
    }

    /**
     * Works synchronously on the calling thread: a Room read, then a Room write. The same DAO
     * instance comes from the AppDatabase singleton for both steps. The row order and added flag
     * it writes are derived from the matching row, and value is bound as the third parameter of
     * the update.
     */
    public static final void updateDashboardRow(HealthDataViewModel viewModel, String title, int value) {
        AppApplication app = AppApplication.instance;
        DashboardDaoImpl dashboardDao = (DashboardDaoImpl) AppDatabase.getInstance().dashboardDao();
        // The title is bound with no wildcards added. Under SQLite's LIKE it therefore matches
        // ASCII letters case-insensitively, and any % or _ inside the title acts as a wildcard.
        // The pooled query object must be released, which the finally below does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Dashboard_Data WHERE title LIKE ?", 1);
        query.bindString(1, title);
        ((RoomDatabase) dashboardDao.database).assertNotSuspendingTransaction();
        // The cursor is closed in the finally even if reading a column throws.
        Cursor cursor = ej.a_2.w((RoomDatabase) dashboardDao.database, query, false);
        DashboardDataModel model;
        try {
            // Every column index is resolved before any row is read. A column missing from the
            // schema throws IllegalArgumentException here, and the finally still closes the cursor
            // and releases the query.
            int colorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int imageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image_name");
            int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int unitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            int value1Column = CursorUtil.getColumnIndexOrThrow(cursor, "value1");
            int value2Column = CursorUtil.getColumnIndexOrThrow(cursor, "value2");
            int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int progressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int connectionStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceConnectionStatus");
            int dataSourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dataSource");
            int rowOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rowOrder");
            int isAddedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAdded");
            int vitalSubTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vitalSubType");
            int isFromVitalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFromVital");
            int patientUnitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patientUnit");
            int isRemovedByUserColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRemovedByUser");
            // Stays null when no row matches. That is the "no row" case handled after the finally.
            model = null;
            // Only the first matching row is used. For example, if a title such as "Blood%"
            // matched two rows, the second would be ignored.
            if (cursor.moveToFirst()) {
                String color = cursor.isNull(colorColumn) ? null : cursor.getString(colorColumn);
                String imageName = cursor.isNull(imageNameColumn) ? null : cursor.getString(imageNameColumn);
                // Nullable columns are checked with isNull first so SQL NULL becomes Java null.
                // The int columns are read without that check.
                Long lastUpdated = cursor.isNull(lastUpdatedColumn) ? null : Long.valueOf(cursor.getLong(lastUpdatedColumn));
                String rowTitle = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                int type = cursor.getInt(typeColumn);
                String unit = cursor.isNull(unitColumn) ? null : cursor.getString(unitColumn);
                String value1 = cursor.isNull(value1Column) ? null : cursor.getString(value1Column);
                String value2 = cursor.isNull(value2Column) ? null : cursor.getString(value2Column);
                int order = cursor.getInt(orderColumn);
                int progress = cursor.getInt(progressColumn);
                int connectionStatus = cursor.getInt(connectionStatusColumn);
                String dataSource = cursor.isNull(dataSourceColumn) ? null : cursor.getString(dataSourceColumn);
                int rowOrder = cursor.getInt(rowOrderColumn);
                // Booleans are stored as integers, and any non-zero value reads as true.
                boolean isAdded = cursor.getInt(isAddedColumn) != 0;
                String vitalSubType = cursor.isNull(vitalSubTypeColumn) ? null : cursor.getString(vitalSubTypeColumn);
                boolean isFromVital = cursor.getInt(isFromVitalColumn) != 0;
                String patientUnit = cursor.isNull(patientUnitColumn) ? null : cursor.getString(patientUnitColumn);
                // isRemovedByUser stays three-valued: a NULL column gives null rather than false.
                // The decision below treats null the same as false.
                Integer removedValue = cursor.isNull(isRemovedByUserColumn) ? null : cursor.getInt(isRemovedByUserColumn);
                Boolean isRemovedByUser = removedValue != null ? Boolean.valueOf(removedValue.intValue() != 0) : null;
                model = new DashboardDataModel(color, imageName, lastUpdated, rowTitle, type, unit, value1, value2, order,
                        progress, connectionStatus, dataSource, rowOrder, isAdded, vitalSubType, isFromVital,
                        patientUnit, isRemovedByUser);
            }
        } finally {
            // The cursor is closed before the query is released back to Room's pool. Both steps
            // run even when the model was not built.
            cursor.close();
            query.release();
        }
        // A row the user removed stays removed; otherwise it is marked as added and keeps its row order
        int isAdded;
        int rowOrder;
        // Worked cases: a row with rowOrder 4 and isRemovedByUser null or false gives rowOrder 4
        // and isAdded 1. A row with isRemovedByUser true gives 0 and 0. No matching row gives
        // rowOrder 0 and isAdded 1.
        if (model != null) {
            // Boolean.TRUE.equals tolerates null, so a row with an unknown removal state counts as
            // not removed.
            if (!Boolean.TRUE.equals(model.isRemovedByUser())) {
                rowOrder = model.getRowOrder();
                isAdded = 1;
            } else {
                isAdded = 0;
                rowOrder = 0;
            }
        } else {
            isAdded = 1;
            rowOrder = 0;
        }
        // Fetched again from the singleton. Its shared update statement is used for the write.
        DashboardDaoImpl updateDao = (DashboardDaoImpl) AppDatabase.getInstance().dashboardDao();
        ((RoomDatabase) updateDao.database).assertNotSuspendingTransaction();
        // The shared statement is reused across calls. Every acquire must be paired with the
        // release in the finally, or the next caller cannot reuse it.
        androidx.room.SharedSQLiteStatement updateStatement = updateDao.updateStatement;
        androidx.sqlite.db.SupportSQLiteStatement statement = updateStatement.acquire();
        // Positions 1, 2 and 3 must follow the placeholder order of the DAO's update SQL: row
        // order, added flag, then value.
        statement.bindLong(1, rowOrder);
        statement.bindLong(2, isAdded);
        statement.bindLong(3, value);
        ((RoomDatabase) updateDao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) updateDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) updateDao.database).endTransaction();
            // Released only after the transaction has ended, so the statement is never reused
            // while its transaction is still open.
            updateStatement.release(statement);
        }
    }

    /**
     * With no subscribeOn, Observable.create runs the source's work on the calling thread during
     * subscribe. The try therefore catches only exceptions thrown there, while stream errors go to
     * the error consumer. The Disposable is not kept, so onCleared does not cancel it.
     */
    public final void storeHba1cLastRecord(boolean isBluetooth) {
        try {
            com.google.firebase.messaging.LatestRecordSource recordSource = new com.google.firebase.messaging.LatestRecordSource(27);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(this, isBluetooth, 7);
            FunctionConsumer onNext = new FunctionConsumer(callback, 14);
            ViewModelAction errorAction = new ViewModelAction(this, 25);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorAction, 15));
        } catch (Exception e) {
            ErrorLogger.logError("storeHba1cLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    /**
     * Starts three independent zipped batches for one patient. Each runs its sources on an io
     * thread, maps the combined result, and delivers it on the Android main thread. Zip emits only
     * once every source has produced an item at the same index, and it completes as soon as any
     * source completes. A source that completes empty therefore means that batch's combiner never
     * runs.
     */
    public final void storeHealthProgressData(int patientId) {
        CompositeDisposable disposables = this.disposables;
        DateRangeViewModel dateRangeViewModel = this.repository;
        try {
            Observable dailyProgress = DateRangeViewModel.getDailyProgress(dateRangeViewModel, patientId);
            boolean flag = AppFlags.flag;
            // Read once per call. The progress batch is keyed to the date current at subscription.
            String currentDate = AppUtils.getCurrentDate();
            TaskSubscriber task = new TaskSubscriber(patientId, currentDate, dateRangeViewModel, 0);
            // Pairs the n-th daily-progress item with the n-th item of the task source.
            // ProgressCombiner receives this view model and the patient id.
            Observable progress = Observable.zip(dailyProgress, Observable.create(task), new ProgressCombiner(this, patientId));
            Observable empty = Observable.empty();
            if (empty == null) {
                throw new NullPointerException("next is null");
            }
            // Errors fall back to an empty stream
            Function fallback = error -> empty;
            // An upstream error becomes plain completion here. The progress error consumer
            // therefore sees only failures raised after this point, in the map or in delivery.
            Observable progressOrEmpty = progress.onErrorResumeNext(fallback);
            // The same io scheduler serves all three batches. They run concurrently, so their
            // results reach the main thread in no fixed order.
            Scheduler ioScheduler = Schedulers.io();
            // subscribeOn moves the sources' work and the map onto io threads. observeOn then
            // makes onNext and onComplete run on the Android main thread.
            Observable progressStream = progressOrEmpty.subscribeOn(ioScheduler).map(new ProgressMapper(1)).observeOn(AndroidSchedulers.mainThread());
            ViewModelAction progressAction = new ViewModelAction(this, 28);
            FunctionAdapter onProgress = new FunctionAdapter(progressAction, 18);
            ViewModelAction progressErrorAction = new ViewModelAction(this, 29);
            // Subscribes with onNext, onError and onComplete handlers. The Disposable is added to
            // the shared set so that onCleared cancels the batch.
            disposables.add(progressStream.subscribe(onProgress, new FunctionAdapter(progressErrorAction, 19),
                    new CompletionAction(this, 1)));
            // Eight sources feed SyncResultsCombiner. The last argument of each
            // HealthDataSubscriber selects the same source as in the range getters: 3 as in
            // getStressDataRange, 7 as in getECGDataRange, 6 as in getBodyDataRange, 0 as in
            // getBmiDataRange and 1 as in getHeartRateDataRange. The first argument, 0, takes the
            // slot where those getters pass their range.
            Observable summary = Observable.zip(dateRangeViewModel.getRespirationData(patientId, 0),
                    Observable.create(new HealthDataSubscriber(0, patientId, dateRangeViewModel, 3)),
                    Observable.create(new HealthDataSubscriber(0, patientId, dateRangeViewModel, 7)),
                    Observable.create(new HealthDataSubscriber(0, patientId, dateRangeViewModel, 6)),
                    dateRangeViewModel.getProgressData(patientId),
                    Observable.create(new HealthDataSubscriber(0, patientId, dateRangeViewModel, 0)),
                    Observable.create(new HealthDataSubscriber(0, patientId, dateRangeViewModel, 1)),
                    dateRangeViewModel.getHba1cData(patientId, 0), new SyncResultsCombiner(this));
            if (empty == null) {
                throw new NullPointerException("next is null");
            }
            Function summaryFallback = error -> empty;
            // Same pipeline shape as the progress batch. Errors fall back to the shared empty
            // stream before the io and main-thread hops.
            Observable summaryStream = summary.onErrorResumeNext(summaryFallback).subscribeOn(ioScheduler).map(new ProgressMapper(2))
                    .observeOn(AndroidSchedulers.mainThread());
            ViewModelHandler summaryHandler = new ViewModelHandler(this, 0);
            FunctionAdapter onSummary = new FunctionAdapter(summaryHandler, 20);
            ViewModelHandler summaryErrorHandler = new ViewModelHandler(this, 1);
            disposables.add(summaryStream.subscribe(onSummary, new FunctionAdapter(summaryErrorHandler, 21),
                    new CompletionAction(this, 2)));
            // Last arguments follow the range getters here too: 15 as in getStepDataRange, 10 as
            // in getStaircaseDataRange, 5 as in getSleepDataRange, 4 as in getBPDataRange and 2 as
            // in getPulseDataRange. Each uses range 0.
            Observable stepSource = Observable.create(new HealthDataSubscriber(0, patientId, dateRangeViewModel, 15));
            Observable staircaseSource = Observable.create(new HealthDataSubscriber(0, patientId, dateRangeViewModel, 10));
            Observable sleepSource = Observable.create(new HealthDataSubscriber(0, patientId, dateRangeViewModel, 5));
            Observable bloodPressureSource = Observable.create(new HealthDataSubscriber(0, patientId, dateRangeViewModel, 4));
            Observable bloodSugarSource = dateRangeViewModel.getBloodSugarData(patientId, 0);
            Observable pulseSource = Observable.create(new HealthDataSubscriber(0, patientId, dateRangeViewModel, 2));
            Observable weightSource = dateRangeViewModel.getWeightData(patientId, 0);
            Observable temperatureSource = dateRangeViewModel.getTemperatureData(patientId, 0);
            // Built here with the id first, and used as a source through Observable.create. In the
            // progress batch, ProgressCombiner is the zip combiner instead.
            ProgressCombiner combiner = new ProgressCombiner(patientId, this);
            // Nine sources plus the combiner, with no onErrorResumeNext. An error from any source,
            // or from the combiner, therefore reaches the vitals error consumer instead of ending
            // quietly.
            Observable vitalsStream = Observable.zip(stepSource, staircaseSource, sleepSource, bloodPressureSource,
                    bloodSugarSource, pulseSource, weightSource, temperatureSource, Observable.create(combiner),
                    new SyncResultsCombiner(this)).subscribeOn(ioScheduler).map(new ProgressMapper(0)).observeOn(AndroidSchedulers.mainThread());
            ViewModelAction vitalsAction = new ViewModelAction(this, 26);
            FunctionAdapter onVitals = new FunctionAdapter(vitalsAction, 16);
            ViewModelAction vitalsErrorAction = new ViewModelAction(this, 27);
            disposables.add(vitalsStream.subscribe(onVitals, new FunctionAdapter(vitalsErrorAction, 17),
                    new CompletionAction(this, 0)));
        } catch (Exception e) {
            ErrorLogger.logError("storeHealthProgressData error: ", e.getMessage(), this.tag);
            boolean flag = AppFlags.flag;
            AppUtils.reportException(e);
        }
    }

    /**
     * Same shape as the other last-record methods: the work runs on the calling thread during
     * subscribe, the Disposable is not kept, and the catch covers only synchronous failures.
     */
    public final void storeHeartRateLastRecord(boolean isBluetooth) {
        try {
            LastRecordSource recordSource = new LastRecordSource(3);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(this, isBluetooth, 8);
            FunctionConsumer onNext = new FunctionConsumer(callback, 26);
            ViewModelHandler errorHandler = new ViewModelHandler(this, 2);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorHandler, 27));
        } catch (Exception e) {
            ErrorLogger.logError("storeHeartRateLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    /**
     * Reads the patientId field rather than taking a parameter, so every call targets the patient
     * this view model was created for.
     */
    public final void storeHealthProgressForCurrentPatient() {
        String patientId = this.patientId;
        try {
            // Skips a null or empty id and any id containing "null" (case-sensitive, since
            // ignoreCase is false). For example, "null" and "12null" are skipped, while "123"
            // calls storeHealthProgressData(123).
            if (patientId != null && patientId.length() != 0 && !StringsKt.contains(patientId, "null", false)) {
                storeHealthProgressData(IdConverter.toInt(patientId));
            }
        } catch (Exception e) {
            boolean flag = AppFlags.flag;
            AppUtils.reportException(e);
        }
    }

    /** Loads the vitals screen's data: the health progress of the patient this view model was made for. */
    public final void loadData() {
        storeHealthProgressForCurrentPatient();
    }

    /**
     * LastRecordCallback is built with the Bluetooth flag before this view model here, unlike the
     * heart-rate version. Behaviour otherwise follows the same synchronous subscribe without a
     * kept Disposable.
     */
    public final void storePulseOxLastRecord(boolean isBluetooth) {
        try {
            LastRecordSource recordSource = new LastRecordSource(6);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(isBluetooth, this, 9);
            FunctionConsumer onNext = new FunctionConsumer(callback, 21);
            ViewModelHandler errorHandler = new ViewModelHandler(this, 4);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorHandler, 22));
        } catch (Exception e) {
            ErrorLogger.logError("storePulseOxLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    /**
     * The error consumer wraps a ViewModelHandler, as in the heart-rate, pulse-oximeter, stress
     * and temperature methods. The others use ViewModelAction.
     */
    public final void storeRespirationLastRecord(boolean isBluetooth) {
        try {
            LastRecordSource recordSource = new LastRecordSource(2);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(this, isBluetooth, 10);
            FunctionConsumer onNext = new FunctionConsumer(callback, 0);
            ViewModelHandler errorHandler = new ViewModelHandler(this, 5);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorHandler, 1));
        } catch (Exception e) {
            ErrorLogger.logError("storeRespirationLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    public final void storeStressLastRecord(boolean isBluetooth) {
        try {
            com.google.firebase.messaging.LatestRecordSource recordSource = new com.google.firebase.messaging.LatestRecordSource(28);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(this, isBluetooth, 11);
            FunctionConsumer onNext = new FunctionConsumer(callback, 8);
            ViewModelHandler errorHandler = new ViewModelHandler(this, 6);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorHandler, 9));
        } catch (Exception e) {
            ErrorLogger.logError("storeStressLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    public final void storeTemperatureLastRecord(boolean isBluetooth) {
        try {
            LastRecordSource recordSource = new LastRecordSource(8);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(this, isBluetooth, 12);
            FunctionConsumer onNext = new FunctionConsumer(callback, 19);
            ViewModelHandler errorHandler = new ViewModelHandler(this, 7);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorHandler, 20));
        } catch (Exception e) {
            ErrorLogger.logError("storeTemperatureLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    /**
     * Runs WeightGoalTask on a new plain Thread instead of an Rx stream. The thread is not
     * tracked, so onCleared cannot stop it. The catch only sees failures in creating or starting
     * the thread; exceptions inside run go to that thread's uncaught-exception handler.
     */
    public final void storeWeightLastRecord(boolean isBluetooth) {
        try {
            new Thread(new WeightGoalTask(this, isBluetooth, 0)).start();
        } catch (Exception e) {
            ErrorLogger.logError("storeWeightLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    /**
     * Subscribes one range-scoped source for the given patient. The range goes both to the source
     * and to a RangeResultHandler, whose third argument is different in every range getter. With
     * no subscribeOn, the Observable.create source runs on the calling thread during subscribe.
     * The Disposable joins the shared set, so onCleared cancels it.
     */
    public final void getBPDataRange(int range, String patientId) {
        try {
            // A null or empty id returns silently: no source is built, nothing is logged, and no
            // handler runs.
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            DateRangeViewModel dateRangeViewModel = this.repository;
            // A failing id conversion lands in the catch, which logs it with the tag and sends it
            // to Sentry.
            int id = IdConverter.toInt(patientId);
            Observable source = Observable.create(new HealthDataSubscriber(range, id, dateRangeViewModel, 4));
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 0);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 4);
            ViewModelAction errorAction = new ViewModelAction(this, 2);
            // Subscribes with onNext, onError and onComplete consumers. A completion action runs
            // after the last item.
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 5), new CompletionAction(this, 8));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getBPDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Uses the repository's own blood-sugar observable, which takes the id before the range,
     * instead of a HealthDataSubscriber. The thread its work runs on depends on how that
     * observable is built.
     */
    public final void getBloodSugarDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            Observable source = repository.getBloodSugarData(IdConverter.toInt(patientId), range);
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 1);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 2);
            ViewModelAction errorAction = new ViewModelAction(this, 3);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 3), new CompletionAction(this, 7));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getBloodSugarDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Same pattern as getBPDataRange with source selector 0, the selector the summary batch also
     * uses.
     */
    public final void getBmiDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            DateRangeViewModel dateRangeViewModel = this.repository;
            int id = IdConverter.toInt(patientId);
            Observable source = Observable.create(new HealthDataSubscriber(range, id, dateRangeViewModel, 0));
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 2);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 0);
            ViewModelAction errorAction = new ViewModelAction(this, 4);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 1), new CompletionAction(this, 6));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getBmiDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Same pattern with selector 6. onNext and onError are wrapped in FunctionAdapter rather than
     * FunctionConsumer.
     */
    public final void getBodyDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            DateRangeViewModel dateRangeViewModel = this.repository;
            int id = IdConverter.toInt(patientId);
            Observable source = Observable.create(new HealthDataSubscriber(range, id, dateRangeViewModel, 6));
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 3);
            FunctionAdapter onNext = new FunctionAdapter(resultHandler, 28);
            ViewModelAction errorAction = new ViewModelAction(this, 5);
            Disposable disposable = source.subscribe(onNext, new FunctionAdapter(errorAction, 29), new CompletionAction(this, 5));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getBodyDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Same pattern with selector 7, also used by the summary batch.
     */
    public final void getECGDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            DateRangeViewModel dateRangeViewModel = this.repository;
            int id = IdConverter.toInt(patientId);
            Observable source = Observable.create(new HealthDataSubscriber(range, id, dateRangeViewModel, 7));
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 5);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 24);
            ViewModelAction errorAction = new ViewModelAction(this, 7);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 25), new CompletionAction(this, 14));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getECGDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Uses the repository's HbA1c observable with the id before the range, like the summary batch,
     * which calls it with range 0.
     */
    public final void getHba1cDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            Observable source = repository.getHba1cData(IdConverter.toInt(patientId), range);
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 6);
            FunctionAdapter onNext = new FunctionAdapter(resultHandler, 22);
            ViewModelAction errorAction = new ViewModelAction(this, 8);
            Disposable disposable = source.subscribe(onNext, new FunctionAdapter(errorAction, 23), new CompletionAction(this, 3));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getHba1cDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Same pattern with selector 1, also used by the summary batch.
     */
    public final void getHeartRateDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            DateRangeViewModel dateRangeViewModel = this.repository;
            int id = IdConverter.toInt(patientId);
            Observable source = Observable.create(new HealthDataSubscriber(range, id, dateRangeViewModel, 1));
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 7);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 10);
            ViewModelAction errorAction = new ViewModelAction(this, 9);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 11), new CompletionAction(this, 18));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getHeartRateDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Same pattern with selector 2, also used by the vitals batch.
     */
    public final void getPulseDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            DateRangeViewModel dateRangeViewModel = this.repository;
            int id = IdConverter.toInt(patientId);
            Observable source = Observable.create(new HealthDataSubscriber(range, id, dateRangeViewModel, 2));
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 8);
            FunctionAdapter onNext = new FunctionAdapter(resultHandler, 26);
            ViewModelAction errorAction = new ViewModelAction(this, 10);
            Disposable disposable = source.subscribe(onNext, new FunctionAdapter(errorAction, 27), new CompletionAction(this, 4));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getPulseDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Cold: nothing runs until a subscriber arrives, and each subscription runs a new
     * VitalsFetchTask built from the title. The caller owns the subscription, since it is not
     * added to disposables.
     */
    public final Observable getDashboardItem(String title) {
        VitalsFetchTask source = new VitalsFetchTask(title, this, true, 11);
        return Observable.create(source);
    }

    /**
     * Uses the repository's respiration observable, the same call the summary batch makes with
     * range 0.
     */
    public final void getRespirationDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            Observable source = repository.getRespirationData(IdConverter.toInt(patientId), range);
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 9);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 4);
            ViewModelAction errorAction = new ViewModelAction(this, 11);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 5), new CompletionAction(this, 16));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getRespirationDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Same pattern with selector 5, also used by the vitals batch.
     */
    public final void getSleepDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            DateRangeViewModel dateRangeViewModel = this.repository;
            int id = IdConverter.toInt(patientId);
            Observable source = Observable.create(new HealthDataSubscriber(range, id, dateRangeViewModel, 5));
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 10);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 6);
            ViewModelAction errorAction = new ViewModelAction(this, 12);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 7), new CompletionAction(this, 17));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getSleepDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Same pattern with selector 10, also used by the vitals batch.
     */
    public final void getStaircaseDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            DateRangeViewModel dateRangeViewModel = this.repository;
            int id = IdConverter.toInt(patientId);
            Observable source = Observable.create(new HealthDataSubscriber(range, id, dateRangeViewModel, 10));
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 11);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 6);
            ViewModelAction errorAction = new ViewModelAction(this, 13);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 7), new CompletionAction(this, 9));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getStaircaseDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Runs when the owning scope is cleared. Only subscriptions in disposables are cancelled; the
     * untracked last-record subscriptions and the threads from storeWeightLastRecord and
     * refreshDashboard are left running.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Same pattern with selector 15, also used by the vitals batch.
     */
    public final void getStepDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            DateRangeViewModel dateRangeViewModel = this.repository;
            int id = IdConverter.toInt(patientId);
            Observable source = Observable.create(new HealthDataSubscriber(range, id, dateRangeViewModel, 15));
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 12);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 12);
            ViewModelAction errorAction = new ViewModelAction(this, 14);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 13), new CompletionAction(this, 11));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getStepDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Same pattern with selector 3, also used by the summary batch.
     */
    public final void getStressDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            DateRangeViewModel dateRangeViewModel = this.repository;
            int id = IdConverter.toInt(patientId);
            Observable source = Observable.create(new HealthDataSubscriber(range, id, dateRangeViewModel, 3));
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 13);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 16);
            ViewModelAction errorAction = new ViewModelAction(this, 15);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 17), new CompletionAction(this, 12));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getStressDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Uses the repository's temperature observable with the id before the range.
     */
    public final void getTemperatureDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            Observable source = repository.getTemperatureData(IdConverter.toInt(patientId), range);
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 14);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 20);
            ViewModelAction errorAction = new ViewModelAction(this, 16);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 21), new CompletionAction(this, 13));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getTemperatureDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * Uses the repository's weight observable with the id before the range.
     */
    public final void getWeightDataRange(int range, String patientId) {
        try {
            if (patientId == null || patientId.length() == 0) {
                return;
            }
            Observable source = repository.getWeightData(IdConverter.toInt(patientId), range);
            RangeResultHandler resultHandler = new RangeResultHandler(this, range, 15);
            FunctionConsumer onNext = new FunctionConsumer(resultHandler, 10);
            ViewModelAction errorAction = new ViewModelAction(this, 17);
            Disposable disposable = source.subscribe(onNext, new FunctionConsumer(errorAction, 11), new CompletionAction(this, 10));
            disposables.add(disposable);
        } catch (Exception e) {
            Logger2.logError(this.tag, "getWeightDataRange error: " + e.getMessage());
            Sentry.captureException(e);
        }
    }

    /**
     * The error consumer wraps a ViewModelAction. As in the other last-record methods, the work
     * runs synchronously during subscribe and the Disposable is not kept.
     */
    public final void storeBloodPressureLastRecord(boolean isBluetooth) {
        try {
            LastRecordSource recordSource = new LastRecordSource(5);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(this, isBluetooth, 0);
            FunctionConsumer onNext = new FunctionConsumer(callback, 23);
            ViewModelAction errorAction = new ViewModelAction(this, 18);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorAction, 24));
        } catch (Exception e) {
            ErrorLogger.logError("storeBloodPressureLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    /**
     * Same synchronous subscribe. Only a failure while building or subscribing reaches the catch.
     */
    public final void storeBloodSugarLastRecord(boolean isBluetooth) {
        try {
            LastRecordSource recordSource = new LastRecordSource(7);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(this, isBluetooth, 1);
            FunctionConsumer onNext = new FunctionConsumer(callback, 14);
            ViewModelAction errorAction = new ViewModelAction(this, 19);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorAction, 15));
        } catch (Exception e) {
            ErrorLogger.logError("storeBloodSugarLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    /**
     * LastRecordCallback takes the flag before this view model here, as in the body, body-fat, ECG
     * and pulse-oximeter methods.
     */
    public final void storeBmiLastRecord(boolean isBluetooth) {
        try {
            LastRecordSource recordSource = new LastRecordSource(4);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(isBluetooth, this, 2);
            FunctionConsumer onNext = new FunctionConsumer(callback, 2);
            ViewModelAction errorAction = new ViewModelAction(this, 20);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorAction, 3));
        } catch (Exception e) {
            ErrorLogger.logError("storeBmiLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    /**
     * Built on LatestRecordSource, like the HbA1c and stress methods. Subscription and error
     * handling are the same as the other last-record methods.
     */
    public final void storeBodyFatLastRecord(boolean isBluetooth) {
        try {
            com.google.firebase.messaging.LatestRecordSource recordSource = new com.google.firebase.messaging.LatestRecordSource(29);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(isBluetooth, this, 3);
            FunctionConsumer onNext = new FunctionConsumer(callback, 8);
            ViewModelAction errorAction = new ViewModelAction(this, 21);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorAction, 9));
        } catch (Exception e) {
            ErrorLogger.logError("storeBodyFatLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    /**
     * Same shape. Any failure while building or subscribing is logged with the tag, not rethrown.
     */
    public final void storeBodyLastRecord(boolean isBluetooth) {
        try {
            LastRecordSource recordSource = new LastRecordSource(1);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(isBluetooth, this, 4);
            FunctionConsumer onNext = new FunctionConsumer(callback, 22);
            ViewModelAction errorAction = new ViewModelAction(this, 22);
            lastRecord.subscribe(onNext, new FunctionConsumer(errorAction, 23));
        } catch (Exception e) {
            ErrorLogger.logError("storeBodyLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    public final void storeCgmLastRecord() {
        try {
            CgmRepository.instance.getClass();
        } catch (Exception e) {
            String tag = this.tag;
            TaggedErrorLogger.log(tag, "tag", "storeCgmLastRecord error: ", e, tag);
        }
    }

    /**
     * onNext and onError are wrapped in FunctionAdapter rather than FunctionConsumer. Everything
     * else matches the other last-record methods.
     */
    public final void storeEcgLastRecord(boolean isBluetooth) {
        try {
            LastRecordSource recordSource = new LastRecordSource(0);
            Observable lastRecord = Observable.create(recordSource);
            LastRecordCallback callback = new LastRecordCallback(isBluetooth, this, 6);
            FunctionAdapter onNext = new FunctionAdapter(callback, 24);
            ViewModelAction errorAction = new ViewModelAction(this, 24);
            lastRecord.subscribe(onNext, new FunctionAdapter(errorAction, 25));
        } catch (Exception e) {
            ErrorLogger.logError("storeEcgLastRecord error: ", e.getMessage(), this.tag);
        }
    }

    /**
     * The patient's heart-rate records, refetched after a reading that also measures the pulse (a
     * blood-pressure or pulse-oximeter upload): one source of the batch BpResponseHandler combines.
     */
    public final Observable fetchPatientRecords(String patientId) {
        // Built exactly as getDashboardItem builds its source, with this argument in the first
        // slot. It is cold and untracked, so each subscription runs a new task.
        return Observable.create(new VitalsFetchTask(patientId, this, true, 11));
    }
    /** Moves the dashboard card of a vital (title, type) up: the card is marked added at its row order, unless the user removed it. */
    public static final void updateDashboardRowOrder(HealthDataViewModel viewModel, String title, int type) {
        // The type argument becomes updateDashboardRow's value, which is bound as the third
        // parameter of the update. The row order and added flag are still derived from the stored
        // row.
        updateDashboardRow(viewModel, title, type);
    }

    /**
     * Rebuilds the sleep, flights and steps cards of the dashboard from the stored goals and readings
     * on a worker thread (the card writers read the database), then tells the screens through the
     * dashboard broadcast.
     */
    public final void refreshDashboard() {
        // The four runnables run one after another on one new thread, in the order 1, 2, 3, 0. An
        // exception in one skips the rest, and onCleared does not stop the thread.
        new Thread(() -> {
            new SleepProgressFragment(this, 1).run();
            new SleepProgressFragment(this, 2).run();
            new SleepProgressFragment(this, 3).run();
            new SleepProgressFragment(this, 0).run();
        }).start();
    }
}
