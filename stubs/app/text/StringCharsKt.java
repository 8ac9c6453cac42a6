/* Stand-in for Kotlin's first() on a CharSequence (kotlin.text.StringsKt) under the shrunk name a merged
 * file calls. */
package app.text;

public final class StringCharsKt {
    private StringCharsKt() {
    }

    public static char first(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }
}
