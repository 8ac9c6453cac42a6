/*
 * Stand-in for Kotlin's CoroutineSingletons (kotlin.coroutines.intrinsics.CoroutineSingletons, an enum
 * the Kotlin side keeps internal) under its shrunk name ms.a_2, as the decompiled suspend lambdas of
 * app.ui.lambdas read it: COROUTINE_SUSPENDED, UNDECIDED, RESUMED.
 */
package ms;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
