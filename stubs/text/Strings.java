/* Stand-in for Kotlin's string concatenation (Intrinsics.stringPlus) under the shrunk name a merged file
 * calls. */
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
