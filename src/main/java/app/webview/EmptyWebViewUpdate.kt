/*
 * A no-op `(WebView) -> Unit` for places that need a WebView update callback which does nothing.
 */
package app.webview

import android.webkit.WebView

object EmptyWebViewUpdate : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
    }
}
