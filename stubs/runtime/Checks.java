/* Stand-in for Kotlin's parameter check and string concatenation (Intrinsics.checkNotNullParameter,
 * stringPlus) under the shrunk name a merged token callback calls. */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void requireNonNullArg(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** prefix followed by value. */
    public static String withPrefix(String value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
