/* Stand-in under the shrunk name strings.StringUtils for Kotlin's CharSequence.trim() and string concatenation
 * (kotlin.text.StringsKt / Intrinsics.stringPlus, served), as the food SDK's text step calls them. */
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** prefix + text. */
    public static String prepend(String prefix, String text) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(prefix, text);
    }
}
