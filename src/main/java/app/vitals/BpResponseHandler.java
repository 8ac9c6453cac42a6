/*
 * Handles the result of saving a blood pressure reading on the add-vital screen. A handler built
 * with the activity first (kind 1) only starts a new thread that runs a kind-0 handler for the
 * same response, so the database work runs off the caller's thread. When the response reports no
 * error, the kind-0 handler first records the reading's last-done time for the patient in the
 * local database. It then checks whether every vital of the user's group has a time since the
 * start of today and, if so, sends the completion request. Finally it subscribes to a combined
 * refresh of the vitals tied to the activity's progress type, and each stage catches and logs its
 * own exceptions.
 */
package app.vitals;

import app.health2.ConsumerAdapter;
import app.chat.ChatSocketManager;
import com.d2d.mobile.AppApplication;
import com.d2d.mobile.base.model.ChildrenLastDoneOn;
import com.d2d.mobile.model.care_plan_main.SetCompleteLastDoneOnRequest;
import com.d2d.mobile.model.care_plan_main.blood_pressure.InputData;
import com.d2d.mobile.model.care_plan_main.blood_pressure.InsertBPResponse;
import com.d2d.mobile.model.user_login.LoginData;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import app.common.AppFlags;
import app.common.AppUtils;
import app.database.dao.ChildrenLastDoneOnDao;
import dao.CompleteLastDoneOnDao;
import app.health2.HealthDataViewModel;
import app.health2.ErrorLogger;
import health.HealthCallback;
import app.health2.VitalsFetchTask;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import login.VitalsViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import app.camera5.RequestWrapper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.IdConverter;
import wrappers.ObservableWrapper;

import java.util.ArrayList;

/**
 * Both constructors take the same two values; only their order sets kind, and run switches on it.
 */
public final class BpResponseHandler implements Runnable {

    /**
     * 0 does the follow-up work on the current thread; any other value moves that work to a new
     * thread.
     */
    public final int kind;

    /**
     * The save response; kind 0 reads its error flag and its input data.
     */
    public final InsertBPResponse response;

    /**
     * Supplies the view models, tag, progress type and patient id that every step reads.
     */
    public final AddVitalDetailActivity activity;

    /**
     * Response first selects kind 0, the worker.
     */
    public BpResponseHandler(InsertBPResponse response, AddVitalDetailActivity activity) {
        this.kind = 0;
        this.response = response;
        this.activity = activity;
    }

