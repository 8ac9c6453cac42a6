/*
 * Drives the waiting-list screen: it owns the adapter and the loading and visibility live data,
 * and starts encounter fetches. loadEncounters either runs the socket action stored in
 * AppFlags.valueHolder or reads active waiting encounters from the local database DAO and pushes
 * them to rosterSubject. openEncounter subscribes a handler to encounterEvents before it emits the
 * open request over the socket, and onCleared disposes that subscription.
 */
package app.waiting;

import android.view.View;

import com.d2d.mobile.database.AppDatabase;
import androidx.compose.ui.platform.SocketActions;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import callbacks.EncounterOpenHandler;
import io.socket.client.Socket;
import app.common.AppFlags;
import app.profile.FunctionConsumer;
import app.database.dao.RoomEncounterDao;
import dispatch.LoadingRunnable;
import dispatch.SharedCalls;
import disposal.Disposables;
import kotlin.jvm.functions.Function0;
import observers.Subscription2;
import app.socket.AppConstants;
import app.socket.CallModules;
import io.reactivex.rxjava3.core.Observable;

import app.mvi.StateViewModel;
import app.mvi.ViewState;

import com.d2d.mobile.model.encounter.EncountersItem;

import java.util.ArrayList;

import org.json.JSONObject;

public final class WaitingListViewModel extends StateViewModel {
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    public final WaitingListState state = new WaitingListState();
    public final WaitingListAdapter adapter = new WaitingListAdapter();
    /** The list's encounters, as the screen's dialog steps read them (encounters.items). */
    public final WaitingListAdapter encounters = adapter;
    public final MutableLiveData<Integer> listVisibility = new MutableLiveData<>();
    public final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public final RoomEncounterDao repository;
    public final ObservableBoolean loading;

    public WaitingListViewModel() {
        this.repository = AppDatabase.getInstance().getEncounterDao();
        this.loading = new ObservableBoolean();
        this.adapter.registerAdapterDataObserver(new androidx.viewpager2.adapter.EmptyStateObservers(18, this));
    }

    public final void loadEncounters() {
        if (AppConstants.socketEnabled) {
            // Stores the action, then reads the holder back and runs whatever it holds; a null
            // value runs nothing.
            java.util.concurrent.atomic.AtomicReference<Object> valueHolder = AppFlags.valueHolder;
            valueHolder.set(SocketActions.Z);
            Function0 action = (Function0) valueHolder.get();
            if (action != null) {
                action.invoke();
            }
        } else {
            // With sockets off, the local rows are pushed through rosterSubject synchronously on
            // the calling thread.
            ArrayList encounters = this.repository.getActiveWaitingEncounters();
            AppConstants.rosterSubject.onNext(encounters);
        }
    }

    public final void updateLoadingState(boolean isRefresh, boolean isEmptyList) {
        ObservableBoolean loading = this.loading;
        MutableLiveData<Integer> progressVisibility = this.progressVisibility;
        // An empty list hides the progress view and sets loading true; otherwise progress shows
        // and loading is false. MutableLiveData.setValue requires the main thread, so this method
        // must be called there.
        if (isEmptyList) {
            progressVisibility.setValue(View.GONE);
            loading.set(true);
        } else {
            progressVisibility.setValue(View.VISIBLE);
            loading.set(false);
        }
        // Each call starts a new thread for the follow-up work.
        new Thread(new LoadingRunnable(isRefresh, this, 4)).start();
    }

    public final void openEncounter(FragmentActivity fragment, EncountersItem encountersItem, boolean isRefresh) {
        try {
            Observable encounterEvents = AppConstants.encounterEvents;
            EncounterOpenHandler handler = new EncounterOpenHandler(this, encountersItem, isRefresh, fragment);
            // Subscribes before emitting, so the reply event cannot arrive before a handler
            // exists. Each call disposes the earlier stored subscription before replacing
            // it.
            if (this.disposable != null) {
                Disposables.dispose(this.disposable);
            }
            this.disposable = encounterEvents.subscribe(new FunctionConsumer(handler, 16));
            String id = encountersItem.getId();
            if (AppConstants.socketEnabled) {
                // The payload is a JSON object holding only the encounter id under encounterIdKey.
                StringBuilder payload = SharedCalls.toStringBuilder(new JSONObject().put(AppConstants.encounterIdKey, id));
                Socket socketClient = AppConstants.socketClient;
                // With no socket client the emit is skipped, but the new subscription stays
                // active.
                if (socketClient != null) {
                    socketClient.emit(AppConstants.openEncounterEvent, payload, CallModules.encounterListener3);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as one thrown by JSONObject.put, are rethrown unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        io.reactivex.rxjava3.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            // Disposing here stops the encounter handler from running after the view model is
            // gone.
            Disposables.dispose(disposable);
        }
    }

    @Override
    public final ViewState getState() {
        return this.state;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates; the return type only lets callers write throw in front.
        throw (T) thrown;
    }
}
