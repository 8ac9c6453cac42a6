/*
 * Loads one kind of vital-sign data for a device id when subscribed, acting as the source of an
 * RxJava Observable. subscribe picks a branch from dataType; each branch converts the id with
 * IdConverter.toInt, gets an Observable from the owner's repository, and subscribes to it with a
 * next handler, an error handler built on FetchErrorHandler and a completion action. The outer
 * emitter is handed to the next and error handlers, and the resulting Disposable is kept in
 * owner.disposables. Exceptions raised while setting this up are logged under owner.tag, passed to
 * AppUtils.logException and sent to the emitter as an error.
 */
package app.health2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.common.AppFlags;
import app.common.AppUtils;
import app.health.DateRangeViewModel;
import app.health.HealthDataSubscriber;
import app.logging.Logger2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import app.util.IdConverter;

public final class VitalsFetchTask implements ObservableOnSubscribe {
    /**
     * Selects the branch in subscribe: values 0 to 12 each have their own case, and every other
     * value, negative ones included, goes to the default case.
     */
    public final int dataType;
    /**
     * Text form of the id; it must be non-null and non-empty for any load to start, and each
     * branch converts it with IdConverter.toInt.
     */
    public final String deviceId;
    public final HealthDataViewModel owner;
    /**
     * Handed on unchanged to the ResponseDispatcher or DateRangeFilter of each branch; this class
     * does not read it for anything else.
     */
    public final boolean forceRefresh;

