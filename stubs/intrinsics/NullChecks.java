/* Stand-in for Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the shrunk name merged files
 * call them by: delegates to the real Intrinsics. */
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
