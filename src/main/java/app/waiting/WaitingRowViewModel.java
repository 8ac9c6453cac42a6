/*
 * Holds the bindable values for one waiting-list row; WaitingListAdapter's onBindViewHolder writes
 * them and the row layout reads them after setSettings. The four visibility fields start at 8,
 * which is View.GONE, so the header, empty view, appointment block and managed-by line stay hidden
 * until a bind sets them. The text fields start with no value until a bind writes them.
 */
package app.waiting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class WaitingRowViewModel extends ViewModel {
    public final MutableLiveData<String> headerTitle = new MutableLiveData<>();
    public final MutableLiveData<String> emptyViewTitle = new MutableLiveData<>();
    public final MutableLiveData<Integer> headerVisibility;
    public final MutableLiveData<Integer> emptyViewVisibility;
    public final MutableLiveData<Integer> appointmentVisibility;
    public final MutableLiveData<Integer> managedByVisibility;
    public final MutableLiveData<String> complaint;
    public final MutableLiveData<String> startDate;
    public final MutableLiveData<String> appointmentTime;
    public final MutableLiveData<String> photo;
    public final MutableLiveData<String> patientName;
    public final MutableLiveData<String> location;
    public final MutableLiveData<String> service;
    public final MutableLiveData<String> providerNames;
    public final MutableLiveData<String> providerLabel;
    public final MutableLiveData<String> managedByName;

    public WaitingRowViewModel() {
        // One boxed value is shared by all four visibility fields; replacing a field's value never
        // alters the others.
        Integer gone = Integer.valueOf(8);
        this.headerVisibility = new MutableLiveData<>(gone);
        this.emptyViewVisibility = new MutableLiveData<>(gone);
        this.appointmentVisibility = new MutableLiveData<>(gone);
        this.managedByVisibility = new MutableLiveData<>(gone);
        this.complaint = new MutableLiveData<>();
        this.startDate = new MutableLiveData<>();
        this.appointmentTime = new MutableLiveData<>();
        this.photo = new MutableLiveData<>();
        this.patientName = new MutableLiveData<>();
        this.location = new MutableLiveData<>();
        this.service = new MutableLiveData<>();
        this.providerNames = new MutableLiveData<>();
        this.providerLabel = new MutableLiveData<>();
        this.managedByName = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        // Only the superclass cleanup runs; the row model holds no subscriptions of its own.
        super.onCleared();
    }
}
