/*
 * WebViewClient that copies page lifecycle events into a shared WebViewState and copies
 * back/forward availability into a WebViewNavigator. Both navigator and state must be assigned
 * before the WebView fires any callback, or each access throws
 * UninitializedPropertyAccessException. Each page start resets the state to Loading(0), clears
 * errors, title and favicon, and records the URL. A page finish sets FinishedState, and request
 * errors are appended to the error list.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NavigationWebViewClient extends WebViewClient {

    public WebViewNavigator navigator;

    public WebViewState state;

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);
        WebViewNavigator webViewNavigator = this.navigator;
        boolean canGoForward = false;
        if (webViewNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        // A null WebView reports false, and the same holds for forward below.
        webViewNavigator.canGoBack.setValue(Boolean.valueOf(webView != null ? webView.canGoBack() : false));
        WebViewNavigator forwardNavigator = this.navigator;
        if (forwardNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        if (webView != null) {
            canGoForward = webView.canGoForward();
        }
        forwardNavigator.canGoForward.setValue(Boolean.valueOf(canGoForward));
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        getState().pageState.setValue(FinishedState.INSTANCE);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // The reset runs on every page start, so nothing from the previous page lingers. Progress
        // starts at 0 and ProgressChromeClient raises it from there.
        getState().pageState.setValue(new LoadingState(0.0f));
        getState().errors.clear();
        getState().title.setValue(null);
        getState().favicon.setValue(null);
        getState().url.setValue(url);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only non-null errors are recorded, because WebViewError requires a non-null error. The
        // request may still be null.
        if (webResourceError != null) {
            getState().errors.add(new WebViewError(webResourceRequest, webResourceError));
        }
    }

    /**
     * Returns the assigned state, or throws if none has been set yet.
     */
    public final WebViewState getState() {
        WebViewState webViewState = this.state;
        if (webViewState != null) {
            return webViewState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("state");
        throw null;
    }
}
