/*
 * Static helpers for socket responses: one publishes a parsed online status, and the others
 * delegate to LegacyReceipt and RoomManager to build Observables.
 */
package app.socket;

import app.common.EncounterRepository;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.online_status.OnlineStatus;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observable;

public final class SocketRequests {
    public static final void applyOnlineStatus(JSONObject jSONObject) throws JSONException {
        EncounterRepository repository = CallModules.repository;
        // Throws JSONException when the payload has no response object, and nothing is published
        // then.
        JSONObject response = jSONObject.getJSONObject("response");
        AppApplication appApplication = AppApplication.instance;
        OnlineStatus onlineStatus = AppApplication.gson.fromJson(response.toString(), OnlineStatus.class);
        // Only a non-null status reaches AppConstants.onlineStatus, so subscribers never receive
        // null from here.
        if (onlineStatus != null) {
            AppConstants.onlineStatus.onNext(onlineStatus);
        }
    }

    public static final Observable requestWithFlag(JSONObject jSONObject, boolean z) {
        EncounterRepository repository = CallModules.repository;
        // The payload and flag pass through unchanged.
        return LegacyReceipt.apply(jSONObject, z);
    }

    public static final Observable requestWithType(JSONObject jSONObject, int i) {
        EncounterRepository repository = CallModules.repository;
        // The rooms of the payload, each marked with the caller's listing type.
        return RoomManager.parseRoomList(jSONObject, i);
    }
}
