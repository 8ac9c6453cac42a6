/*
 * Stand-in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal.ContinuationImpl) under its
 * shrunk name ns.c_2: the served class, built on the shrunk Continuation (ls.d_2), as the decompiled
 * state-machine continuations (app.webview.LoadContinuation, app.ui.lambdas.*Continuation) extend it.
 */
package ns;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements ls.d_2 {
    protected c_2(ls.d_2 completion) {
        super(completion);
    }
}
