/*
 * Stand-in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal.ContinuationImpl, served) under its
 * shrunk name ns.c_2, as the decompiled suspend-function continuations (app.webview.LoadContinuation, ...)
 * extend it: the served class over the shrunk Continuation ls.d_2, which it also is.
 */
package ns;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements ls.d_2 {
    protected c_2(ls.d_2 completion) {
        super(completion);
    }
}