    /**
     * Activity first selects kind 1, the launcher; swapping the arguments at a call site swaps the
     * behaviour.
     */
    public BpResponseHandler(AddVitalDetailActivity activity, InsertBPResponse response) {
        this.kind = 1;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void run() {
        InsertBPResponse insertBPResponse = this.response;
        AddVitalDetailActivity addVitalDetailActivity = this.activity;
        switch(this.kind) {
            case 0: {
                int i = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                String TAG = addVitalDetailActivity.tag;
                // Work goes ahead only when the response exists and its error flag equals
                // Boolean.FALSE. A null flag, a true flag or a null response skips everything,
                // including the refresh.
                if (insertBPResponse != null ? Intrinsics.areEqual(insertBPResponse.getError(), Boolean.FALSE) : false) {
                    VitalsViewModel vitalsViewModel = addVitalDetailActivity.vitalCarePlanViewModel;
                    if (vitalsViewModel == null) {
                        // Reading the view model before it is assigned throws Kotlin's
                        // uninitialised-property exception, so the throw null after it is never
                        // reached; the same guard repeats before every later read of the view
                        // model.
                        Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
                        throw null;
                    }
                    // The local bookkeeping needs both ids. Without either, both database stages
                    // are skipped, but the user-id fill and the refresh below still run.
                    if (vitalsViewModel.userId != null && vitalsViewModel.patientId != null) {
                        try {
                            boolean enabled = AppFlags.enabled;
                            // Cut-off for today: the current date with " 00:01:00" appended,
                            // parsed to epoch milliseconds. It is used both to count existing rows
                            // and as an argument to the update.
                            long  l = AppUtils.parseDateTimeToMillis(
                                    AppUtils.getCurrentDate().concat(" 00:01:00"));
                            AppApplication app = AppApplication.instance;

                            // The DAO comes from the app database held by ChatSocketManager; each
                            // later step fetches it again instead of reusing this reference.
                            ChildrenLastDoneOnDao dao =
                                    ChatSocketManager.getAppDatabase().getChildrenDao();
                            VitalsViewModel vitalsViewModel2 = addVitalDetailActivity.vitalCarePlanViewModel;
                            if (vitalsViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
                                throw null;
                            }
                            Integer patientId = vitalsViewModel2.patientId;
                            Intrinsics.checkNotNull(patientId);
                            // Counts the patient's rows against today's cut-off; the result
                            // decides between inserting and updating.
                            int countSince = dao.countSince(patientId.intValue(), l);

                            String selectChildrenLastDoneOn;

                            // Zero means no row yet, so a new one is built from the patient id,
                            // the response's last_done_on time and the user id.
                            if (countSince == 0) {

                                ChildrenLastDoneOnDao dao_ =
                                        ChatSocketManager.getAppDatabase().getChildrenDao();
                                VitalsViewModel vitalsViewModel2_ = addVitalDetailActivity.vitalCarePlanViewModel;
                                if (vitalsViewModel2_ == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
                                    throw null;
                                }
                                Integer patientId_ = vitalsViewModel2_.patientId;
                                Intrinsics.checkNotNull(patientId_);
                                int i2 = patientId_;

                                // The input data and its last_done_on must be non-null; a null
                                // throws, is logged by the catch below, and leaves the table
                                // unchanged.
                                InputData data = insertBPResponse.getInputData();
                                Intrinsics.checkNotNull(data);
                                selectChildrenLastDoneOn = data.getLast_done_on();
                                Intrinsics.checkNotNull(selectChildrenLastDoneOn);
                                // Parsed with the same helper as the cut-off, so the stored time
                                // and the cut-off are both epoch milliseconds.
                                long millis = AppUtils.parseDateTimeToMillis(
                                        selectChildrenLastDoneOn);
                                VitalsViewModel vitalsViewModel2__ =
                                        addVitalDetailActivity.vitalCarePlanViewModel;
                                if (vitalsViewModel2__ == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
                                    throw null;
                                }
                                Integer userId___ = vitalsViewModel2__.userId;
                                Intrinsics.checkNotNull(userId___);
                                int userIdValue = userId___;
                                // The new row holds the patient id, the parsed last-done time and
                                // the user id, in that constructor order.
                                dao_.insert(
                                        new ChildrenLastDoneOn(i2, millis, userIdValue));
                            } else {
                                // A non-zero count updates the patient's existing data with the
                                // new last-done time instead of adding a row.
                                ChildrenLastDoneOnDao dao_ =
                                        ChatSocketManager.getAppDatabase().getChildrenDao();
                                InputData data = insertBPResponse.getInputData();
                                Intrinsics.checkNotNull(data);
                                selectChildrenLastDoneOn = data.getLast_done_on();
                                Intrinsics.checkNotNull(selectChildrenLastDoneOn);
                                long millis = AppUtils.parseDateTimeToMillis(
                                        selectChildrenLastDoneOn);

                                VitalsViewModel vitalsViewModelCones =
                                        addVitalDetailActivity.vitalCarePlanViewModel;
                                if (vitalsViewModelCones == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
                                    throw null;
                                }

                                Integer integer = vitalsViewModelCones.patientId;
                                Intrinsics.checkNotNull(integer);
                                // The update receives the patient id, the new time and the
                                // cut-off; how the cut-off narrows the update is left to the DAO.
                                dao_.updateLastDoneOn(integer, millis, l);
                            }


                        } catch (Exception exception) {
                            // A failure in the first stage is reported and logged, and then the
                            // group check still runs.
                            boolean enabledFlag = AppFlags.enabled;
                            AppUtils.logException(exception);
                            Intrinsics.checkNotNullExpressionValue(TAG, "tag");
                            Logger2.error(TAG, "setLastDoneOnLocally error: " + exception);
                        }


                        // Second stage: decides whether the user's whole vital group is done for
                        // today.
                        try {
                            boolean enabled = AppFlags.enabled;
                            // Same cut-off as the first stage, computed again because it lives in
                            // a separate try block.
                            long milles = AppUtils.parseDateTimeToMillis(
                                    AppUtils.getCurrentDate().concat(" 00:01:00"));
                            AppApplication app = AppApplication.instance;

                            CompleteLastDoneOnDao carePlanVitalDao =
                                    ChatSocketManager.getAppDatabase().getCompleteDao();
                            VitalsViewModel vitalsViewModel3 = addVitalDetailActivity.vitalCarePlanViewModel;
                            if (vitalsViewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
                                throw null;
                            }
                            Integer userId2 = vitalsViewModel3.userId;
                            Intrinsics.checkNotNull(userId2);

                            // Total rows the group DAO holds for the user.
                            int countTotal = carePlanVitalDao.countByVital(userId2);

                            CompleteLastDoneOnDao carePlanVitalDao2 =
                                    ChatSocketManager.getAppDatabase().getCompleteDao();
                            VitalsViewModel vitalsViewModel4 = addVitalDetailActivity.vitalCarePlanViewModel;
                            if (vitalsViewModel4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
                                throw null;
                            }
                            Integer userId3 = vitalsViewModel4.userId;
                            Intrinsics.checkNotNull(userId3);
                            // Rows for the same user that the DAO counts from today's cut-off. For
                            // example, 4 total and 4 since today sends the completion request,
                            // while 4 and 3 does not. Two zero counts are also equal and also send
                            // it.
                            int countSince2 = carePlanVitalDao2.countSince(userId3.intValue(), milles);

                            // Every vital of the group has been recorded today.
                            if (countSince2 == countTotal) {
                                VitalsViewModel vitalsViewModel5 = addVitalDetailActivity.vitalCarePlanViewModel;
                                if (vitalsViewModel5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
                                    throw null;
                                }
                                Integer userId4 = vitalsViewModel5.userId;
                                Intrinsics.checkNotNull(userId4);
                                // The view model's user id goes first in the request and the
                                // global AppFlags user id second.
                                int i312 = userId4;
                                // Loads AppFlags.userId from the stored login before it is
                                // converted for the request.
                                fillUserIdFromLogin();
                                int integerValue = IdConverter.toIntegerValue(AppFlags.userId);
                                VitalsViewModel vitalsViewModel6 = addVitalDetailActivity.vitalCarePlanViewModel;
                                if (vitalsViewModel6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
                                    throw null;
                                }
                                // The date text is taken from the view model as it is; it is not
                                // derived from the cut-off.
                                String formattedDate = vitalsViewModel6.formattedDate;

                                SetCompleteLastDoneOnRequest carePlanMainResponse = new SetCompleteLastDoneOnRequest(i312, integerValue, formattedDate);



                                try {
                                    VitalsViewModel vitalsViewModel7 = addVitalDetailActivity.vitalCarePlanViewModel;
                                    if (vitalsViewModel7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("vitalCarePlanViewModel");
                                        throw null;
                                    }
                                    // RequestWrapper pairs the request with the view model, and
                                    // ObservableWrapper kind 1 turns it into the observable
                                    // subscribed below.
                                    RequestWrapper requestWrapper = new RequestWrapper(carePlanMainResponse, 10, vitalsViewModel7);
                                    Observable requestObservable = new ObservableWrapper(1, requestWrapper);
                                    // Success goes to AddVitalLambda kind 0 and errors to kind 1,
                                    // each through a ConsumerAdapter; completion goes to
                                    // CompletionAction kind 0.
                                    AddVitalLambda onSuccess = new AddVitalLambda(addVitalDetailActivity, 0);
                                    ConsumerAdapter successAdapter = new ConsumerAdapter(onSuccess, 11);
                                    AddVitalLambda onError = new AddVitalLambda(addVitalDetailActivity, 1);
                                    requestObservable.subscribe(successAdapter, new ConsumerAdapter(onError, 12),
                                            new CompletionAction(addVitalDetailActivity, 0));

                                } catch (Exception exception2) {
                                    // Failures while building or subscribing are logged with the
                                    // same message as the outer catch, so the two look alike in
                                    // logs.
                                    boolean enabledFlag = AppFlags.enabled;
                                    AppUtils.logException(exception2);
                                    Intrinsics.checkNotNullExpressionValue(TAG, "tag");
                                    Logger2.error(TAG, "checkAndSetDoneOnForVitalGroup error: " + exception2);

                                }
                            }
                        } catch (Exception exception) {
                            // Failures in the counts or in building the request end here; the
                            // refresh below still runs.
                            boolean enabledFlag = AppFlags.enabled;
                            AppUtils.logException(exception);
                            Intrinsics.checkNotNullExpressionValue(TAG, "tag");
                            Logger2.error(TAG, "checkAndSetDoneOnForVitalGroup error: " + exception);
                        }

                    }

                    // Runs for every successful response, even when the ids above were missing, so
                    // the global user id is filled before the refresh.
                    fillUserIdFromLogin();


                    // A missing progress view model throws here, outside any try, so the exception
                    // propagates out of run and no refresh starts.
                    HealthDataViewModel healthProgressViewModel = addVitalDetailActivity.healthProgressViewModel;
                    if (healthProgressViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("healthProgressViewModel");
                        throw null;
                    }
                    // The activity's progress type picks which fetches go into the list; its
                    // patient id is passed to each as text.
                    Integer progressType = addVitalDetailActivity.progressType;
                    Integer patientId2 = addVitalDetailActivity.patientId;
                    String str;
                    // Everything from here to the subscription shares one catch, so a failure in
                    // any fetch constructor skips the whole refresh.
                    try {
                        // Collects the requests that refresh the vitals of the recorded progress type.
                        ArrayList list = new ArrayList<>();

                        // Types 14 to 17 add a single fetch of kind 7. Every fetch gets the
                        // patient id as text, the progress view model and true.
                        if (((progressType != null)
                                && ((progressType != null) && (progressType == 14)
                                || (progressType != null) && (progressType == 15)))
                                || (progressType != null) && (progressType == 16)
                                || (progressType != null) && progressType == 17) {

                            // A null patient id concatenates to the text "null".
                            str = patientId2 + "";


                            VitalsFetchTask task2 = new VitalsFetchTask(str,
                                    healthProgressViewModel,
                                    true, 7);
                            list.add(new ObservableWrapper( 1,
                                    task2));

                        } else {
                            // Types 3, 19 and 20 add three fetches, of kinds 3, 4 and 9, which
                            // combineLatest later joins.
                            if (((progressType != null) && ((progressType != null) && (progressType == 3))
                                    || (progressType != null) && (progressType == 19))
                                    || (progressType != null) && progressType == 20) {

                                str = patientId2 + "";

                                VitalsFetchTask task2 = new VitalsFetchTask(str,
                                        healthProgressViewModel,
                                        true, 3);
                                list.add(new ObservableWrapper( 1,
                                        task2));

                                str = patientId2 + "";
                                VitalsFetchTask task2_2 = new VitalsFetchTask(str,
                                        healthProgressViewModel,
                                        true, 4);
                                list.add(new ObservableWrapper( 1,
                                        task2_2));

                                str = patientId2 + "";

                                VitalsFetchTask task2_3 = new VitalsFetchTask(str,
                                        healthProgressViewModel,
                                        true,  9);
                                list.add(new ObservableWrapper(1,
                                        task2_3));


                            } else if (progressType == null || progressType.intValue() != 18) {
                                // The remaining types are matched one per level: 22 gives kind 2,
                                // 6 gives 8, 7 gives 5, 4 gives 13 plus patient records, 5 gives 6
                                // plus records, 8 gives records only, 10 gives 10, 11 gives 0, 13
                                // gives 1, and 9 gives kinds 0, 10, 13 and 6 plus records.
                                if (progressType == null || progressType.intValue() != 22) {
                                    if (progressType == null || progressType.intValue() != 6) {
                                        if (progressType == null || progressType.intValue() != 7) {
                                            if (progressType == null || progressType.intValue() != 4) {
                                                if (progressType == null || progressType.intValue() != 5) {
                                                    if (progressType == null || progressType.intValue() != 8) {
                                                        if (progressType == null || progressType.intValue() != 10) {
                                                            if (progressType == null || progressType.intValue() != 11) {
                                                                if (progressType == null || progressType.intValue() != 13) {
                                                                    // Only type 9 reaches the innermost branch with
                                                                    // work. A null or unmatched type falls through every
                                                                    // test and leaves the list empty.
                                                                    if (progressType != null && progressType.intValue() == 9) {
                                                                        str = patientId2 + "";


                                                                        VitalsFetchTask asd = new VitalsFetchTask(str,
                                                                                healthProgressViewModel,
                                                                                true, 0);
                                                                        list.add(new ObservableWrapper( 1,
                                                                                asd));

                                                                        str = patientId2 + "";
                                                                        asd = new VitalsFetchTask(str,
                                                                                healthProgressViewModel,
                                                                                true, 10);
                                                                        list.add(new ObservableWrapper(1,
                                                                                asd));

                                                                        str = patientId2 + "";
                                                                        asd = new VitalsFetchTask(str,
                                                                                healthProgressViewModel,
                                                                                true,  13);
                                                                        list.add(new ObservableWrapper(1,
                                                                                asd));

                                                                        str = patientId2 + "";
                                                                        asd = new VitalsFetchTask(str,
                                                                                healthProgressViewModel,
                                                                                true,  6);
                                                                        list.add(new ObservableWrapper(1,
                                                                                asd));

                                                                        // Type 9 gets the widest refresh: four fetch tasks
                                                                        // plus the patient records, so combineLatest emits
                                                                        // only after all five sources have emitted.
                                                                        list.add(healthProgressViewModel.fetchPatientRecords("" + patientId2));
                                                                    }
                                                                } else {

                                                                    str = patientId2 + "";

                                                                    VitalsFetchTask vital = new VitalsFetchTask(str,
                                                                            healthProgressViewModel,
                                                                            true,  1);
                                                                    list.add(new ObservableWrapper( 1,
                                                                            vital));
                                                                }
                                                            } else {

                                                                str = patientId2 + "";
                                                                VitalsFetchTask asd2 = new VitalsFetchTask(str,
                                                                        healthProgressViewModel,
                                                                        true,  0);
                                                                list.add(new ObservableWrapper(1,
                                                                        asd2));
                                                            }
                                                        } else {
                                                            str = patientId2 + "";
                                                            VitalsFetchTask task2_3 = new VitalsFetchTask(str,
                                                                    healthProgressViewModel,
                                                                    true,  10);
                                                            list.add(new ObservableWrapper(1,
                                                                    task2_3));
                                                        }
                                                    } else {
                                                        // Type 8 refreshes the patient records alone, with
                                                        // no fetch task.
                                                        list.add(healthProgressViewModel.fetchPatientRecords("" + patientId2));

                                                    }
                                                } else {
                                                    str = patientId2 + "";

                                                    VitalsFetchTask asd2 = new VitalsFetchTask(str,
                                                            healthProgressViewModel,
                                                            true,  6);
                                                    list.add(new ObservableWrapper(1,
                                                            asd2));

                                                    list.add(healthProgressViewModel.fetchPatientRecords("" + patientId2));

                                                }
                                            } else {
                                                str = patientId2 + "";

                                                VitalsFetchTask asd2 = new VitalsFetchTask(str,
                                                        healthProgressViewModel,
                                                        true,  13);
                                                list.add(new ObservableWrapper(1,
                                                        asd2));

                                                list.add(healthProgressViewModel.fetchPatientRecords("" + patientId2));

                                            }
                                        } else {
                                            str = patientId2 + "";

                                            VitalsFetchTask asd2 = new VitalsFetchTask(str,
                                                    healthProgressViewModel,
                                                    true,  5);
                                            list.add(new ObservableWrapper(1,
                                                    asd2));

                                        }
                                    } else {
                                        str = patientId2 + "";

                                        VitalsFetchTask asd2 = new VitalsFetchTask(str,
                                                healthProgressViewModel,
                                                true,  8);
                                        list.add(new ObservableWrapper(1,
                                                asd2));

                                    }
                                } else {
                                    str = patientId2 + "";

                                    VitalsFetchTask asd2 = new VitalsFetchTask(str,
                                            healthProgressViewModel,
                                            true,  2);
                                    list.add(new ObservableWrapper(1,
                                            asd2));


                                }
                            } else {

                                // Type 18 adds one fetch of kind 12.
                                str = patientId2 + "";

                                VitalsFetchTask asd2 = new VitalsFetchTask(str,
                                        healthProgressViewModel,
                                        true,  12);
                                list.add(new ObservableWrapper(1,
                                        asd2));
                            }
                        }

                        // combineLatest waits until every source has emitted once, passes the
                        // latest values to the HealthCallback combiner, and emits again on each
                        // later emission. With an empty list it completes without emitting.
                        VitalsChatCallback vitalTen = VitalsChatCallback.VITAL_TEN;
                        // Sources are subscribed on the IO scheduler and results are delivered on
                        // the Android main thread.
                        Observable numbers = Observable.combineLatest(list, new HealthCallback(vitalTen, 16))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        // ErrorLogger kind 0 receives combined results and kind 1 receives errors,
                        // each wrapped in a HealthCallback.
                        ErrorLogger successLogger = new ErrorLogger(healthProgressViewModel, 0);
                        HealthCallback successCallback = new HealthCallback(successLogger, 17);
                        ErrorLogger errorLogger = new ErrorLogger(healthProgressViewModel, 1);
                        numbers.subscribe(successCallback, new HealthCallback(errorLogger, 18));
                    } catch(Exception e2) {
                        // Only exceptions thrown while building the list or subscribing reach
                        // here; errors inside the running streams go to the error callback
                        // instead.
                        boolean enabledFlag = AppFlags.enabled;
                        AppUtils.logException(e2);
                    }
                }
                return;
            }
            // Any kind other than 0 lands here.
            default: {
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                int i = AddVitalDetailActivity.DEFAULT_VALUE;
                // Re-creates this handler with the response first, which selects kind 0.
                BpResponseHandler handler = new BpResponseHandler(insertBPResponse, addVitalDetailActivity);
                // A new thread is started for each call and is not joined, so run returns at once.
                new Thread(handler).start();
                return;
            }
        }
    }

    /** Fills in the global user id from stored login data when it is empty. With no login row it stays empty. */
    private static void fillUserIdFromLogin() {
        // Only an empty id triggers the login read. A missing login row writes the empty string,
        // so the next call reads the database again.
        if (IdConverter.isEmptyString(AppFlags.userId)) {
            LoginData loginData = ChatSocketManager.getAppDatabase().getLoginDao().getLoginData();
            AppFlags.userId = loginData != null ? String.valueOf(loginData.getId()) : "";
        }
    }
}
