/* Kotlin's Intrinsics under its shrunk name jr.Intrinsics (GUIDE: one of the names kotlin.jvm.internal.Intrinsics
 * stands under; the food SDK's model loaders call it so): n = checkNotNullParameter, m =
 * checkNotNullExpressionValue, k = checkNotNull, d = areEqual, H(value, prefix) = prefix + value (stringPlus).
 * Delegates to the real kotlin.jvm.internal.Intrinsics. */
package jr;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void n(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean d(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static String H(Object value, String prefix) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(prefix, value);
    }
}
