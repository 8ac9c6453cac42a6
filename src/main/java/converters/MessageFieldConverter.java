package converters;

import com.d2d.mobile.model.chat.DeliveryStatusLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converter of the chat_message list columns: deliveryStatusLogs (the delivery status
 * log entries) and readBy (the ids of the users who read the message), both stored as JSON text.
 * A NULL column stays null.
 */
public final class MessageFieldConverter {
    private static final Gson GSON = new Gson();

    public static List<DeliveryStatusLog> toDeliveryStatusLogs(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<DeliveryStatusLog>>() {}.getType());
    }

    public static String fromDeliveryStatusLogs(List<DeliveryStatusLog> logs) {
        return logs == null ? null : GSON.toJson(logs, new TypeToken<List<DeliveryStatusLog>>() {}.getType());
    }

    public static List<String> toReadBy(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    public static String fromReadBy(List<String> readBy) {
        return readBy == null ? null : GSON.toJson(readBy, new TypeToken<List<String>>() {}.getType());
    }
}
