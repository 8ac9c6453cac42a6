/* Stand-in under the shrunk name strings.StringParsers for Kotlin's String.toDoubleOrNull()
 * (kotlin.text.StringsKt, served), as the food SDK's text step calls it. */
package strings;

public final class StringParsers {
    private StringParsers() {
    }

    public static Double parseDouble(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
