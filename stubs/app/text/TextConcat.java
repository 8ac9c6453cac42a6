/* Stand-in for the Kotlin string-building helpers the merged library code calls by these names (the
 * library's own StringBuilder steps). */
package app.text;

public final class TextConcat {
    private TextConcat() {
    }

    /** builder + value + suffix, as a String. */
    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A builder holding prefix + value + infix, to be continued. */
    public static StringBuilder startWith(String prefix, int value, String infix) {
        return new StringBuilder(prefix).append(value).append(infix);
    }

    /** first + second + third. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
