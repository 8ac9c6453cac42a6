package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Small value helpers: rounding of converted measurements for display, and optional numbers from
 * JSON records.
 */
public final class Utils {

    private Utils() {
    }

    /** Rounds to the nearest whole number, halves up (Kotlin's roundToInt). */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Rounds to one decimal, the precision the vitals screens show (e.g. 98.6 °F, 154.3 lb). */
    public static float roundFloat(float value) {
        return Math.round(value * 10.0f) / 10.0f;
    }

    /** The number under the key, or null when the key is missing, null or not a number. */
    public static Double getDoubleOrNull(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        double value = json.optDouble(key, Double.NaN);
        return Double.isNaN(value) ? null : value;
    }

    /** The string under the key, or null when the key is missing or null. */
    public static String getStringOrNull(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }

    /** The object under the key, built by the factory from its JSON text, or null when missing. */
    public static <T> T getJsonObjectOrNull(JSONObject json, String key, Function1<? super String, ? extends T> factory) {
        JSONObject value = json == null ? null : json.optJSONObject(key);
        return value == null ? null : factory.invoke(value.toString());
    }

    /** Each element of the array under the key, built by the factory from its JSON text; null when missing. */
    public static <T> List<T> parseJsonList(JSONObject json, String key, Function1<? super String, ? extends T> factory) {
        JSONArray array = json == null ? null : json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(factory.invoke(String.valueOf(array.opt(i))));
        }
        return list;
    }

    /** The raw value under the key (string, number, boolean, array or object), or null when missing or null. */
    public static Object prepareField(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.opt(key);
    }

    /** Whether the array holds the value (a TLS hello's compression methods). */
    public static boolean containsShort(short value, short[] values) {
        for (short candidate : values) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }

    /** The given class loader, or the system class loader when there is none (a bootstrap class). */
    public static ClassLoader resolveClassLoader(ClassLoader classLoader) {
        return classLoader != null ? classLoader : ClassLoader.getSystemClassLoader();
    }
}
