/*
 * Keeps the selections of an appointment booking flow in LiveData fields, and the coroutines in
 * this package read those fields when they build their requests. fetchTimeSlots launches
 * FetchTotalTimeSlotsCoroutine in viewModelScope. loadProviders builds an RxJava chain that works
 * on the io scheduler and delivers on the main thread. Every Rx subscription made here or by those
 * coroutines goes into disposables, which onCleared disposes.
 */
package app.appointment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.d2d.mobile.model.Patient;
import com.d2d.mobile.model.appointments.LocationItem;
import com.d2d.mobile.model.appointments.ServiceItem;
import com.d2d.mobile.model.appointments.TimeSlotsItem;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;

import app.common.ValueSupplier;

import e3.ViewModelExceptionHandler;

import app.analytics.FunctionAdapter;

import java.util.Calendar;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

import app.util.IdConverter;

public final class AppointmentBookingViewModel extends ViewModel {
    public final TimeSlotAdapter adapter;
    public final MutableLiveData<Integer> dates;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    public final ViewModelExceptionHandler launchContext;
    public final MutableLiveData<String> locations;
    public boolean loading;
    /**
     * Only assigned from outside this class. While it is null, getPatientId returns null and the
     * coroutines send a null patient id.
     */
    public Patient patient;
    public final MutableLiveData<Integer> providers;
    public final MutableLiveData<Boolean> selectedDate;
    public final MutableLiveData<Long> selectedDateMillis;
    public final MutableLiveData<LocationItem> selectedLocation;
    public final MutableLiveData<ProvidersItem> selectedProvider;
    public final MutableLiveData<ServiceItem> selectedService;
    public final MutableLiveData<TimeSlotsItem> selectedTimeSlot;
    public final MutableLiveData<String> selectedTimeSlotId;
    public final MutableLiveData<Integer> services;
    public final MutableLiveData<HashMap<String, Integer>> times;

    public AppointmentBookingViewModel() {
        this.services = new MutableLiveData<>();
        this.locations = new MutableLiveData<>();
        this.providers = new MutableLiveData<>();
        this.dates = new MutableLiveData<>();
        this.times = new MutableLiveData<>();
        this.selectedProvider = new MutableLiveData<>();
        this.selectedDate = new MutableLiveData<>();
        this.selectedTimeSlotId = new MutableLiveData<>();
        this.selectedDateMillis = new MutableLiveData<>();
        this.selectedLocation = new MutableLiveData<>();
        this.selectedTimeSlot = new MutableLiveData<>();
        this.selectedService = new MutableLiveData<>();
        TimeSlotAdapter adapter = new TimeSlotAdapter();
        this.adapter = adapter;
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        this.launchContext = new ViewModelExceptionHandler(1);
        // Registered in the constructor, so the observer, which also receives this view model,
        // sees the adapter's changes from the start.
        adapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.EmptyStateObservers(2, this));
    }

    /**
     * Only the id gates the launch: null, an empty string, or an id that IdConverter.parseId turns
     * into 0 launches nothing. The id itself is not passed on. The coroutine takes the month from
     * calendar and reads service, provider and location from the LiveData fields when its body
     * runs, not at this call.
     */
    public final void fetchTimeSlots(Calendar calendar, String id) {
        boolean isEmpty;
        if (id != null && id.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (!isEmpty && IdConverter.parseId(id) != 0) {
            // viewModelScope is cancelled when the view model is cleared, so a launch still
            // pending at that point does not run.
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            kotlinx.coroutines.BuildersKt.launch(scope, this.launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchTotalTimeSlotsCoroutine(calendar, this, null));
        }
    }

    public final Integer getPatientId() {
        Patient patient = this.patient;
        if (patient != null) {
            return patient.getId();
        }
        return null;
    }

    /**
     * The supplied value is flat-mapped through BookingCallback kind 4. Kind 5 runs on subscribe,
     * GoneVisibilityRunnable kind 0 runs when the chain ends, and kinds 6 and 7 receive the result
     * and the error.
     */
    public final void loadProviders() {
        ValueSupplier valueSupplier = new ValueSupplier(4);
        io.reactivex.rxjava3.core.Observable source = io.reactivex.rxjava3.core.Observable.fromCallable(valueSupplier);
        // subscribeOn puts the supplier and the flatMap on the io scheduler, and observeOn moves
        // the result and error callbacks onto the main thread.
        io.reactivex.rxjava3.core.Observable scheduled = source.flatMap(new FunctionAdapter(new BookingCallback(this, 4), 20)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        FunctionAdapter successAdapter = new FunctionAdapter(new BookingCallback(this, 5), 21);
        io.reactivex.rxjava3.core.Observable withStatus = scheduled.doOnSubscribe(successAdapter).doFinally(new GoneVisibilityRunnable(this, 0));
        FunctionAdapter resultAdapter = new FunctionAdapter(new BookingCallback(this, 6), 22);
        // This subscription is added to disposables, so onCleared cancels it.
        this.disposables.add(withStatus.subscribe(resultAdapter, new FunctionAdapter(new BookingCallback(this, 7), 23)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // After dispose, the composite also disposes anything added later at once, so a coroutine
        // that subscribes after this point is cancelled immediately.
        this.disposables.dispose();
    }
}
