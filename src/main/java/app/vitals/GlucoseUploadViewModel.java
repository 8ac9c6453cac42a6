package app.vitals;

import androidx.lifecycle.ViewModel;

import network.api.CarePlanApi;
import client.ClientConfig;
import app.common.AppFlags;
import app.common.AppUtils;
import app.core.Utils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import errors.ErrorHandler;
import http.ContentType;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import mappers.ApiCallback;
import network.ApiClient;
import io.reactivex.rxjava3.core.Single;
import records.GlucoseRecord;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.callbacks3.StringUtils;
import app.util.IdConverter;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest;

import java.util.ArrayList;

/**
 * Uploads one glucose reading and reports the outcome through the error, loading and success
 * holders.
 */
public final class GlucoseUploadViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final androidx.lifecycle.MutableLiveData<Boolean> error = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Integer> loading = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<kotlin.Pair<com.d2d.mobile.model.care_plan_main.blood_pressure.InsertBPResponse, GlucoseRecord>> success = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Position must index arrGlucose; the same list and position go to the success and error
     * handlers so they can carry on from that reading.
     */
    public final void submitGlucose(String deviceName, int position, ArrayList<GlucoseRecord> arrGlucose, LogDailyVitalDetailRequest glucoseRequest) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(arrGlucose, "arrGlucose");
        Intrinsics.checkNotNullParameter(glucoseRequest, "glucoseRequest");
        Object obj = arrGlucose.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrGlucose[position]");
        GlucoseRecord reading = (GlucoseRecord) obj;
        boolean initialized = AppFlags.initialized;
        String formatUtcTimestamp = AppUtils.formatUtcTimestamp(reading.timeZone, reading.timestamp, true, true);
        double value = reading.value;
        // The value is rounded to an integer first, for example 5.6 becomes "6".
        String valueOf = String.valueOf(Utils.roundToInt(value));
        // The unit check ignores case, so "MMOL/L" also takes the mmol formatting path.
        if (StringUtils.textEquals(glucoseRequest.getOriginalSubmittedUnit(), "mmol/L", true)) {
            valueOf = AppUtils.formatGlucoseMmol(String.valueOf(Utils.roundToInt(value)));
        }
        glucoseRequest.setRecordedDate(formatUtcTimestamp);
        glucoseRequest.setBloodSugar(IdConverter.parse(valueOf));
        AppApplication application = AppApplication.instance;
        // The full reading is sent as JSON metadata next to the rounded value.
        glucoseRequest.setMetadata(AppApplication.gson.toJson(reading));
        ContentType contentType = ClientConfig.contentType;
        // The call runs on the IO scheduler and its callbacks run on the main thread.
        Single single = ((CarePlanApi) ApiClient.build(false, false, 6).create(CarePlanApi.class)).logDailyVital(true, glucoseRequest).subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = single.subscribe(new ApiCallback(new BloodPressureInsertHandler(this, reading, deviceName, position, arrGlucose, glucoseRequest), 15), new ApiCallback(new ErrorHandler(this, position, 3), 16));
        this.disposables.add(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes any pending upload so its callbacks cannot fire after the model is cleared.
        this.disposables.dispose();
    }
}
