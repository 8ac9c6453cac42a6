package app.util;

/**
 * Kotlin's string-template concatenation (Intrinsics.stringPlus) under the shrunk name the SDK
 * logger names (a_2.H(value, prefix), as jr.a_2.H elsewhere): the prefix followed by the value.
 */
public final class a_2 {
    private a_2() {
    }

    public static String H(Object value, String prefix) {
        return prefix + value;
    }
}
