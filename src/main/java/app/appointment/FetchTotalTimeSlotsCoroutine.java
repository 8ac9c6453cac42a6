/*
 * Asks the server for slot totals across the whole month of the Calendar it was given. The request
 * is filtered by the service, provider, location, time slot id and patient read from the view
 * model when the body runs. fetchTimeSlots launches it after checking its id. The reply goes to
 * BookingCallback kind 3, and errors go to ResponseHandler.totalTimeSlotsErrorHandler.
 */
package app.appointment;

import androidx.lifecycle.LiveData;

import network.ApiClient;

import network.api.ServiceApi;

import com.d2d.mobile.model.appointments.LocationItem;
import com.d2d.mobile.model.appointments.ServiceItem;
import com.d2d.mobile.model.appointments.TotalTimeSlotsRequest;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.home.callbacks.ResponseHandler;

import java.util.Calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.common.AppUtils;


public final class FetchTotalTimeSlotsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Calendar $month;
    public final AppointmentBookingViewModel this$0;

    public FetchTotalTimeSlotsCoroutine(Calendar calendar, AppointmentBookingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$month = calendar;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTotalTimeSlotsCoroutine(this.$month, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTotalTimeSlotsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ServiceItem serviceItem;
        Integer serviceId;
        Integer providerId;
        AppointmentBookingViewModel viewModel = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Calendar calendar = this.$month;
        // Calendar field 2 is MONTH, which is zero-based, and field 1 is YEAR. The start day is
        // always 1; for example, a calendar set in March gives formatYmd(1, 2, year).
        String startDate = AppUtils.formatYmd(1, calendar.get(2), calendar.get(1));
        // Field 5 is DAY_OF_MONTH, and getActualMaximum gives the last day of that calendar's
        // month: 30 for April, 29 for February in a leap year.
        String endDate = AppUtils.formatYmd(calendar.getActualMaximum(5), calendar.get(2), calendar.get(1));
        // Exceptions thrown while building the request or subscribing are printed and swallowed,
        // so the coroutine still returns Unit. Errors from the network call itself arrive later
        // through the Rx error consumer instead.
        try {
            String timeSlotId = (String) viewModel.selectedTimeSlotId.getValue();
            Integer patientId = viewModel.getPatientId();
            LiveData serviceData = viewModel.selectedService;
            Integer locationId = null;
            if (serviceData != null && (serviceItem = (ServiceItem) serviceData.getValue()) != null) {
                serviceId = serviceItem.getId();
            } else {
                serviceId = null;
            }
            ProvidersItem providersItem = (ProvidersItem) viewModel.selectedProvider.getValue();
            if (providersItem != null) {
                providerId = providersItem.getId();
            } else {
                providerId = null;
            }
            LocationItem locationItem = (LocationItem) viewModel.selectedLocation.getValue();
            if (locationItem != null) {
                locationId = locationItem.getId();
            }
            // The end date comes first and the start date last in this constructor. Any unset
            // selection is sent as null.
            TotalTimeSlotsRequest request = new TotalTimeSlotsRequest(endDate, timeSlotId, patientId, serviceId, providerId, locationId, startDate);
            io.reactivex.rxjava3.core.Observable single = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).getTotalTimeSlots(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            FunctionConsumer successConsumer = new FunctionConsumer(new BookingCallback(viewModel, 3), 3);
            // The success consumer is FunctionConsumer kind 3 and the error consumer is kind 4;
            // both just invoke their function. There are no subscribe or finally hooks here.
            io.reactivex.rxjava3.disposables.Disposable disposable = single.subscribe(successConsumer, new FunctionConsumer(ResponseHandler.totalTimeSlotsErrorHandler, 4), Functions.EMPTY_ACTION);
            viewModel.disposables.add(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
