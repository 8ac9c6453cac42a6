package app.core;

import com.d2d.mobile.model.encounter.MembersItem;
import com.google.gson.Gson;

/**
 * Room type converter of the JSON columns that hold a single member (an encounter's managedBy)
 * or a chat message's call log; null is stored as SQL NULL and read back as null.
 */
public final class CallLogConverter {
    private static final Gson GSON = new Gson();
    /** The Rx 1 zip operator's queue sentinels (buffers.ZipQueue): completion, and a null value. */
    public static final app.rx.NotificationKind COMPLETED = new app.rx.NotificationKind(0);
    public static final app.rx.NotificationKind NULL_VALUE = new app.rx.NotificationKind(1);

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

    /*
     * The food-recognition SDK's model folders (its storage layout, merged under this name): all in
     * the app's cache, <cache>/jalbevan/nutrition/{model,temp,download}.
     */

    /** The SDK's folder in the app's cache. */
    public static String getJalbevanDirectory(android.content.Context context) {
        return context.getCacheDir().getAbsolutePath() + java.io.File.separator + "jalbevan";
    }

    private static String nutritionFolder(android.content.Context context, String name) {
        return getJalbevanDirectory(context) + java.io.File.separator + "nutrition" + java.io.File.separator + name;
    }

    /** The installed model files. */
    public static String modelPath(android.content.Context context) {
        return nutritionFolder(context, "model");
    }

    /** Model files being installed (decrypted or copied out of the downloads). */
    public static String tempModelPath(android.content.Context context) {
        return nutritionFolder(context, "temp");
    }

    /** Downloaded model files. */
    public static String downloadModelPath(android.content.Context context) {
        return nutritionFolder(context, "download");
    }

    /** Model files delivered by the app (copied in from outside), before they are installed. */
    public static String getDeliveryDirPath(android.content.Context context) {
        return nutritionFolder(context, "delivery");
    }
}
