/*
 * Builds and sends a booking request from the selection held in AppointmentBookingViewModel, plus
 * a date-time string given at construction. The body never suspends: it reads the LiveData values,
 * assembles the request, starts the RxJava call and returns Unit at once, and the reply arrives
 * later through the callbacks. selectedDateMillis must hold a value before the body runs. The
 * other selections may be unset and are then sent as null.
 */
package app.appointment;

import androidx.lifecycle.LiveData;

import network.ApiClient;

import network.api.ServiceApi;

import com.d2d.mobile.model.Patient;
import com.d2d.mobile.model.appointments.BookAppointmentRequest;
import com.d2d.mobile.model.appointments.LocationItem;
import com.d2d.mobile.model.appointments.ServiceItem;
import com.d2d.mobile.model.appointments.TimeSlotsItem;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;

import io.reactivex.rxjava3.internal.functions.Functions;
import app.analytics.FunctionAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.common.AppUtils;


public final class BookAppointmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $dateTime;
    public final AppointmentBookingViewModel this$0;

    public BookAppointmentCoroutine(AppointmentBookingViewModel viewModel, String dateTime, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$dateTime = dateTime;
    }

    /**
     * Makes a fresh instance carrying the same view model and date-time for the given
     * continuation; obj is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookAppointmentCoroutine(this.this$0, this.$dateTime, continuation);
    }

    /**
     * The first argument must be a CoroutineScope, or the cast throws. The body then runs with
     * Unit as its input.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookAppointmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer patientId;
        Integer serviceId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Result; with the Unit passed by invoke it returns normally.
        ResultKt.throwOnFailure(obj);
        AppointmentBookingViewModel viewModel = this.this$0;
        Patient patient = viewModel.patient;
        Integer providerId = null;
        if (patient != null) {
            patientId = patient.getId();
        } else {
            patientId = null;
        }
        String timeSlotId = (String) viewModel.selectedTimeSlotId.getValue();
        TimeSlotsItem timeSlotsItem = (TimeSlotsItem) viewModel.selectedTimeSlot.getValue();
        Object value = viewModel.selectedDateMillis.getValue();
        // Throws NullPointerException when no date is selected, before any request is built or
        // sent.
        Intrinsics.checkNotNull(value);
        String formatIsoDate = AppUtils.formatIsoDate(((Number) value).longValue());
        // Fixed at 1 for every booking.
        Integer count = 1;
        LiveData serviceData = viewModel.selectedService;
        if (serviceData != null) {
            ServiceItem serviceItem = (ServiceItem) serviceData.getValue();
            if (serviceItem != null) {
                serviceId = serviceItem.getId();
            } else {
                serviceId = null;
            }
        } else {
            serviceId = null;
        }
        ProvidersItem providersItem = (ProvidersItem) viewModel.selectedProvider.getValue();
        if (providersItem != null) {
            providerId = providersItem.getId();
        }
        String dateTime = this.$dateTime;
        LocationItem locationItem = (LocationItem) viewModel.selectedLocation.getValue();
        // Arguments follow the BookAppointmentRequest constructor's order. The empty string, the
        // null and the "Not Applicable" text are fixed values, and the location id is null when no
        // location is selected.
        BookAppointmentRequest request = new BookAppointmentRequest(timeSlotId, timeSlotsItem, formatIsoDate, count, patientId, serviceId, "", providerId, dateTime, locationItem != null ? locationItem.getId() : null, null, "Not Applicable");
        // The call runs on the io scheduler and its result is observed on io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread().
        io.reactivex.rxjava3.core.Observable single = ((ServiceApi) ApiClient.getRetrofit(false).create(ServiceApi.class)).bookAppointment(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // Success goes to BookAppointmentCallback and errors go to BookingCallback kind 0;
        // completion does nothing.
        io.reactivex.rxjava3.disposables.Disposable disposable = single.subscribe(new FunctionAdapter(new BookAppointmentCallback(viewModel), 26), new FunctionAdapter(new BookingCallback(viewModel, 0), 27), Functions.EMPTY_ACTION);
        // Ties the pending call to the view model's lifetime. If the view model is already
        // cleared, the composite disposes this subscription immediately.
        viewModel.disposables.add(disposable);
        // Returns without waiting for the network reply, so the coroutine finishes before the
        // booking result is known.
        return Unit.INSTANCE;
    }
}
