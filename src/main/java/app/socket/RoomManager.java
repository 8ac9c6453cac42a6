package app.socket;

import com.d2d.mobile.model.encounter.Room;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Rooms received over the socket: single rooms and room lists read off the socket thread, the
 * rooms with unread messages, and the provider's online (DND) status.
 */
public final class RoomManager {
    private RoomManager() {
    }

    /** Ids of the rooms that have unread messages, as the last unread ack listed them. */
    public static final List<String> unreadRoomIds = new ArrayList<>();

    /** One room; [accepted] marks a room the provider has just accepted (it moves to the active list). */
    public static Observable<Room> parseRoom(JSONObject room, boolean accepted) {
        return Observable.fromCallable(() -> {
            Room parsed = new Gson().fromJson(room.toString(), Room.class);
            if (accepted) {
                parsed.setType(0);
            }
            return parsed;
        });
    }

    /**
     * A room list; every room gets [listType] (0 my rooms, 1 other providers' rooms, 2 closed) and is
     * stored as a listed (accepted) room, where the list of that type reads it (getRoomsByType).
     */
    public static Observable<List<Room>> parseRoomList(JSONObject json, int listType) {
        return Observable.fromCallable(() -> {
            List<Room> rooms = RoomJsonCallable.readRooms(json);
            for (Room room : rooms) {
                room.setType(listType);
                room.setWaitingAccepted(true);
            }
            // one transaction: a list waiting for the room table's change reads each room with its members
            com.d2d.mobile.database.AppDatabase.getInstance().runInTransaction(() -> {
                CallModules.repository.storeRooms(rooms);
            });
            return rooms;
        });
    }

    public static void updateUnreadMessages(List<String> roomIds) {
        synchronized (unreadRoomIds) {
            unreadRoomIds.clear();
            unreadRoomIds.addAll(roomIds);
        }
        AppConstants.unreadLiveData.postValue(!roomIds.isEmpty());
    }

    /** The DND ack carries isOnline, at the top or in "response". */
    public static void updateDndStatus(JSONObject json) {
        JSONObject response = json.optJSONObject("response");
        boolean isOnline = (response != null ? response : json).optBoolean("isOnline", true);
        AppConstants.onlineStatus.onNext(isOnline);
    }
}
