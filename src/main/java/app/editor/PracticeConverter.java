package app.editor;

import com.d2d.mobile.model.chat.Practice;
import com.google.gson.Gson;

/**
 * Room type converter of the practice an encounter belongs to, kept as JSON text in the
 * encounters table; null is stored as SQL NULL and read back as null.
 */
public final class PracticeConverter {
    private static final Gson GSON = new Gson();

    public static Practice toPractice(String json) {
        return json == null ? null : GSON.fromJson(json, Practice.class);
    }

    /** toPractice under the name Room's generated loaders give it. */
    public static Practice fromString(String json) {
        return toPractice(json);
    }

    public static String fromPractice(Practice practice) {
        return practice == null ? null : GSON.toJson(practice);
    }
}
