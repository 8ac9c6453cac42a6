package app.patients;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.background.tasks.MultiTaskCallable;
import app.chat.ChatSocketManager;
import app.common.ActivityUiRunnable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.callbacks.ActionCallback;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.Patient;
import com.d2d.mobile.screens.contact_provider.ContactProviderActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import app.ui.events.LocationErrorHandler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the patient list in the background and opens the contact screen for a chosen patient.
 */
public final class PatientListViewModel extends ViewModel {

    public boolean loaded;

    public Disposable disposable;

    /** The add-vitals sheet's load that loadVitals started last. */
    private Disposable vitals;

    public Disposable subscription;

    public final String tag = PatientListViewModel.class.getSimpleName();

    public String searchText = "";

    /** Every patient loaded; the patient search filters it. */
    public final java.util.ArrayList patients = new java.util.ArrayList();
    /** The patients whose full name matches the search text; the search step refills it. */
    public final java.util.ArrayList filteredPatients = new java.util.ArrayList();

    /** The add-vitals sheet's rows (RecyclerItemBinding / RecyclerItemBindingSw600dp set it on the sheet's list). */
    public final app.vitals.VitalOptionsAdapter adapter = new app.vitals.VitalOptionsAdapter();

    /**
     * Placeholder patient with all fields null, so the field is never null before real data
     * arrives.
     */
    public Patient patient = new Patient(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, -1, 7, null);

    public final PatientViewModel patientViewModel;

    public final MutableLiveData patientList;

    public final MutableLiveData emptyState;

    public final MutableLiveData loading;

    public final MutableLiveData errorMessage;

    public final ActivityUiRunnable actionListener;

    /** The patient the detail screen shows, and whether its pending alert was shown already. */
    public String patientId = "";
    public boolean alertShown;

    /** The loaded patient, its time spent and its monitoring (RPM) state, for the detail screen. */
    public final MutableLiveData patientDetail = new MutableLiveData();
    public final MutableLiveData patientTime = new MutableLiveData();
    public final MutableLiveData patientMonitoring = new MutableLiveData();

    /** The patient profile request loadPatientDetails made last. */
    public Disposable profile;

    /** The subscription that waits for the patient's chat room to open (the detail screen's chat action). */
    public Disposable patientFilter;

    public PatientListViewModel() {
        AppApplication appApplication = AppApplication.instance;
        AppApplication application = ChatSocketManager.getAppInstance();
        this.patientViewModel = new PatientViewModel(application);
        this.patientList = new MutableLiveData();
        this.emptyState = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.actionListener = new ActivityUiRunnable(16, this);
    }

    /**
     * Starts the contact screen in call mode for one patient; the view model argument is not used.
     */
    public static final void launchContactProvider(PatientListViewModel patientListViewModel, Context context, String str, String str2) {
        Intent intent = new Intent(context, ContactProviderActivity.class);
        intent.putExtra("patient_id", str);
        intent.putExtra("patient_name", str2);
        intent.putExtra("intent_is_from_chats", true);
        intent.putExtra("encounter_mode", "call");
        context.startActivity(intent);
    }

    /**
     * Builds the load pipeline and keeps its disposable so onCleared can cancel it.
     */
    public final void load() {
        MultiTaskCallable multiTaskCallable = new MultiTaskCallable(4, this.patientViewModel);
        Single source = Single.fromCallable(multiTaskCallable);
        ChatMessageStore chatMessageStore0 = new ChatMessageStore(this, 0);
        // run in the background, deliver on the main thread
        Single observed = source.map(new ActionCallback(chatMessageStore0, 15))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ChatMessageStore chatMessageStore = new ChatMessageStore(this, 1);
        ActionCallback actionCallback = new ActionCallback(chatMessageStore, 16);
        Single pipeline = observed.doOnSuccess(actionCallback).doFinally(new LocationErrorHandler(17, this));
        ChatMessageStore chatMessageStore2 = new ChatMessageStore(this, 2);
        ActionCallback actionCallback2 = new ActionCallback(chatMessageStore2, 17);
        ChatMessageStore chatMessageStore3 = new ChatMessageStore(this, 3);
        // Disposes any earlier disposable before replacing it, so calling load twice cancels the
        // first one.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = pipeline.subscribe(actionCallback2, new ActionCallback(chatMessageStore3, 18));
    }

    /** The add-vitals sheet's load: the dashboard's vitals (MultiTaskCallable kind 3) become the adapter's rows. */
    public final void loadVitals() {
        this.vitals = io.reactivex.rxjava3.core.Single.fromCallable(new MultiTaskCallable(3, this))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rows -> adapter.setItems((java.util.List) rows), new ActionCallback(new ChatMessageStore(this, 3), 18));
    }

    /**
     * Loads the patient of patientId from the database into the detail screen, then the patient's
     * profile from the backend (patients/patientprofile): ViewModelCallback 19 stores it in the
     * database, and the screen is loaded again from there.
     */
    public final void loadPatientDetails() {
        patientViewModel.selectedId = patientId;
        load();
        this.profile = ((api2.PatientApi) network.ApiClient.getRetrofit(false).create(api2.PatientApi.class)).getPatientProfile(patientId)
                .flatMap(new DelegatingFunction(app.home.ViewModelCallback.patientProfileMapper, 19))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(patient -> load(), new ActionCallback(new ChatMessageStore(this, 3), 18));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Disposable disposable = this.disposable;
        // The disposable stays null until load has run, so it is checked before use.
        if (disposable != null) {
            disposable.dispose();
        }
        if (profile != null) {
            profile.dispose();
        }
        if (vitals != null) {
            vitals.dispose();
        }
    }
}
