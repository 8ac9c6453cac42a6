package app.encounter2;

import android.view.View;

import com.d2d.mobile.database.AppDatabase;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.database.dao.RoomEncounterDao;
import app.dispatch.DispatchTask;
import app.socket.AppConstants;

import com.d2d.mobile.model.encounter.EncountersItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the visibility and loading state for the encounter screen and starts fetches over the
 * socket or through a dispatch task.
 */
public final class EncounterViewModel extends ViewModel {
    public final RoomEncounterDao repository;
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData progressVisibility = new MutableLiveData();
    public final MutableLiveData emptyState = new MutableLiveData();
    /**
     * Starts with the list hidden.
     */
    public final MutableLiveData listVisibility = new MutableLiveData(8);
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final EncounterListAdapter adapter = new EncounterListAdapter();
    public List<EncountersItem> encounters = new ArrayList();
    public final ObservableBoolean refreshing = new ObservableBoolean();
    public int currentPage = 1;
    public final int pageSize = 10;
    public String query = "";
    public String limitText;
    public int lastPage;
    /** The room whose encounters the list is narrowed to (the chat's encounter list), else null. */
    public String roomId;
    /** The patient whose encounters the list is narrowed to (a patient's or a chat's encounter list), else null. */
    public String patientId;
    /** The selected tab of the encounter list (0 = the first tab). */
    public final MutableLiveData<Integer> currentTab = new MutableLiveData<>(0);

    public EncounterViewModel() {
        this.repository = AppDatabase.getInstance().encounterDao();
    }

    /** Loads the encounter list (the Kotlin callers' form of fetchEncounters$default, no flag cleared). */
    public final void fetchEncounters(FragmentActivity host, boolean showShimmerLoader, boolean keepList) {
        fetchEncounters$default(this, host, showShimmerLoader, keepList, 0);
    }

    /**
     * Mask bits clear the optional flags; shimmer takes priority over keeping the list, and if
     * both are off only the progress view shows.
     */
    public static void fetchEncounters$default(EncounterViewModel encounterViewModel, FragmentActivity host, boolean showShimmerLoader, boolean keepList, int mask) {
        // Bits 4 and 8 of the mask reset the optional flags to false.
        if ((mask & 4) != 0) {
            showShimmerLoader = false;
        }
        if ((mask & 8) != 0) {
            keepList = false;
        }
        if (showShimmerLoader) {
            encounterViewModel.progressVisibility.setValue(View.GONE);
            encounterViewModel.listVisibility.setValue(View.GONE);
            encounterViewModel.refreshing.set(true);
        } else if (keepList) {
            encounterViewModel.progressVisibility.setValue(View.GONE);
            encounterViewModel.listVisibility.setValue(View.VISIBLE);
            encounterViewModel.refreshing.set(false);
        } else {
            encounterViewModel.progressVisibility.setValue(View.VISIBLE);
            encounterViewModel.listVisibility.setValue(View.GONE);
            encounterViewModel.refreshing.set(false);
        }
        // Any previous error is cleared before each fetch.
        encounterViewModel.errorMessage.setValue("");
        // The socket connection decides the source: connected loads through the socket task,
        // otherwise a dispatch task with the current query.
        if (AppConstants.socketConnected) {
            new Thread(new EncounterTask(encounterViewModel, 0)).start();
        } else {
            new Thread(new DispatchTask(19, encounterViewModel, encounterViewModel.query, host)).start();
        }
    }

    /**
     * A search from the list's search field (text null clears it) on the given tab: the query and tab
     * are kept and the list loads again from its first page.
     */
    public final void searchText(FragmentActivity host, String text, Integer tab, boolean keepList) {
        this.query = text == null ? "" : text;
        if (tab != null) {
            this.currentTab.setValue(tab);
        }
        this.currentPage = 1;
        fetchEncounters(host, false, keepList);
    }

    @Override // ViewModel
    public final void onCleared() {
        super.onCleared();
    }
}
