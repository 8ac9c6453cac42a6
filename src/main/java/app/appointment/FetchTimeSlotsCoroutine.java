/*
 * Chooses between two slot endpoints at the moment the body runs. It sends the date and service id
 * given at construction together with the selected time slot id and patient id. The reply is wired
 * into the view model through numbered BookingCallback kinds wrapped in FunctionConsumer. It does
 * not suspend: it starts the Rx call, registers the subscription in the view model's disposables
 * and returns.
 */
package app.appointment;

import network.ApiClient;

import network.api.ServiceApi;

import com.d2d.mobile.model.appointments.TimeSlotsResponse;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.home.callbacks.ResponseHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;


/**
 * Fetches the time slots of one service on one date, using the provider endpoint when a provider is
 * selected.
 */
public final class FetchTimeSlotsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $date;
    public final String $serviceId;
    public final AppointmentBookingViewModel this$0;

    public FetchTimeSlotsCoroutine(AppointmentBookingViewModel viewModel, String date, String serviceId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$date = date;
        this.$serviceId = serviceId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTimeSlotsCoroutine(this.this$0, this.$date, this.$serviceId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTimeSlotsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.reactivex.rxjava3.core.Observable<TimeSlotsResponse> request;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppointmentBookingViewModel viewModel = this.this$0;
        // The branch depends on the value at the time the body runs. A provider changed afterwards
        // does not alter a request already sent.
        if (viewModel.selectedProvider.getValue() != null) {
            ServiceApi apiService = (ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class);
            Object value = viewModel.selectedProvider.getValue();
            Intrinsics.checkNotNull(value);
            // The provider id is sent as text; for example, an id of 7 becomes "7".
            String providerId = String.valueOf(((ProvidersItem) value).getId());
            String timeSlotId = (String) viewModel.selectedTimeSlotId.getValue();
            Integer patientId = viewModel.getPatientId();
            // A missing patient is passed as null rather than as text, and the same holds in the
            // branch below.
            request = apiService.getProviderTimeSlots(providerId, this.$date, this.$serviceId, timeSlotId, patientId != null ? patientId.toString() : null);
        } else {
            ServiceApi apiService = (ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class);
            String timeSlotId = (String) viewModel.selectedTimeSlotId.getValue();
            Integer patientId = viewModel.getPatientId();
            request = apiService.getTimeSlots(this.$date, this.$serviceId, timeSlotId, patientId != null ? patientId.toString() : null);
        }
        io.reactivex.rxjava3.core.Observable scheduled = request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        FunctionConsumer functionConsumer = new FunctionConsumer(new BookingCallback(viewModel, 1), 0);
        // FunctionConsumer kind 0 hands the Disposable to BookingCallback kind 1 when the
        // subscription starts. GoneVisibilityRunnable kind 1 runs once however the stream ends,
        // including on dispose.
        io.reactivex.rxjava3.core.Observable withStatus = scheduled.doOnSubscribe(functionConsumer).doFinally(new GoneVisibilityRunnable(viewModel, 1));
        BookingCallback bookingCallback = new BookingCallback(viewModel, 2);
        // Responses go to BookingCallback kind 2 and errors go to
        // ResponseHandler.timeSlotsErrorHandler; completion is a no-op.
        io.reactivex.rxjava3.disposables.Disposable disposable = withStatus.subscribe(new FunctionConsumer(bookingCallback, 1), new FunctionConsumer(ResponseHandler.timeSlotsErrorHandler, 2), Functions.EMPTY_ACTION);
        // If the view model is already cleared, the composite disposes this subscription at once.
        viewModel.disposables.add(disposable);
        return Unit.INSTANCE;
    }
}
