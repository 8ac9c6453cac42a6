/*
 * Starts one patient-data request for the measurement picked by dataType and links its outcome to
 * an outer RxJava stream through the emitter. When subscribe runs, it builds a PatientDataApi and
 * takes one of two paths. Mode 0 calls the endpoint without a date range. Any other mode asks for
 * the range from AppUtils.getDateOffsetString(mode) to AppUtils.getCurrentDate(). The request runs
 * on the IO scheduler and its callbacks on the Android main thread. A handler holding the emitter
 * and the DateRangeViewModel takes the response, and a HealthErrorHandler takes failures. The
 * resulting Disposable is stored in the view model's disposables.
 */
package app.health;
import network.ApiClient;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.common.AppFlags;
import app.common.AppUtils;

import com.d2d.mobile.model.getBloodPressureData.GetBloodPressureDataResponse;
import com.d2d.mobile.model.getBloodSugarData.GetBloodSugarDataResponse;
import com.d2d.mobile.model.getBmiData.GetBmiDataResponse;
import com.d2d.mobile.model.getBodyData.GetBodyDataResponse;
import com.d2d.mobile.model.getBodyFatData.GetBodyFatDataResponse;
import com.d2d.mobile.model.getEcgData.EcgDataResponse;
import com.d2d.mobile.model.getHba1cData.GetHba1cDataResponse;
import com.d2d.mobile.model.getHeartRateData.GetHeartRateDataResponse;
import com.d2d.mobile.model.getPulseOxData.GetPulseOxDataResponse;
import com.d2d.mobile.model.getRespirationData.GetRespirationDataResponse;
import com.d2d.mobile.model.getStepsData.GetStepsDataResponse;
import com.d2d.mobile.model.getStressData.GetStressDataResponse;
import com.d2d.mobile.model.getTemperatureData.GetTemperatureDataResponse;
import com.d2d.mobile.model.getWeightData.GetWeightDataResponse;
import com.d2d.mobile.model.sleep.SleepDataResponse1;
import com.d2d.mobile.model.staircaseData.GetStaircaseDataResponse;

import kotlinx.coroutines.Dispatchers;
import api.PatientDataApi;

import app.screen.ActionConsumer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


/**
 * Each call to subscribe builds a fresh API instance and request, so two calls send two
 * independent requests, and each result travels only through the emitter passed with that call.
 */
public final class HealthDataSubscriber implements ObservableOnSubscribe {
    /**
     * Selects the endpoint in subscribe. Values 0 to 14 each have their own case, and every other
     * value, negative ones included, falls to the steps request.
     */
    public final int dataType;
    /**
     * Zero takes the undated call. Any other value, negative included, is passed unchanged to
     * AppUtils.getDateOffsetString to form the start of the range.
     */
    public final int mode;
    /**
     * Sent as the first argument of every request, undated or ranged.
     */
    public final int patientId;
    /**
     * Passed to every handler built in subscribe and holds the disposables that each request's
     * subscription is added to.
     */
    public final DateRangeViewModel presenter;

