package app.ui.callbacks;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks2.MultiQueryCallable;
import app.callbacks2.SwitchCallback;
import app.common.AppUtils;
import app.common.AppFlags;
import app.dispatch3.LoadResultCallback;
import app.ui.events.LocationErrorHandler;

import chattemplate.FunctionConsumer;

import com.d2d.mobile.AppApplication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api2.AlertApi;
import api2.NoteApi;
import com.d2d.mobile.model.note.AddNoteRequest;
import com.d2d.mobile.model.note.NoteCategoryResponse;
import com.d2d.mobile.model.note.NoteTemplateRequest;
import com.d2d.mobile.model.note.NoteTemplateResponse;
import com.d2d.mobile.model.note.SaveNoteTemplateRequest;
import common.RequestCallable;
import network.ApiClient;
import requests.RequestSource;

/**
 * Holds the notes screen state. disposable refers only to the most recent fetch.
 */
public final class MonitoringViewModel extends ViewModel {

    public Disposable disposable;
    public String recordId;
    public final NoteTemplateAdapter templateAdapter = new NoteTemplateAdapter();
    public final AdapterData noteAdapter = new AdapterData();
    public final MutableLiveData notesLiveData = new MutableLiveData();
    public final MutableLiveData progressVisibility = new MutableLiveData();
    public final MutableLiveData templatesLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final ArrayList categories = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList<>();
    /** Every note template loaded for the chosen category; the template search filters it. */
    public final ArrayList templateList = new ArrayList<>();
    /** The same template list under the name the template search step reads (CallbackDispatcher 23). */
    public final ArrayList noteTemplates = templateList;
    /** The templates whose title matches the search text; the search step refills it. */
    public final ArrayList filteredNoteTemplates = new ArrayList<>();
    /** The note categories the add-note sheet offers. */
    public final AlertsAdapter categoryAdapter = new AlertsAdapter();
    /** Whether the add-note sheet's template list is loading. */
    public final MutableLiveData<Boolean> loader = new MutableLiveData<>(Boolean.FALSE);
    /** Turns true when a saved note asks for the notes to be fetched again. */
    public final MutableLiveData<Boolean> refreshNotes = new MutableLiveData<>();
    public final ObservableBoolean emptyState = new ObservableBoolean();

    /** The patient whose notes these are (the record id the fetches use). */
    public final String getPatientId() {
        return recordId;
    }

    public final void setPatientId(String patientId) {
        this.recordId = patientId;
    }

    /** The notes list's adapter. */
    public final AdapterData getNotesAdapter() {
        return noteAdapter;
    }

    /** Shows or hides the template list's progress; may be called from any thread. */
    public final void setLoader(boolean loading) {
        loader.postValue(loading);
    }

    /** The note categories, answered on the main thread (an answer without data gives none). */
    public final Observable<List<NoteCategoryResponse.InputData>> getNoteCategoryList() {
        AlertApi api = ApiClient.getRetrofit(false).create(AlertApi.class);
        return api.getNoteCategories()
                .map(response -> response.getInputData() == null ? Collections.<NoteCategoryResponse.InputData>emptyList() : response.getInputData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The templates of a category, answered on the main thread; they also become the list the
     * template search filters.
     */
    public final Observable<List<NoteTemplateResponse.InputData>> getNoteTemplatesByCategory(int categoryId) {
        NoteApi api = ApiClient.getRetrofit(false).create(NoteApi.class);
        return api.getNoteTemplates(new NoteTemplateRequest(categoryId))
                .map(response -> response.getInputData() == null ? Collections.<NoteTemplateResponse.InputData>emptyList() : response.getInputData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(templates -> {
                    templateList.clear();
                    templateList.addAll(templates);
                });
    }

    /**
     * Saves a note for the patient under the category (and the template it was started from, if
     * any). A saved note reloads the notes; a failure is reported through errorLiveData.
     */
    public final void addNote(int categoryId, Integer templateId, String text) {
        AddNoteRequest request = new AddNoteRequest(recordId, text, categoryId, templateId);
        Disposable saving = Observable.create(new RequestCallable(request, 22, this)).subscribe(failed -> {
            if (Boolean.TRUE.equals(failed)) {
                errorLiveData.setValue(Boolean.TRUE);
            } else {
                refreshNotes.setValue(Boolean.TRUE);
            }
        }, error -> errorLiveData.setValue(Boolean.TRUE));
        pendingSaves.add(saving);
    }

    /** Saves the text as a new template of the category; only a failure is reported. */
    public final void saveNoteTemplate(int categoryId, String text) {
        ArrayList<Integer> categories = new ArrayList<>();
        categories.add(categoryId);
        SaveNoteTemplateRequest request = new SaveNoteTemplateRequest(null, null, text, categories);
        pendingSaves.add(Observable.create(new RequestSource(request, 1)).subscribe(
                response -> app.logging.Logger2.log("saveNoteTemplate: Success", false),
                error -> errorLiveData.setValue(Boolean.TRUE)));
    }

    /** Saves still running; cleared with the view model. */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable pendingSaves = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public MonitoringViewModel() {
        this.noteAdapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.EmptyStateObservers(13, this));
    }

    /**
     * progressVisibility and emptyState are reset before the fetch starts. recordId must already
     * be set before refresh or reload is called. setValue must run on the main thread.
     */
    public static void refresh(MonitoringViewModel monitoringViewModel) {
        monitoringViewModel.progressVisibility.setValue(View.GONE);
        monitoringViewModel.emptyState.set(false);
        String str = monitoringViewModel.recordId;
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        monitoringViewModel.fetchNotes(str, false, false);
    }

    /** The pull-to-refresh of the notes list (the list binding's onRefresh): the same as refresh(this). */
    public final void refresh() {
        refresh(this);
    }

    /**
     * Refresh passes (false, false) and reload passes (true, true). Each call disposes the
     * previous fetch before overwriting disposable, so onCleared disposes the one still running.
     */
    public final void fetchNotes(String str, boolean z, boolean z2) {
        Observable source = Observable.fromCallable(new MultiQueryCallable(z, str, 2));
        Observable observed = source.flatMap(new FunctionConsumer(new SwitchCallback(this, 6, str), 25)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable t = observed.doOnSubscribe(new FunctionConsumer(new LoadResultCallback(this, z2, 9), 26)).doFinally(new LocationErrorHandler(16, this));
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = t.subscribe(new FunctionConsumer(new ResultCallback(this, 0), 27), new FunctionConsumer(new ResultCallback(this, 1), 28));
    }

    /**
     * A failed fetch ends the spinner and the pull-to-refresh state, as a successful one does, and
     * hands the failure to errorLiveData for the screen to report.
     */
    public static void onRequestFailed(MonitoringViewModel monitoringViewModel) {
        monitoringViewModel.progressVisibility.setValue(View.GONE);
        monitoringViewModel.emptyState.set(false);
        monitoringViewModel.errorLiveData.setValue(Boolean.TRUE);
    }

    public final void reload() {
        boolean enabled = AppFlags.enabled;
        AppApplication application = AppApplication.instance;
        // With no network available, reload does nothing and posts no error.
        if (AppUtils.isNetworkAvailable(application.getApplicationContext())) {
            String str = this.recordId;
            kotlin.jvm.internal.Intrinsics.checkNotNull(str);
            fetchNotes(str, true, true);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        pendingSaves.dispose();
        Disposable disposable = this.disposable;
        // disposable stays null if no fetch ever ran.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
