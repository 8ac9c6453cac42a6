/*
 * Stand-in for Kotlin's ResultKt under its shrunk name ak.z8_2: f = throwOnFailure, which rethrows
 * the exception a failed Result carries (a resumed coroutine's input) and does nothing otherwise.
 */
package ak;

public final class z8_2 {
    private z8_2() {
    }

    public static void f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
