/*
 * ViewModel that uploads a list of glucose readings one at a time, reusing one
 * LogDailyVitalDetailRequest for all of them. submitGlucose fills the request from the reading at
 * position and sends it with CarePlanApi.logDailyVitalDetail on the io scheduler, handling the
 * reply on the main thread. onUploaded then calls submitGlucose for the next position, so uploads
 * run strictly in order and never in parallel. Results reach the screen through three LiveData
 * fields, and onCleared disposes whatever upload is in flight.
 */
package app.vitals;

import androidx.lifecycle.ViewModel;

import network.api.CarePlanApi;
import com.d2d.mobile.model.care_plan_main.blood_pressure.InsertBPResponse;
import app.common.AppFlags;
import app.common.AppUtils;
import app.core.Utils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.logging.Logger2;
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

public final class GlucoseUploadViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final androidx.lifecycle.MutableLiveData<Boolean> error = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Integer> loading = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<kotlin.Pair<com.d2d.mobile.model.care_plan_main.blood_pressure.InsertBPResponse, GlucoseRecord>> success = new androidx.lifecycle.MutableLiveData<>();

    public final void submitGlucose(String deviceName, int position, ArrayList<GlucoseRecord> arrGlucose, LogDailyVitalDetailRequest glucoseRequest) {
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(arrGlucose, "arrGlucose");
        Intrinsics.checkNotNullParameter(glucoseRequest, "glucoseRequest");
        // position must be a valid index; ArrayList.get throws IndexOutOfBoundsException
        // otherwise, for example on an empty list.
        Object obj = arrGlucose.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrGlucose[position]");
        GlucoseRecord reading = (GlucoseRecord) obj;
        boolean initialized = AppFlags.initialized;
        String formatUtcTimestamp = AppUtils.formatUtcTimestamp(reading.timeZone, reading.timestamp, true, true);
        double value = reading.value;
        // The value is rounded before sending. When the request's original unit matches mmol/L,
        // that rounded value is then passed through formatGlucoseMmol.
        String valueOf = String.valueOf(Utils.roundToInt(value));
        if (StringUtils.textEquals(glucoseRequest.getOriginalSubmittedUnit(), "mmol/L", true)) {
            valueOf = AppUtils.formatGlucoseMmol(String.valueOf(Utils.roundToInt(value)));
        }
        // The same request object is changed for every reading, so its fields always describe the
        // reading most recently sent.
        glucoseRequest.setRecordedDate(formatUtcTimestamp);
        glucoseRequest.setBloodSugar(IdConverter.parse(valueOf));
        AppApplication application = AppApplication.instance;
        // The whole reading is serialized to JSON with the application's shared Gson and attached
        // as metadata.
        glucoseRequest.setMetadata(AppApplication.gson.toJson(reading));
        CarePlanApi api = ApiClient.getRetrofit(false).create(CarePlanApi.class);
        // subscribeOn runs the call on io; observeOn puts both callbacks on the main thread, where
        // setValue on the LiveData is allowed.
        Observable<InsertBPResponse> single = api.logDailyVitalDetail(true, glucoseRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = single.subscribe(response -> onUploaded(response, reading, deviceName, position, arrGlucose, glucoseRequest), throwable -> onUploadFailed(position, throwable));
        // Each reading's disposable stays in the composite until onCleared disposes it.
        this.disposables.add(disposable);
    }

    /**
     * One reading stored: [success] shows it, and the next reading follows; after the last one
     * [error] carries true, which the sync sheet takes as "all done".
     */
    private void onUploaded(InsertBPResponse response, GlucoseRecord reading, String deviceName, int position, ArrayList<GlucoseRecord> arrGlucose, LogDailyVitalDetailRequest glucoseRequest) {
        this.success.setValue(new Pair<>(response, reading));
        // With three readings, positions 0 and 1 chain to 1 and 2; at position 2, 3 < 3 is false
        // and the chain ends.
        if (position + 1 < arrGlucose.size()) {
            submitGlucose(deviceName, position + 1, arrGlucose, glucoseRequest);
        } else {
            this.error.setValue(Boolean.TRUE);
        }
    }

    /** A failed upload: [loading] carries the reading's position, where a retry resumes. */
    private void onUploadFailed(int position, Throwable throwable) {
        Logger2.logError("submitGlucose error: ", throwable, true);
        this.loading.setValue(position);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing stops the chain, so no callback touches the LiveData after the view model is
        // gone.
        this.disposables.dispose();
    }
}
