/* Stand-in for Kotlin's String.replace(old, new) (kotlin.text.StringsKt) under the shrunk name a merged
 * file calls. */
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
