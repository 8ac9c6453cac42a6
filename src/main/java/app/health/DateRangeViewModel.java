package app.health;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.lifecycle.ViewModel;

import app.common.AppFlags;
import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

/**
 * Exposes the health data loads as cold Observables; nothing runs until a subscriber arrives, and
 * each subscription starts its own load.
 */
public final class DateRangeViewModel extends ViewModel {
    /**
     * Subscriptions collected here are all disposed when the ViewModel is cleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final String tag = DateRangeViewModel.class.getSimpleName();

    // Loads the range from today to today
    public static Observable loadToday(DateRangeViewModel dateRangeViewModel, int i) {
        boolean enabled = AppFlags.enabled;
        // Passes 0 as the last argument to loadBetween, so the range subscriber always gets kind 0
        // from this entry point.
        return dateRangeViewModel.loadBetween(i, AppUtils.getCurrentDate(), AppUtils.getCurrentDate(), 0);
    }

    public final Observable fetchCounts(int i, int i2) {
        // The two arguments are swapped when passed on: i2 goes first and i second; the fetch
        // methods differ only in the last number, 13 here.
        Observable create = Observable.create(new HealthDataSubscriber(i2, i, this, 13));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    …DataDisposable)\n        }");
        return create;
    }

    public final Observable fetchDetails(int i, int i2) {
        Observable create = Observable.create(new HealthDataSubscriber(i2, i, this, 14));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    …DataDisposable)\n        }");
        return create;
    }

    public final Observable fetchHistory(int i, int i2) {
        Observable create = Observable.create(new HealthDataSubscriber(i2, i, this, 12));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    …DataDisposable)\n        }");
        return create;
    }

    public final Observable fetchSummary(int i, int i2) {
        Observable create = Observable.create(new HealthDataSubscriber(i2, i, this, 8));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    …DataDisposable)\n        }");
        return create;
    }

    public final Observable fetchTotals(int i, int i2) {
        Observable create = Observable.create(new HealthDataSubscriber(i2, i, this, 11));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    …DataDisposable)\n        }");
        return create;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        // Disposal must come after super.onCleared and ends every tracked load, so no further
        // values reach the UI after the ViewModel is gone.
        this.disposables.dispose();
    }

    public final Observable loadItems(int i) {
        // Unlike the fetch methods, this uses kind 9 with a fixed 0 and wraps the subscriber
        // instead of calling Observable.create.
        HealthDataSubscriber subscriber = new HealthDataSubscriber(0, i, this, 9);
        return Observable.create(subscriber);
    }

    /**
     * Both dates are strings; a null date is rejected here before any Observable is built.
     */
    public final Observable loadBetween(int i, String datePrev, String dateNext, int i2) {
        Intrinsics.checkNotNullParameter(datePrev, "datePrev");
        Intrinsics.checkNotNullParameter(dateNext, "dateNext");
        Observable create = Observable.create(new DateRangeSubscriber(i2, i, datePrev, dateNext, this));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    …)\n            }\n        }");
        return create;
    }
    /** Today's progress of a patient (the range from today to today). */
    public static Observable getDailyProgress(DateRangeViewModel dateRangeViewModel, int patientId) {
        return loadToday(dateRangeViewModel, patientId);
    }

    /** Blood sugar readings of a patient: the latest ones for range 0, else the range ending today. */
    public final Observable getBloodSugarData(int patientId, int range) {
        return fetchSummary(patientId, range);
    }

    /** Body fat readings of a patient (the latest ones). */
    public final Observable getProgressData(int patientId) {
        return loadItems(patientId);
    }

    /** Respiration readings of a patient: the latest ones for range 0, else the range ending today. */
    public final Observable getRespirationData(int patientId, int range) {
        return fetchTotals(patientId, range);
    }

    /** Weight readings of a patient: the latest ones for range 0, else the range ending today. */
    public final Observable getWeightData(int patientId, int range) {
        return fetchHistory(patientId, range);
    }

    /** Temperature readings of a patient: the latest ones for range 0, else the range ending today. */
    public final Observable getTemperatureData(int patientId, int range) {
        return fetchCounts(patientId, range);
    }

    /** HbA1c readings of a patient: the latest ones for range 0, else the range ending today. */
    public final Observable getHba1cData(int patientId, int range) {
        return fetchDetails(patientId, range);
    }
}
