/* Stand-in for Kotlin's parameter null checks (Intrinsics.checkNotNullParameter) over several parameters,
 * under the shrunk name a merged file calls: requireAll(value1, "name1", value2, "name2", ...). */
package base;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void requireAll(Object... valuesAndNames) {
        for (int i = 0; i + 1 < valuesAndNames.length; i += 2) {
            Intrinsics.checkNotNullParameter(valuesAndNames[i], (String) valuesAndNames[i + 1]);
        }
    }
}
