package app.callbacks3;

import android.util.Log;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;

/**
 * Small text helpers the screens share: joining parts into one string (null parts read "null", as
 * in string templates), unit suffixes, case-insensitive comparison, error descriptions and error
 * logging under the caller's tag, and linear interpolation for animations.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat3(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String concat5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String buildMessage(Object... parts) {
        return concat(parts);
    }

    public static String join(Object first, Object separator, Object second) {
        return concat(first, separator, second);
    }

    public static String format(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String withSeparator(String separator, Object value) {
        return separator + value;
    }

    /** A value followed by its unit, e.g. 5 and "m" give "5m". */
    public static String formatUnit(int value, String unit) {
        return value + unit;
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** The text logged for a failure: the throwable's class and message. */
    public static String describe(Throwable throwable, String name, Throwable same) {
        return String.valueOf(throwable);
    }

    public static void logMessage(String message, Object detail, String tag) {
        Log.e(tag == null ? "StringUtils" : tag, message + detail);
    }

    public static void logJoined(String message, Object detail, String tag) {
        Log.e(tag == null ? "StringUtils" : tag, message + detail);
    }

    public static void logError(String message, Object detail, String tag) {
        Log.e(tag == null ? "StringUtils" : tag, message + detail);
    }

    /**
     * Room's table of type converters per DAO: maps first to firstValue and second and third to no
     * converters, and returns the empty list for the next entry.
     */
    public static List putConverters(Map map, Class first, List firstValue, Class second, Class third) {
        map.put(first, firstValue);
        map.put(second, Collections.emptyList());
        map.put(third, Collections.emptyList());
        return Collections.emptyList();
    }

    /** base moved by fraction of the way from start to end. */
    public static float lerp(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }

    /** Kotlin's String.equals(other, ignoreCase); two nulls are equal. */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** contains with case. */
    public static boolean containsText(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Every occurrence of old replaced by replacement, case kept. */
    public static String replace(String text, String old, String replacement) {
        return StringsKt.replace(text, old, replacement, false);
    }

    /** The parts between the delimiters, empty parts kept. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The vitals loads' tracked request (the names they call it by): see app.rx.LoadingHelper. */
    public static <T> io.reactivex.rxjava3.core.Observable<T> toObservable(app.rx.LoadTracker owner, int requestId, io.reactivex.rxjava3.core.Observable<T> source) {
        return app.rx.LoadingHelper.withLoading(owner, requestId, source);
    }

    public static <T> io.reactivex.rxjava3.core.Observable<T> bindSource(app.rx.LoadTracker owner, int requestId, io.reactivex.rxjava3.core.Observable<T> source) {
        return app.rx.LoadingHelper.withLoading(owner, requestId, source);
    }

    /** A tracked single, as an observable of its one value. */
    public static <T> io.reactivex.rxjava3.core.Observable<T> createSource(app.rx.LoadTracker owner, int requestId, io.reactivex.rxjava3.core.Single<T> source) {
        return app.rx.LoadingHelper.withLoading(owner, requestId, source).toObservable();
    }
}
