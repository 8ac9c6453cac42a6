package lists;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converter of integer list columns (an ECG record's decompressed samples, recordData)
 * kept as JSON text. A null list is stored as SQL NULL and read back as null.
 */
public final class IntListConverter {
    private static final Gson GSON = new Gson();

    public static String toJson(List<Integer> values) {
        return values == null ? null : GSON.toJson(values);
    }

    public static String encode(List<Integer> values) {
        return toJson(values);
    }

    public static List<Integer> toIntList(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<Integer>>() { }.getType());
    }
}
