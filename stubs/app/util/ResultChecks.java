/*
 * Stand-in for Kotlin's Result helpers (kotlin.ResultKt) under the merged name app.util.ResultChecks:
 * throwOnFailure(result) rethrows the exception a failed Result carries, as a resumed coroutine step
 * does first.
 */
package app.util;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