    /**
     * Returns as soon as the inner request is subscribed and emits nothing itself. Values reach
     * the outer subscriber only later, on the main thread, from whichever handler was given the
     * emitter.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int dataType = this.dataType;
        int patientId = this.patientId;
        int mode = this.mode;
        DateRangeViewModel  dateRangeViewModel = this.presenter;
        // Every case repeats the same order: null-check the view model, build the request, set
        // both schedulers, subscribe with a success and an error consumer, register the
        // Disposable, return. Only the endpoint, handler class, consumer wrapper and integer tags
        // differ.
        switch (dataType) {
            case 0:

                // Fails before any request exists if the view model is null, because it is needed
                // by both handlers and for its disposables.
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetBmiDataResponse> bmiDataInRange;
                // For example, mode 7 requests from AppUtils.getDateOffsetString(7) up to
                // AppUtils.getCurrentDate(), while mode 0 calls getBmiData with 10 as its third
                // argument.
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                    // A new PatientDataApi is created from ApiClient's Retrofit for every request.
                    // getRetrofit receives false here, as in every case except sleep.
                    bmiDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getBmiData(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getIO();
                    PatientDataApi patientDataApi = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    // Both range ends are computed when subscribe runs, not when this object is
                    // built, so a later subscription asks for a range that ends on the later
                    // current date.
                    bmiDataInRange = patientDataApi.getBmiDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }
                // RxJava operators return a new Observable rather than changing the old one, so
                // the result must be reassigned. Without this line the call would run on whatever
                // thread subscribes.
                bmiDataInRange = bmiDataInRange.subscribeOn(Schedulers.io());

                // Puts the success and error callbacks on the Android main thread. It must be
                // applied before subscribe to reach the consumers.
                bmiDataInRange = bmiDataInRange.observeOn(AndroidSchedulers.mainThread());

                // The handler holds both the view model and the outer emitter. It gets tag 2 here,
                // the same tag the HealthErrorHandler below receives.
                VitalsResponseHandler vitalsResponseHandler = new VitalsResponseHandler(dateRangeViewModel, emitter, 2);
                // ActionConsumer wraps the handler with its own tag, 19 here, and the error
                // wrapper uses the next value, 20.
                ActionConsumer filter = new ActionConsumer(vitalsResponseHandler, 19);
                HealthErrorHandler healthErrorHandler = new HealthErrorHandler(dateRangeViewModel, 2);
                // Giving an error consumer keeps a failed request from reaching
                // RxJavaPlugins.onError as an unhandled error. Failures are passed to
                // HealthErrorHandler instead.
                Disposable getStepData = bmiDataInRange.subscribe(filter, new ActionConsumer(healthErrorHandler, 20));

                // Keeps the subscription in the view model's container, so disposing the container
                // cancels this request and stops both consumers.
                dateRangeViewModel.disposables.add(getStepData);
                return;
            // Heart-rate data is read from the pulse-ox combined endpoints, in both the undated
            // and the ranged form.
            case 1:

                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetHeartRateDataResponse> pulseOxCombinedHeartRateInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher3 = Dispatchers.getIO();
                    pulseOxCombinedHeartRateInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getPulseOxCombinedHeartRate(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher4 = Dispatchers.getIO();
                    PatientDataApi patientDataApi2 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    pulseOxCombinedHeartRateInRange = patientDataApi2.getPulseOxCombinedHeartRateInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                pulseOxCombinedHeartRateInRange = pulseOxCombinedHeartRateInRange.subscribeOn(Schedulers.io());
                pulseOxCombinedHeartRateInRange = pulseOxCombinedHeartRateInRange.observeOn(AndroidSchedulers.mainThread());

                // Both handlers get tag 8, while the ActionConsumer wrappers use 5 for success and
                // 6 for error.
                VitalsResponseHandler vitalsResponseHandler2 = new VitalsResponseHandler(dateRangeViewModel, emitter, 8);
                ActionConsumer filter2 = new ActionConsumer(vitalsResponseHandler2, 5);
                HealthErrorHandler healthErrorHandler2 = new HealthErrorHandler(dateRangeViewModel, 8);
                Disposable getStepData2 = pulseOxCombinedHeartRateInRange.subscribe(filter2, new ActionConsumer(healthErrorHandler2, 6));

                dateRangeViewModel.disposables.add(getStepData2);
                return;
            // Pulse-ox readings, with tag 10 for both handlers and ActionConsumer tags 9 and 10.
            case 2:
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetPulseOxDataResponse> pulseOxDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher5 = Dispatchers.getIO();
                    pulseOxDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getPulseOxData(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher6 = Dispatchers.getIO();
                    PatientDataApi patientDataApi3 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    pulseOxDataInRange = patientDataApi3.getPulseOxDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                pulseOxDataInRange = pulseOxDataInRange.subscribeOn(Schedulers.io());
                pulseOxDataInRange = pulseOxDataInRange.observeOn(AndroidSchedulers.mainThread());

                VitalsResponseHandler vitalsResponseHandler3 = new VitalsResponseHandler(dateRangeViewModel, emitter, 10);
                ActionConsumer filter3 = new ActionConsumer(vitalsResponseHandler3, 9);
                HealthErrorHandler healthErrorHandler3 = new HealthErrorHandler(dateRangeViewModel, 10);
                Disposable getStepData3 = pulseOxDataInRange.subscribe(filter3, new ActionConsumer(healthErrorHandler3, 10));

                dateRangeViewModel.disposables.add(getStepData3);
                return;
            // Stress is the first case wrapped in FunctionConsumer instead of ActionConsumer. Its
            // response handler gets 13 while its error handler gets 15.
            case 3:
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetStressDataResponse> StressDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher7 = Dispatchers.getIO();
                    StressDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getStressData(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher8 = Dispatchers.getIO();
                    PatientDataApi patientDataApi4 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    StressDataInRange = patientDataApi4.getStressDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                StressDataInRange = StressDataInRange.subscribeOn(Schedulers.io());

                StressDataInRange = StressDataInRange.observeOn(AndroidSchedulers.mainThread());

                // The wrappers take FunctionConsumer's tags 5 and 6, which are separate from
                // ActionConsumer's tags of the same value.
                VitalsResponseHandler vitalsResponseHandler4 = new VitalsResponseHandler(dateRangeViewModel, emitter, 13);
                FunctionConsumer filter4 = new FunctionConsumer(vitalsResponseHandler4, 5);
                HealthErrorHandler healthErrorHandler4 = new HealthErrorHandler(dateRangeViewModel, 15);
                Disposable getStepData4 = StressDataInRange.subscribe(filter4, new FunctionConsumer(healthErrorHandler4, 6));

                dateRangeViewModel.disposables.add(getStepData4);
                return;
            // Blood pressure uses tag 0 for both handlers and FunctionConsumer tags 3 and 4.
            case 4:

                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetBloodPressureDataResponse> bloodPressureDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher9 = Dispatchers.getIO();
                    bloodPressureDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getBloodPressureData(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher10 = Dispatchers.getIO();
                    PatientDataApi patientDataApi5 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    bloodPressureDataInRange = patientDataApi5.getBloodPressureDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                bloodPressureDataInRange = bloodPressureDataInRange.subscribeOn(Schedulers.io());

                bloodPressureDataInRange = bloodPressureDataInRange.observeOn(AndroidSchedulers.mainThread());

                VitalsResponseHandler vitalsResponseHandler5 = new VitalsResponseHandler(dateRangeViewModel, emitter, 0);
                FunctionConsumer filter5 = new FunctionConsumer(vitalsResponseHandler5, 3);

                HealthErrorHandler healthErrorHandler5 = new HealthErrorHandler(dateRangeViewModel, 0);

                Disposable getStepData5 = bloodPressureDataInRange.subscribe(filter5, new FunctionConsumer(healthErrorHandler5, 4));

                dateRangeViewModel.disposables.add(getStepData5);
                return;
            // Sleep differs in three ways. getRetrofit is called with true in both branches. The
            // undated getSleepData has no third argument. The response goes to SleepDataHandler,
            // which gets the view model and emitter but no tag.
            case 5:

                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<SleepDataResponse1> sleepDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher11 = Dispatchers.getIO();
                    sleepDataInRange = ((PatientDataApi) ApiClient.getRetrofit(true).create(PatientDataApi.class)).getSleepData(patientId, true);
                } else {
                    CoroutineDispatcher coroutineDispatcher12 = Dispatchers.getIO();
                    PatientDataApi patientDataApi6 = (PatientDataApi) ApiClient.getRetrofit(true).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    sleepDataInRange = patientDataApi6.getSleepDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                sleepDataInRange = sleepDataInRange.subscribeOn(Schedulers.io());
                sleepDataInRange = sleepDataInRange.observeOn(AndroidSchedulers.mainThread());

                SleepDataHandler sleepDataHandler = new SleepDataHandler(dateRangeViewModel, emitter);
                ActionConsumer filter6 = new ActionConsumer(sleepDataHandler, 7);

                // The error handler still gets a tag, 12, with ActionConsumer tags 7 and 8 around
                // the two consumers.
                HealthErrorHandler healthErrorHandler6 = new HealthErrorHandler(dateRangeViewModel, 12);

                Disposable getStepData6 = sleepDataInRange.subscribe(filter6, new ActionConsumer(healthErrorHandler6, 8));

                dateRangeViewModel.disposables.add(getStepData6);
                return;
            // The undated body request takes only patientId and the flag, without the 10 given to
            // most other endpoints.
            case 6:

                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetBodyDataResponse> bodyDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher13 = Dispatchers.getIO();
                    bodyDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getBodyData(patientId, true);
                } else {
                    CoroutineDispatcher coroutineDispatcher14 = Dispatchers.getIO();
                    PatientDataApi patientDataApi7 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    bodyDataInRange = patientDataApi7.getBodyDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                bodyDataInRange = bodyDataInRange.subscribeOn(Schedulers.io());

                bodyDataInRange = bodyDataInRange.observeOn(AndroidSchedulers.mainThread());

                // Both handlers get tag 4, and ActionConsumer uses 21 and 22.
                VitalsResponseHandler vitalsResponseHandler7 = new VitalsResponseHandler(dateRangeViewModel, emitter, 4);
                ActionConsumer filter7 = new ActionConsumer(vitalsResponseHandler7, 21);
                HealthErrorHandler healthErrorHandler7 = new HealthErrorHandler(dateRangeViewModel, 4);
                Disposable getStepData7 = bodyDataInRange.subscribe(filter7, new ActionConsumer(healthErrorHandler7, 22));

                dateRangeViewModel.disposables.add(getStepData7);
                return;
            // ECG records use tag 6 for both handlers and ActionConsumer tags 25 and 26. The
            // ranged branch calls getEcgRecordsInRange with the same two dates as the other cases.
            case 7:

                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<EcgDataResponse> ecgRecordsInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher15 = Dispatchers.getIO();
                    ecgRecordsInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getEcgRecords(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher16 = Dispatchers.getIO();
                    PatientDataApi patientDataApi8 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    ecgRecordsInRange = patientDataApi8.getEcgRecordsInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                ecgRecordsInRange = ecgRecordsInRange.subscribeOn(Schedulers.io());

                ecgRecordsInRange = ecgRecordsInRange.observeOn(AndroidSchedulers.mainThread());

                VitalsResponseHandler vitalsResponseHandler8 = new VitalsResponseHandler(dateRangeViewModel, emitter, 6);
                ActionConsumer filter8 = new ActionConsumer(vitalsResponseHandler8, 25);
                HealthErrorHandler healthErrorHandler8 = new HealthErrorHandler(dateRangeViewModel, 6);
                Disposable getStepData8 = ecgRecordsInRange.subscribe(filter8, new ActionConsumer(healthErrorHandler8, 26));

                dateRangeViewModel.disposables.add(getStepData8);
                return;
            // Blood sugar uses tag 1 for both handlers and FunctionConsumer tags 1 and 2.
            case 8:
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetBloodSugarDataResponse> bloodSugarDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher17 = Dispatchers.getIO();
                    bloodSugarDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getBloodSugarData(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher18 = Dispatchers.getIO();
                    PatientDataApi patientDataApi9 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    bloodSugarDataInRange = patientDataApi9.getBloodSugarDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                bloodSugarDataInRange = bloodSugarDataInRange.subscribeOn(Schedulers.io());

                bloodSugarDataInRange = bloodSugarDataInRange.observeOn(AndroidSchedulers.mainThread());

                VitalsResponseHandler vitalsResponseHandler9 = new VitalsResponseHandler(dateRangeViewModel, emitter, 1);
                FunctionConsumer filter9 = new FunctionConsumer(vitalsResponseHandler9, 1);

                HealthErrorHandler healthErrorHandler9 = new HealthErrorHandler(dateRangeViewModel, 1);

                Disposable getStepData9 = bloodSugarDataInRange.subscribe(filter9, new FunctionConsumer(healthErrorHandler9, 2));

                dateRangeViewModel.disposables.add(getStepData9);
                return;
            // Body fat requests, with tag 3 for both the response handler and the error handler.
            case 9:
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetBodyFatDataResponse> bodyFatDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher19 = Dispatchers.getIO();
                    bodyFatDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getBodyFatData(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher20 = Dispatchers.getIO();
                    PatientDataApi patientDataApi10 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    bodyFatDataInRange = patientDataApi10.getBodyFatDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }
                bodyFatDataInRange = bodyFatDataInRange.subscribeOn(Schedulers.io());

                bodyFatDataInRange = bodyFatDataInRange.observeOn(AndroidSchedulers.mainThread());

                VitalsResponseHandler vitalsResponseHandler10 = new VitalsResponseHandler(dateRangeViewModel, emitter, 3);
                // The two consumers use different wrappers: success goes through ActionConsumer
                // tag 29 and error through FunctionConsumer tag 0.
                ActionConsumer filter10 = new ActionConsumer(vitalsResponseHandler10, 29);
                HealthErrorHandler healthErrorHandler10 = new HealthErrorHandler(dateRangeViewModel, 3);
                Disposable getStepData10 = bodyFatDataInRange.subscribe(filter10, new FunctionConsumer(healthErrorHandler10, 0));

                dateRangeViewModel.disposables.add(getStepData10);
                return;
            // The undated branch calls getStaircaseLatest with no third argument and the ranged
            // branch calls getStaircaseDataInRange. Both yield a GetStaircaseDataResponse stream
            // held in the one variable.
            case 10:
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetStaircaseDataResponse> staircaseLatest;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher21 = Dispatchers.getIO();
                    staircaseLatest = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getStaircaseLatest(patientId, true);
                } else {
                    CoroutineDispatcher coroutineDispatcher22 = Dispatchers.getIO();
                    PatientDataApi patientDataApi11 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    staircaseLatest = patientDataApi11.getStaircaseDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                staircaseLatest = staircaseLatest.subscribeOn(Schedulers.io());

                staircaseLatest = staircaseLatest.observeOn(AndroidSchedulers.mainThread());

                // StaircaseDataHandler takes the view model and emitter without a tag. The error
                // side uses HealthErrorHandler tag 13 inside ActionConsumer tag 28.
                StaircaseDataHandler staircaseDataHandler = new StaircaseDataHandler(dateRangeViewModel, emitter);
                ActionConsumer filter11 = new ActionConsumer(staircaseDataHandler, 27);
                HealthErrorHandler healthErrorHandler11 = new HealthErrorHandler(dateRangeViewModel, 13);
                Disposable getStepData11 = staircaseLatest.subscribe(filter11, new ActionConsumer(healthErrorHandler11, 28));

                dateRangeViewModel.disposables.add(getStepData11);
                return;
            // Respiration readings use tag 11 for both handlers and ActionConsumer tags 13 and 14.
            case 11:

                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetRespirationDataResponse> respirationDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher23 = Dispatchers.getIO();
                    respirationDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getRespirationData(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher24 = Dispatchers.getIO();
                    PatientDataApi patientDataApi12 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    respirationDataInRange = patientDataApi12.getRespirationDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }
                respirationDataInRange = respirationDataInRange.subscribeOn(Schedulers.io());
                respirationDataInRange = respirationDataInRange.observeOn(AndroidSchedulers.mainThread());
                VitalsResponseHandler vitalsResponseHandler12 = new VitalsResponseHandler(dateRangeViewModel, emitter, 11);
                ActionConsumer filter12 = new ActionConsumer(vitalsResponseHandler12, 13);
                HealthErrorHandler healthErrorHandler12 = new HealthErrorHandler(dateRangeViewModel, 11);
                Disposable getStepData12 = respirationDataInRange.subscribe(filter12, new ActionConsumer(healthErrorHandler12, 14));

                dateRangeViewModel.disposables.add(getStepData12);
                return;

            // Weight requests go through FunctionConsumer tags 9 and 10. The response handler gets
            // 15 and the error handler 17.
            case 12:

                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetWeightDataResponse> weightDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher25 = Dispatchers.getIO();
                    weightDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getWeightData(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher26 = Dispatchers.getIO();
                    PatientDataApi patientDataApi13 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    weightDataInRange = patientDataApi13.getWeightDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                weightDataInRange = weightDataInRange.subscribeOn(Schedulers.io());

                weightDataInRange = weightDataInRange.observeOn(AndroidSchedulers.mainThread());

                VitalsResponseHandler vitalsResponseHandler13 = new VitalsResponseHandler(dateRangeViewModel, emitter, 15);
                FunctionConsumer filter13 = new FunctionConsumer(vitalsResponseHandler13, 9);

                HealthErrorHandler healthErrorHandler13 = new HealthErrorHandler(dateRangeViewModel, 17);

                Disposable getStepData13 = weightDataInRange.subscribe(filter13, new FunctionConsumer(healthErrorHandler13, 10));

                dateRangeViewModel.disposables.add(getStepData13);
                return;
            // Temperature requests use response handler tag 14, error handler tag 16, and
            // ActionConsumer tags 17 and 18.
            case 13:

                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetTemperatureDataResponse> temperatureDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher27 = Dispatchers.getIO();
                    temperatureDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getTemperatureData(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher28 = Dispatchers.getIO();
                    PatientDataApi patientDataApi14 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    temperatureDataInRange = patientDataApi14.getTemperatureDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                temperatureDataInRange = temperatureDataInRange.subscribeOn(Schedulers.io());

                temperatureDataInRange = temperatureDataInRange.observeOn(AndroidSchedulers.mainThread());

                VitalsResponseHandler vitalsResponseHandler14 = new VitalsResponseHandler(dateRangeViewModel, emitter, 14);
                ActionConsumer filter14 = new ActionConsumer(vitalsResponseHandler14, 17);
                HealthErrorHandler healthErrorHandler14 = new HealthErrorHandler(dateRangeViewModel, 16);
                Disposable getStepData14 = temperatureDataInRange.subscribe(filter14, new ActionConsumer(healthErrorHandler14, 18));

                dateRangeViewModel.disposables.add(getStepData14);

                return;
            // HbA1c requests use tag 7 for both handlers and ActionConsumer tags 23 and 24.
            case 14:
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetHba1cDataResponse> hba1cDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher29 = Dispatchers.getIO();
                    hba1cDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getHba1cData(patientId, true, 10);
                } else {
                    CoroutineDispatcher coroutineDispatcher30 = Dispatchers.getIO();
                    PatientDataApi patientDataApi15 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    hba1cDataInRange = patientDataApi15.getHba1cDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }
                hba1cDataInRange = hba1cDataInRange.subscribeOn(Schedulers.io());
                hba1cDataInRange = hba1cDataInRange.observeOn(AndroidSchedulers.mainThread());
                VitalsResponseHandler vitalsResponseHandler15 = new VitalsResponseHandler(dateRangeViewModel, emitter, 7);
                ActionConsumer filter15 = new ActionConsumer(vitalsResponseHandler15, 23);
                HealthErrorHandler healthErrorHandler15 = new HealthErrorHandler(dateRangeViewModel, 7);
                Disposable getStepData15 = hba1cDataInRange.subscribe(filter15, new ActionConsumer(healthErrorHandler15, 24));

                dateRangeViewModel.disposables.add(getStepData15);
                return;
            // Any dataType outside 0 to 14 lands here and requests step data, so an unexpected
            // value still issues a request. The undated branch calls getStepsLatest with no third
            // argument.
            default:
                Intrinsics.checkNotNullParameter(dateRangeViewModel, "this$0");
                Observable<GetStepsDataResponse> stepsDataInRange;
                if (mode == 0) {
                    CoroutineDispatcher coroutineDispatcher31 = Dispatchers.getIO();
                    stepsDataInRange = ((PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class)).getStepsLatest(patientId, true);
                } else {
                    CoroutineDispatcher coroutineDispatcher32 = Dispatchers.getIO();
                    PatientDataApi patientDataApi16 = (PatientDataApi) ApiClient.getRetrofit(false).create(PatientDataApi.class);
                    boolean enabled = AppFlags.enabled;
                    stepsDataInRange = patientDataApi16.getStepsDataInRange(patientId, true, AppUtils.getDateOffsetString(mode), AppUtils.getCurrentDate());
                }

                stepsDataInRange = stepsDataInRange.subscribeOn(Schedulers.io());

                stepsDataInRange = stepsDataInRange.observeOn(AndroidSchedulers.mainThread());

                // The response handler gets 12 and the error handler 14, inside ActionConsumer
                // tags 11 and 12.
                VitalsResponseHandler vitalsResponseHandler16 = new VitalsResponseHandler(dateRangeViewModel, emitter, 12);
                ActionConsumer filter16 = new ActionConsumer(vitalsResponseHandler16, 11);
                HealthErrorHandler healthErrorHandler16 = new HealthErrorHandler(dateRangeViewModel, 14);
                Disposable getStepData16 = stepsDataInRange.subscribe(filter16, new ActionConsumer(healthErrorHandler16, 12));

                dateRangeViewModel.disposables.add(getStepData16);
                return;
        }
    }

    /**
     * Arguments come in a different order from the fields: mode first, then patientId, the view
     * model, and dataType last. Swapping mode and dataType still compiles because both are int.
     */
    public HealthDataSubscriber(int mode, int patientId, DateRangeViewModel dateRangeViewModel, int dataType) {

        this.dataType = dataType;
        this.mode = mode;
        this.patientId = patientId;
        this.presenter = dateRangeViewModel;
    }
}
