/*
 * WebChromeClient that feeds progress, favicon and title updates into the shared WebViewState. Its
 * state field must be assigned before any callback arrives.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
    public WebViewState state;

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (this.state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // Once a page is finished, late progress callbacks are ignored so they cannot move the
        // state back to Loading.
        if (((PageState) this.state.pageState.getValue()) instanceof FinishedState) {
            return;
        }
        WebViewState webViewState = this.state;
        if (webViewState != null) {
            // WebView progress runs from 0 to 100. Dividing by 100 gives a fraction, so 100
            // becomes 1.0.
            webViewState.pageState.setValue(new LoadingState(newProgress / 100.0f));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
        if (this.state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // The bitmap is stored as it arrives, so a null clears the favicon.
        this.state.favicon.setValue(bitmap);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        if (this.state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        this.state.title.setValue(title);
    }
}
