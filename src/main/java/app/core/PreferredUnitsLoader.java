/*
 * Loads unit measurements from the bundled unit_measurement.json asset and replaces the database
 * table with them on a new background thread. It then requests the preferred units from the server
 * through RxJava and hands the result or error to handlers. Each method logs its own exceptions
 * instead of throwing them.
 */
package app.core;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.analytics.FunctionAdapter;
import app.analytics.UnitMeasurementListToken;
import app.callbacks4.ResultHandler;
import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;
import app.health.NotifyingFunctionConsumer;
import com.d2d.mobile.AppApplication;
import com.d2d.mobile.database.AppDatabase;
import com.google.gson.Gson;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import network.ApiClient;
import network.api.ServiceApi;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class PreferredUnitsLoader {
    public static void insertUnitMeasurements() {
        try {
            boolean flagEnabled = AppFlags.enabled;
            AppApplication appContext = AppApplication.instance;
            // The asset is read synchronously on the calling thread; checkNotNull throws if it is
            // null, which the catch logs, and the server request is then skipped.
            String jsonString = AppUtils.readAssetFile(AppApplication.instance.getApplicationContext(), "unit_measurement.json");
            Gson gson = new Gson();
            Intrinsics.checkNotNull(jsonString);
            Type token = new UnitMeasurementListToken().getType();
            ArrayList unitMeasurementList = (ArrayList) gson.fromJson(jsonString, token);
            boolean isEmpty = unitMeasurementList == null || unitMeasurementList.isEmpty();
            if (!isEmpty) {

                // Deletes before inserting so earlier rows give way to the asset's list; a null or
                // empty list leaves the table untouched.
                new Thread(() -> {
                        AppDatabase.getInstance().unitMeasurementDao().deleteAll();
                        AppDatabase.getInstance().unitMeasurementDao().insertUnitMeasurements(unitMeasurementList);

                }).start();
            }
            // Runs whether or not the list was empty, but only if reading and parsing did not
            // throw.
            PreferredUnitsLoader.fetchPreferredUnitMeasurements();
        } catch (Exception exception) {
            Logger2.logError("insertUnitMeasurement error: ", exception, false);
        }
    }

    public static void fetchPreferredUnitMeasurements() {
        try {
            CoroutineDispatcher io = Dispatchers.getIO();
            ServiceApi apiService = ApiClient.getRetrofit(false).create(ServiceApi.class);
            boolean flagEnabled = AppFlags.enabled;
            Observable unitMeasurementsObservable = apiService.getPreferredUnits(AppUtils.loadStoredValueSync());
            // The request runs on the IO scheduler, and its result or error is delivered on the
            // main thread to the handlers from ResultHandler.
            unitMeasurementsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotifyingFunctionConsumer(ResultHandler.unitMeasurementHandler, 29), new FunctionAdapter(ResultHandler.unitMeasurementErrorHandler, 0));
        } catch (Exception exception) {
            Logger2.logMessage("getPreferredUnitMeasurements error: ", exception.getMessage(), false);
        }
    }
}
