package app.util;

import com.google.gson.Gson;
import kotlin.text.StringsKt;

/**
 * Conversions of text the app reads from forms, preferences and the database: ids and numbers
 * parsed from strings (a non-numeric string throws NumberFormatException, as the Kotlin
 * String.toInt()/toFloat() the screens used), emptiness checks that treat null as empty, and the
 * JSON text of database columns turned back into values.
 */
public final class IdConverter {
    private static final Gson GSON = new Gson();

    private IdConverter() {
    }

    public static int toInt(String value) {
        return Integer.parseInt(value);
    }

    public static int parseId(String value) {
        return Integer.parseInt(value);
    }

    public static int toId(String value) {
        return Integer.parseInt(value);
    }

    public static int parseInt(String value) {
        return Integer.parseInt(value);
    }

    public static int convert(String value) {
        return Integer.parseInt(value);
    }

    public static int convertToInt(String value) {
        return Integer.parseInt(value);
    }

    public static int toInteger(String value) {
        return Integer.parseInt(value);
    }

    public static int toIntegerValue(String value) {
        return Integer.parseInt(value);
    }

    public static int toIntValue(String value) {
        return Integer.parseInt(value);
    }

    /** The number, or null when the text is not an integer. */
    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }

    public static float toFloat(String value) {
        return Float.parseFloat(value);
    }

    public static float toFloatValue(String value) {
        return Float.parseFloat(value);
    }

    public static Float parse(String value) {
        return Float.parseFloat(value);
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isEmptyString(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isEmptyValue(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence value) {
        return value == null || StringsKt.isBlank(value);
    }

    /** A value stored as JSON text in a column, or null for SQL NULL. */
    public static Object fromString(String json) {
        return json == null ? null : GSON.fromJson(json, Object.class);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
