package helpers;

import app.core.CallLogConverter;

import com.d2d.mobile.model.chat.CallLogItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.google.gson.Gson;

/**
 * Room type converter of single JSON objects in the chat tables: chat_message.callLog (a
 * CallLogItem) and encounters.managedBy (a MembersItem, the encounter converter's reading).
 */
public final class ItemConverter {
    private static final Gson GSON = new Gson();

    public static CallLogItem toCallLogItem(String json) {
        return json == null ? null : GSON.fromJson(json, CallLogItem.class);
    }

    public static String fromCallLogItem(CallLogItem item) {
        return item == null ? null : GSON.toJson(item);
    }

    public static MembersItem toMembersItem(String json) {
        return CallLogConverter.toMember(json);
    }
}
