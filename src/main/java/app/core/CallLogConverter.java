package app.core;

import com.d2d.mobile.model.encounter.MembersItem;
import com.google.gson.Gson;

/**
 * Room type converter of the JSON columns that hold a single member (an encounter's managedBy)
 * or a chat message's call log; null is stored as SQL NULL and read back as null.
 */
public final class CallLogConverter {
    private static final Gson GSON = new Gson();

    public static MembersItem toMember(String json) {
        return json == null ? null : GSON.fromJson(json, MembersItem.class);
    }

    public static String fromMember(MembersItem member) {
        return member == null ? null : GSON.toJson(member);
    }

    /** chat_message.callLog (a CallLogItem as JSON), as the chat query reads it. */
    public static com.d2d.mobile.model.chat.CallLogItem toCallLog(String json) {
        return json == null ? null : GSON.fromJson(json, com.d2d.mobile.model.chat.CallLogItem.class);
    }
}
