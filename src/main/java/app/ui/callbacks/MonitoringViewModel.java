package app.ui.callbacks;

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
    public final ObservableBoolean emptyState = new ObservableBoolean();

    public MonitoringViewModel() {
        this.noteAdapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.c_2(13, this));
    }

    /**
     * progressVisibility and emptyState are reset before the fetch starts. recordId must already
     * be set before refresh or reload is called. setValue must run on the main thread.
     */
    public static void refresh(MonitoringViewModel monitoringViewModel) {
        monitoringViewModel.progressVisibility.setValue(8);
        monitoringViewModel.emptyState.set(false);
        String str = monitoringViewModel.recordId;
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        monitoringViewModel.fetchNotes(str, false, false);
    }

    /**
     * Refresh passes (false, false) and reload passes (true, true). Each call overwrites
     * disposable, so onCleared disposes only the latest fetch.
     */
    public final void fetchNotes(String str, boolean z, boolean z2) {
        Observable source = Observable.fromCallable(new MultiQueryCallable(z, str, 2));
        Observable observed = source.flatMap(new FunctionConsumer(new SwitchCallback(this, 6, str), 25)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Observable t = observed.doOnSubscribe(new FunctionConsumer(new LoadResultCallback(this, z2, 9), 26)).doFinally(new LocationErrorHandler(16, this));
        this.disposable = t.subscribe(new FunctionConsumer(new ResultCallback(this, 0), 27), new FunctionConsumer(new ResultCallback(this, 1), 28));
    }

    /**
     * A failed fetch ends the spinner and the pull-to-refresh state, as a successful one does, and
     * hands the failure to errorLiveData for the screen to report.
     */
    public static void onRequestFailed(MonitoringViewModel monitoringViewModel) {
        monitoringViewModel.progressVisibility.setValue(8);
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
        Disposable disposable = this.disposable;
        // disposable stays null if no fetch ever ran.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
