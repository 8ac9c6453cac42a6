/*
 * Stand-in for Kotlin's Continuation (kotlin.coroutines.Continuation) under its shrunk name ls.d_2, as
 * the decompiled coroutine classes of app.ui.lambdas name it: the served interface itself.
 */
package ls;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
