/*
 * Tracks page loading in WebviewActivity's WebView: the progress bar shows when a page starts and
 * hides when it finishes, and every link loads inside the same WebView. A finished page with an
 * empty title is reloaded once, and reloadedUrl remembers which URL was retried. Errors while
 * touching the views are printed, not thrown.
 */
package app.media;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.d2d.mobile.screens.WebviewActivity;

public final class WebviewPageClient extends WebViewClient {
    public final WebviewActivity webviewActivity;
    /**
     * Last URL reloaded for an empty title; it is cleared once a page finishes with a title, so
     * that URL can be retried again later.
     */
    private String reloadedUrl;

    public WebviewPageClient(WebviewActivity webviewActivity) {
        this.webviewActivity = webviewActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        try {
            WebviewActivity webviewActivity = this.webviewActivity;
            int initialValue = WebviewActivity.INITIAL_VALUE;
            webviewActivity.getBinding().progressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(view);
            view.loadUrl(url);
        }
        // Returning true stops the WebView from handling the navigation itself, so a null URL is
        // dropped without loading anything.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        WebviewActivity webviewActivity = this.webviewActivity;
        super.onPageFinished(view, url);
        try {
            int initialValue = WebviewActivity.INITIAL_VALUE;
            webviewActivity.getBinding().progressBar.setVisibility(View.GONE);
            // An empty title means the page did not load properly
            if (kotlin.jvm.internal.Intrinsics.areEqual(webviewActivity.getBinding().webView.getTitle(), "")) {
                // Reload at most once per URL, so a page whose title stays empty settles.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(url, this.reloadedUrl)) {
                    // Example: page A finishes untitled, so reloadedUrl becomes A and the page
                    // reloads; if the reload is also untitled, the URLs match and no further
                    // reload follows.
                    this.reloadedUrl = url;
                    webviewActivity.getBinding().webView.reload();
                }
            } else {
                this.reloadedUrl = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
