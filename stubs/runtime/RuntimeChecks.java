/* Stand-in under the shrunk name runtime.RuntimeChecks for Kotlin's kotlin.jvm.internal.Intrinsics (served:
 * each member delegates to the Intrinsics member it stands for; the decompiled food SDK code calls them by
 * these names). */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's int comparison (Intrinsics.compare), as sortedBy comparators call it. */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's string template "$prefix$value" (Intrinsics.stringPlus). */
    public static String withPrefix(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    /** Drops the checker's own frames from the top of the trace, as Intrinsics does. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int start = 0;
        while (start < trace.length && (trace[start].getClassName().equals(RuntimeChecks.class.getName())
                || trace[start].getClassName().equals(Intrinsics.class.getName()))) {
            start++;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, start, trace.length));
        return throwable;
    }
}
