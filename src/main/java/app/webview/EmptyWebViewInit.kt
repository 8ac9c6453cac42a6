/*
 * A no-op `(WebView) -> Unit` for places that need a WebView init callback which does nothing.
 */
package app.webview

import android.webkit.WebView

object EmptyWebViewInit : (WebView) -> Unit {
    override fun invoke(
        webView: WebView
    ) {
    }
}
