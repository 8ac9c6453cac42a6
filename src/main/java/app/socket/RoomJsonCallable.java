package app.socket;

import com.d2d.mobile.model.encounter.Room;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the rooms of a socket ack off the socket thread. Mode 4 reads one room (the JSON is the
 * room); the other modes (0 room lists, 1 old chats, 2 waiting rooms) read a list: the ack's
 * "response" (an array, or an object with a "data" array), or "data" at the top.
 */
public final class RoomJsonCallable implements Callable<Object> {
    private static final Gson GSON = new Gson();
    public final JSONObject json;
    public final int mode;

    public RoomJsonCallable(JSONObject json, int mode) {
        this.json = json;
        this.mode = mode;
    }

    @Override
    public Object call() {
        if (mode == 4) {
            return GSON.fromJson(json.toString(), Room.class);
        }
        return readRooms(json);
    }

    static List<Room> readRooms(JSONObject json) {
        JSONArray array = json.optJSONArray("response");
        if (array == null) {
            JSONObject response = json.optJSONObject("response");
            array = (response != null ? response : json).optJSONArray("data");
        }
        if (array == null) {
            return new ArrayList<>();
        }
        List<Room> rooms = GSON.fromJson(array.toString(), new TypeToken<ArrayList<Room>>() {
        }.getType());
        return rooms != null ? rooms : new ArrayList<>();
    }
}
