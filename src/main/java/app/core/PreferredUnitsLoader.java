package app.core;

import androidscheduling.AndroidSchedulers;
import api.Dispatchers;
import app.analytics.FunctionAdapter;
import app.analytics.UnitMeasurementListToken;
import app.callbacks4.ResultHandler;
import app.chat.ChatSocketManager;
import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;
import app.health.NotifyingFunctionConsumer;
import com.d2d.mobile.AppApplication;
import com.google.gson.Gson;
import coroutines.CoroutineDispatcher;
import network.ApiClient;
import network.api.ApiService;
import reactive.Observable;
import kotlin.jvm.internal.Intrinsics;
import scheduling.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class PreferredUnitsLoader {
    public static void insertUnitMeasurements() {
        try {
            boolean flagEnabled = AppFlags.enabled;
            AppApplication appContext = AppApplication.instance;
            String jsonString = AppUtils.readAssetFile(ChatSocketManager.getContext().getApplicationContext(), "unit_measurement.json");
            Gson gson = new Gson();
            Intrinsics.checkNotNull(jsonString);
            Type token = new UnitMeasurementListToken().getType();
            ArrayList unitMeasurementList = (ArrayList) gson.fromJson(jsonString, token);
            boolean isEmpty = unitMeasurementList == null || unitMeasurementList.isEmpty();
            if (!isEmpty) {

                new Thread(() -> {
                        AppDatabase.getInstance().unitMeasurementDao().deleteAll();
                        AppDatabase.getInstance().unitMeasurementDao().insertUnitMeasurements(unitMeasurementList);

                }).start();
            }
            PreferredUnitsLoader.fetchPreferredUnitMeasurements();
        } catch (Exception exception) {
            Logger2.logError("insertUnitMeasurement error: ", exception, false);
        }
    }

    public static void fetchPreferredUnitMeasurements() {
        try {
            CoroutineDispatcher io = Dispatchers.INSTANCE;
            ApiService apiService = ApiClient.createApiService(false, false, 6).create(ApiService.class);
            boolean flagEnabled = AppFlags.enabled;
            Observable unitMeasurementsObservable = apiService.getPreferredUnits(AppUtils.loadStoredValueSync());
            unitMeasurementsObservable.subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotifyingFunctionConsumer(ResultHandler.unitMeasurementHandler, 29), new FunctionAdapter(ResultHandler.errorResponseHandler, 0));
        } catch (Exception exception) {
            Logger2.logMessage("getPreferredUnitMeasurements error: ", exception.getMessage(), false);
        }
    }
}
