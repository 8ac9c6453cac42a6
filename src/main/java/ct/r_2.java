package ct;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text.StringsKt) under the shrunk name ct.r_2 that decompiled
 * callers name; each delegates to the standard library or does what that function does.
 */
public final class r_2 {

    private r_2() {
    }

    /** CharSequence.contains(other, ignoreCase). */
    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** String?.equals(other, ignoreCase). */
    public static boolean P(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** String.capitalize(): the first character in title case when it is lower case. */
    public static String H(String text) {
        if (text.isEmpty() || !Character.isLowerCase(text.charAt(0))) {
            return text;
        }
        return Character.toTitleCase(text.charAt(0)) + text.substring(1);
    }

    /** String.substringAfterLast(delimiter): the whole string when the delimiter is absent. */
    public static String y0(String text, String delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? text : text.substring(index + delimiter.length());
    }
}
