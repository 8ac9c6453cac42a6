/*
 * Zip combiner that ignores the emitted values and treats the arrival of a full group as a trigger
 * to save each metric's last record. The eight-argument overload saves eight metrics. The
 * nine-argument overload saves six, starts four background threads for further dashboard work, and
 * then posts one more update to the main thread after 500 ms. Both return true so the zip emits.
 */
package app.health2;

import io.reactivex.rxjava3.functions.Function8;
import io.reactivex.rxjava3.functions.Function9;

import android.os.Handler;
import android.os.Looper;

import app.logging.ErrorLogger;

import loader.DashboardLoader;

public final class SyncResultsCombiner implements Function8, Function9 {
    public final HealthDataViewModel viewModel;

    public SyncResultsCombiner(HealthDataViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Boolean apply(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        HealthDataViewModel viewModel = this.viewModel;
        // The nine-argument overload also saves heart rate, so heart rate is stored by whichever
        // group completes, and twice if both do.
        viewModel.storeRespirationLastRecord(false);
        viewModel.storeStressLastRecord(false);
        viewModel.storeEcgLastRecord(false);
        viewModel.storeBodyLastRecord(false);
        viewModel.storeBodyFatLastRecord(false);
        viewModel.storeBmiLastRecord(false);
        viewModel.storeHeartRateLastRecord(false);
        viewModel.storeHba1cLastRecord(false);
        return true;
    }

    @Override
    public final Boolean apply(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        HealthDataViewModel viewModel = this.viewModel;

        // Read once, before the work starts, so every error log below uses the same tag.
        String tag = viewModel.tag;

        viewModel.storeBloodPressureLastRecord(false);
        viewModel.storeBloodSugarLastRecord(false);
        viewModel.storePulseOxLastRecord(false);
        viewModel.storeHeartRateLastRecord(false);
        viewModel.storeWeightLastRecord(false);
        viewModel.storeTemperatureLastRecord(false);

        // The catch covers only creating and starting the thread; an exception inside the
        // updater's run happens on the new thread and is not caught here.
        try {
            (new Thread(new DashboardUpdater(viewModel, 3))).start();
        } catch (Exception e) {
            ErrorLogger.logError("storeStepLastRecord error: ", e.getMessage(), tag);
        }

        try {
            (new Thread(new DashboardUpdater(viewModel, 2))).start();
        } catch (Exception e) {
            ErrorLogger.logError("storeTemperatureLastData ", e.getMessage(), tag);
        }

        try {
            (new Thread(new DashboardUpdater(viewModel, 1))).start();
        } catch (Exception e) {
            ErrorLogger.logError("insertLastRecordForSleep error: ", e.getMessage(), tag);
        }

        try {
            (new Thread(new DashboardLoader(viewModel.context, 5))).start();
        } catch (Exception e) {
            ErrorLogger.logError("insertFoodDiaryCard error: ", e.getMessage(), tag);
        }

        (new Handler(Looper.getMainLooper())).postDelayed(new DashboardUpdater(viewModel, 0), 500L);

        // The update posted above runs on the main looper 500 ms later whether or not the threads
        // have finished, since nothing waits for them.
        return true;
    }
}