    /**
     * Arguments come as deviceId, owner, forceRefresh, dataType, unlike the field order, so
     * callers must match this signature.
     */
    public VitalsFetchTask(String deviceId, HealthDataViewModel owner, boolean forceRefresh, int dataType) {
        this.dataType = dataType;
        this.deviceId = deviceId;
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Fields are copied into locals once; the owner's repository, disposables and tag are read
        // through the owner copy when the branch runs.
        boolean forceRefresh = this.forceRefresh;
        // Always 1; it serves both as the true result of the id guard and as a plain constructor
        // argument in branches 8, 11 and the default.
        int one = 1;
        int dataType = this.dataType;
        String id = deviceId;
        HealthDataViewModel owner = this.owner;
        // Each data type loads its records only when a device id is present, else the emitter
        // completes with no value; failures go to the emitter.
        switch (dataType) {
            case 0:
                try {
                    // The expression is 0 only when id is non-null and non-empty. With a null or
                    // empty id nothing is subscribed and the emitter is completed with no value.
                    if ((id == null || id.length() == 0 ? one : 0) == 0) {
                        // The repository is read from the owner at subscribe time, so the branch
                        // uses whatever repository the owner holds then, not when this task was
                        // built.
                        DateRangeViewModel repository = owner.repository;
                        int patientId = IdConverter.toInt(id);
                        // Observable.create defers the HealthDataSubscriber's work until the
                        // subscribe call below, so nothing is loaded before the handlers are
                        // attached.
                        Observable observable = Observable.create(new HealthDataSubscriber(0, patientId, repository, 3));
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 10);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 3);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(13, owner, emitter);
                        // Values go to the FunctionAdapter around the dispatcher, errors signalled
                        // by the stream go to the one around FetchErrorHandler rather than to the
                        // catch block, and completion runs ErrorConsumer.
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 4), new ErrorConsumer(owner, 22));
                        // The Disposable stored in owner.disposables is the only reference this
                        // code keeps to the inner subscription.
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getStressData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    // The failure is recorded twice, once with the branch label through Logger2
                    // and once in full through AppUtils.logException.
                    AppUtils.logException(e);
                }
                // Each case returns on its own, so no case falls through into the next.
                return;
            case 1:
                try {
                    // Worked through: for id "17" the length is 2, so the conditional yields 0 and
                    // loading proceeds; for id "" it yields one and the else branch completes.
                    if ((id == null || id.length() == 0 ? one : 0) == 0) {
                        DateRangeViewModel repository = owner.repository;
                        int patientId = IdConverter.toInt(id);
                        // Same shape as branch 0, with a different HealthDataSubscriber kind and
                        // different dispatcher and adapter arguments; completion again runs
                        // ErrorConsumer.
                        Observable observable = Observable.create(new HealthDataSubscriber(0, patientId, repository, 7));
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 5);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 5);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(6, owner, emitter);
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 6), new ErrorConsumer(owner, 23));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getEcgData error: " + e.getMessage());
                    // onError ends the outer Observable, so a setup failure reaches the subscriber
                    // as an error rather than as an empty completion.
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 2:
                try {
                    if ((id == null || id.length() == 0 ? one : 0) == 0) {
                        // Branch 2 takes its source from the static DateRangeViewModel.loadToday,
                        // which receives the repository and the converted id, rather than from a
                        // HealthDataSubscriber or an instance repository method.
                        Observable observable = DateRangeViewModel.loadToday(owner.repository, IdConverter.toInt(id));
                        // Values here go to a DateRangeFilter, the only next handler that also
                        // receives the raw id string alongside the owner, forceRefresh and the
                        // emitter.
                        DateRangeFilter dateRangeFilter = new DateRangeFilter(owner, forceRefresh, id, emitter, 5);
                        FunctionAdapter functionAdapter = new FunctionAdapter(dateRangeFilter, 9);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(5, owner, emitter);
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 10), new ErrorConsumer(owner, 25));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getCgmData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 3:
                try {
                    if ((id == null || id.length() == 0 ? one : 0) == 0) {
                        // The repository method returns the Observable directly; its second
                        // argument is 0 here and in the other branches that use such methods (5,
                        // 8, 10 and 12).
                        Observable observable = owner.repository.fetchHistory(IdConverter.toInt(id), 0);
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 12);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 17);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(15, owner, emitter);
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 18), new ErrorConsumer(owner, 29));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getWeightData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 4:
                try {
                    if ((id == null || id.length() == 0 ? one : 0) == 0) {
                        // loadItems is the one repository method here called with only the
                        // converted id.
                        Observable observable = owner.repository.loadItems(IdConverter.toInt(id));
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 4);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 15);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(4, owner, emitter);
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 16), new ErrorConsumer(owner, 28));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getBodyFATData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 5:
                try {
                    // The guard uses a literal 1 instead of one; the two are equal, so this branch
                    // behaves like the others on a null or empty id.
                    if ((id == null || id.length() == 0 ? 1 : 0) == 0) {
                        Observable observable = owner.repository.fetchSummary(IdConverter.toInt(id), 0);
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 1);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 7);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(1, owner, emitter);
                        // Completion runs ErrorConsumer, as in branches 0 to 4, 6, 7 and 12.
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 8), new ErrorConsumer(owner, 24));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getBloodSugarData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 6:
                try {
                    if ((id == null || id.length() == 0 ? one : 0) == 0) {
                        DateRangeViewModel repository = owner.repository;
                        int patientId = IdConverter.toInt(id);
                        Observable observable = Observable.create(new HealthDataSubscriber(0, patientId, repository, 2));
                        // Branch 6 uses the three-argument ResponseDispatcher constructor, with
                        // emitter before forceRefresh and no trailing number, and wraps it in a
                        // ResultConsumer instead of a FunctionAdapter.
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, emitter, forceRefresh);
                        ResultConsumer resultConsumer = new ResultConsumer(responseDispatcher, 29);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(10, owner, emitter);
                        // Only the next handler differs; errors still go through a FunctionAdapter
                        // around FetchErrorHandler and completion runs ErrorConsumer.
                        Disposable disposable = observable.subscribe(resultConsumer, new FunctionAdapter(fetchErrorHandler, 0), new ErrorConsumer(owner, 20));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getPulseOxData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 7:
                try {
                    if ((id == null || id.length() == 0 ? one : 0) == 0) {
                        DateRangeViewModel repository = owner.repository;
                        int patientId = IdConverter.toInt(id);
                        // A HealthDataSubscriber again defers loading until subscription; only its
                        // kind and the handler arguments set this branch apart from branch 0.
                        Observable observable = Observable.create(new HealthDataSubscriber(0, patientId, repository, 6));
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 3);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 13);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(3, owner, emitter);
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 14), new ErrorConsumer(owner, 27));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getBodyData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 8:
                try {
                    if ((id == null || id.length() == 0 ? 1 : 0) == 0) {
                        Observable observable = owner.repository.fetchCounts(IdConverter.toInt(id), 0);
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 11);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 21);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(14, owner, emitter);
                        // Branches 8 to 11 use OwnerTagRunnable as the completion action instead
                        // of ErrorConsumer; this one gets one, that is 1.
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 22), new OwnerTagRunnable(owner, one));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getTemperatureData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 9:
                try {
                    if ((id == null || id.length() == 0 ? one : 0) == 0) {
                        DateRangeViewModel repository = owner.repository;
                        int patientId = IdConverter.toInt(id);
                        Observable observable = Observable.create(new HealthDataSubscriber(0, patientId, repository, 0));
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 2);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 23);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(2, owner, emitter);
                        // The OwnerTagRunnable here gets 2, and branches 10 and 11 pass 3 and 0,
                        // so each of the four branches gives it a different number.
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 24), new OwnerTagRunnable(owner, 2));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getBmiData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 10:
                try {
                    if ((id == null || id.length() == 0 ? one : 0) == 0) {
                        // fetchTotals follows the same pattern as the other repository-method
                        // branches, with 0 as its second argument.
                        Observable observable = owner.repository.fetchTotals(IdConverter.toInt(id), 0);
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 9);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 25);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(12, owner, emitter);
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 26), new OwnerTagRunnable(owner, 3));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getRespirationData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 11:
                try {
                    if ((id == null || id.length() == 0 ? 1 : 0) == 0) {
                        DateRangeViewModel repository = owner.repository;
                        int patientId = IdConverter.toInt(id);
                        // The subscriber kind here is the local one, so this HealthDataSubscriber
                        // is built with 1.
                        Observable observable = Observable.create(new HealthDataSubscriber(0, patientId, repository, one));
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 8);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 19);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(11, owner, emitter);
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 20), new OwnerTagRunnable(owner, 0));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getPulseOxDataForHeartRate error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            case 12:
                try {
                    if ((id == null || id.length() == 0 ? one : 0) == 0) {
                        // Branch 12 returns to ErrorConsumer for completion after the four
                        // OwnerTagRunnable branches.
                        Observable observable = owner.repository.fetchDetails(IdConverter.toInt(id), 0);
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 6);
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, 11);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(9, owner, emitter);
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 12), new ErrorConsumer(owner, 26));
                        owner.disposables.add(disposable);
                    } else {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getHba1cData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
            default:
                try {
                    // The default branch starts a load for any unlisted dataType whenever the id
                    // is present, so an unknown type is never rejected.
                    if ((id == null || id.length() == 0 ? 1 : 0) == 0) {
                        DateRangeViewModel repository = owner.repository;
                        int patientId = IdConverter.toInt(id);
                        Observable observable = Observable.create(new HealthDataSubscriber(0, patientId, repository, 4));
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(owner, forceRefresh, emitter, 0);
                        // FunctionAdapter receives one here, so its second argument is 1.
                        FunctionAdapter functionAdapter = new FunctionAdapter(responseDispatcher, one);
                        FetchErrorHandler fetchErrorHandler = new FetchErrorHandler(0, owner, emitter);
                        Disposable disposable = observable.subscribe(functionAdapter, new FunctionAdapter(fetchErrorHandler, 2), new ErrorConsumer(owner, 21));
                        owner.disposables.add(disposable);
                    } else {
                        // Without an id the default branch, like every other, completes the
                        // emitter without emitting a value.
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    String tag = owner.tag;
                    Logger2.logError(tag, "getBloodPressureData error: " + e.getMessage());
                    emitter.onError(e);
                    boolean debug = AppFlags.debug;
                    AppUtils.logException(e);
                }
                return;
        }
    }
}
