package app.core;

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
}
