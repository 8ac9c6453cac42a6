/*
 * Pairs a failed WebView request with its error so errors can be kept in a list and compared by
 * value. The error must be non-null, but the request may be null.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

public final class WebViewError {

    public final WebResourceError error;
    public final WebResourceRequest request;

    public WebViewError(WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.request = request;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewError)) {
            return false;
        }
        WebViewError webViewError = (WebViewError) obj;
        // Two errors are equal only when both the request and the error match, and null requests
        // count as equal to each other.
        return Intrinsics.areEqual(this.request, webViewError.request) && Intrinsics.areEqual(this.error, webViewError.error);
    }

    @Override
    public final int hashCode() {
        WebResourceRequest webResourceRequest = this.request;
        // The hash is the request hash (0 when null) times 31, plus the error hash. It uses the
        // same two fields as equals.
        return this.error.hashCode() + ((webResourceRequest == null ? 0 : webResourceRequest.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "WebViewError(request=" + this.request + ", error=" + this.error + ")";
    }
}
