package converters;

import com.d2d.mobile.model.chat.DeliveryStatusLog;

import java.util.List;

/** The chat_message list columns under the chat query's converter name (MessageFieldConverter's readings). */
public final class JsonListConverter {
    public static List<DeliveryStatusLog> toDeliveryLogs(String json) {
        return MessageFieldConverter.toDeliveryStatusLogs(json);
    }

    public static List<String> toReadBy(String json) {
        return MessageFieldConverter.toReadBy(json);
    }
}
