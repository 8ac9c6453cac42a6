/*
 * Runnable holding one of the encounter list's two jobs, picked by taskType. Type 0 reads the
 * page, query, limit, room and patient from the view model and emits one list request over the
 * shared socket. Any other type hands the view model's encounters to its adapter and resets the
 * loading, progress, refresh, error and empty-state values. Those values are written with
 * MutableLiveData.setValue, which must run on the main thread, so non-zero tasks have to be posted
 * there.
 */
package app.encounter2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger2;
import io.socket.client.Socket;
import app.socket.AppConstants;
import app.socket.CallModules;
import app.util.IdConverter;
import util.UserSession;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class EncounterTask implements Runnable {
    // 0 requests the encounter list over the socket; other values publish the loaded list.
    public final int taskType;
    public final EncounterViewModel viewModel;

    public EncounterTask(EncounterViewModel encounterViewModel, int taskType) {
        this.taskType = taskType;
        this.viewModel = encounterViewModel;
    }

    @Override
    public final void run() {
        EncounterViewModel encounterViewModel = this.viewModel;
        switch (this.taskType) {
            case 0: {
                Intrinsics.checkNotNullParameter(encounterViewModel, "this$0");
                // Page, query and limit are read once at run time, so changes made afterwards wait
                // for the next request.
                int page = encounterViewModel.currentPage;
                String userType = UserSession.userType;
                String query = encounterViewModel.query;
                String limitText = encounterViewModel.limitText;
                Integer limit;
                if (limitText != null) {
                    // A limit only applies when limitText parses; e.g. "20" sends 20, while "0" or
                    // a negative value is left out of the request.
                    limit = IdConverter.toIntOrNull(limitText);
                } else {
                    limit = null;
                }
                Intrinsics.checkNotNullParameter(userType, "type");
                try {
                    // With no socket connection nothing is sent and no state changes, so the view
                    // model's loading values stay as fetchEncounters set them.
                    if (AppConstants.socketConnected) {
                        JSONObject request = new JSONObject();
                        // An empty query is left out rather than sent as "".
                        if (!(query == null || query.length() == 0)) {
                            request.put(AppConstants.queryKey, query);
                        }
                        if (limit != null && limit.intValue() > 0) {
                            request.put(AppConstants.limitKey, limit.intValue());
                        }
                        // A room's or a patient's list (the chat's past encounters, a patient's) is narrowed to it.
                        String roomId = encounterViewModel.roomId, patientId = encounterViewModel.patientId;
                        if (!(roomId == null || roomId.length() == 0)) {
                            request.put(AppConstants.KEY_ROOM_ID, roomId);
                        }
                        if (!(patientId == null || patientId.length() == 0)) {
                            request.put(AppConstants.KEY_PATIENT_ID, patientId);
                        }
                        // Type and page are always sent, whatever else is left out.
                        request.put(AppConstants.typeKey, userType);
                        request.put(AppConstants.pageKey, page);
                        StringBuilder sb = new StringBuilder();
                        // The JSON object goes through a StringBuilder, so the request is emitted
                        // as JSON text.
                        sb.append(request);
                        Logger2.log("getEncounterList request: " + sb, false);
                        Socket socket = AppConstants.socket;
                        if (socket != null) {
                            // The reply goes to CallModules.encounterListener1, not back to this
                            // task.
                            socket.emit(AppConstants.encounterListEvent, sb, CallModules.encounterListener1);
                        }
                    }
                } catch (Exception e) {
                    // Errors, such as a failing put, are only logged; the caller gets no signal.
                    Logger2.logError("getEncounterList error: ", e, false);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(encounterViewModel, "this$0");
                List encounters = encounterViewModel.encounters;
                EncounterListAdapter encounterListAdapter = encounterViewModel.adapter;
                Intrinsics.checkNotNullParameter(encounters, "arrayList");
                // The cast needs encounters to still be an ArrayList, which is the type the view
                // model creates.
                encounterListAdapter.items = (ArrayList) encounters;
                encounterListAdapter.notifyDataSetChanged();
                MutableLiveData loading = encounterViewModel.loading;
                Integer loadingValue = (Integer) loading.getValue();
                // Loading moves from 0 to 1 only when it is exactly 0; null or any other value is
                // left as it is.
                if (loadingValue != null && loadingValue.intValue() == 0) {
                    loading.setValue(1);
                }
                encounterViewModel.progressVisibility.setValue(View.GONE);
                encounterViewModel.listVisibility.setValue(View.GONE);
                encounterViewModel.refreshing.set(false);
                encounterViewModel.errorMessage.setValue("");
                boolean hasEncounters = !encounterViewModel.encounters.isEmpty();
                MutableLiveData emptyState = encounterViewModel.emptyState;
                if (hasEncounters) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the empty view shows only when the
                    // list has no encounters.
                    emptyState.setValue(8);
                } else {
                    emptyState.setValue(0);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(encounterViewModel, "this$0");
                List encounters = encounterViewModel.encounters;
                EncounterListAdapter encounterListAdapter = encounterViewModel.adapter;
                Intrinsics.checkNotNullParameter(encounters, "arrayList");
                encounterListAdapter.items = (ArrayList) encounters;
                encounterListAdapter.notifyDataSetChanged();
                MutableLiveData loading = encounterViewModel.loading;
                Integer loadingValue = (Integer) loading.getValue();
                if (loadingValue != null && loadingValue.intValue() == 0) {
                    loading.setValue(1);
                }
                encounterViewModel.progressVisibility.setValue(View.GONE);
                encounterViewModel.listVisibility.setValue(View.GONE);
                encounterViewModel.refreshing.set(false);
                encounterViewModel.errorMessage.setValue("");
                boolean hasEncounters = !encounterViewModel.encounters.isEmpty();
                MutableLiveData emptyState = encounterViewModel.emptyState;
                if (hasEncounters) {
                    emptyState.setValue(8);
                } else {
                    emptyState.setValue(0);
                }
                return;
            }
        }
    }
}
