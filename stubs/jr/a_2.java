/* Kotlin's Intrinsics under its shrunk name jr.a_2 (NAMES.md): n = checkNotNullParameter, m =
 * checkNotNullExpressionValue, H(value, prefix) = prefix + value (stringPlus), d = areEqual. Delegates to the real
 * kotlin.jvm.internal.Intrinsics. */
package jr;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static void n(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String H(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
