/*
 * Continuation for the suspending WebViewNavigator.load call. It stores the result it was resumed
 * with and re-enters load with itself. label keeps the suspension point that load continues from.
 */
package app.webview;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final WebViewNavigator navigator;
    public Object result;

    public LoadContinuation(WebViewNavigator navigator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.navigator = navigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.load(null, this);
    }
}
