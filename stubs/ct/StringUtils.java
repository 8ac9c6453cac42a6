/*
 * Stand-in for Kotlin's split (kotlin.text.StringsKt) under the shrunk name the food-recognition
 * SDK's nutrition database calls.
 */
package ct;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
