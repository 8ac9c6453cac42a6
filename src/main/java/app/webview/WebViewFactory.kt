/*
 * Builds the WebView that AndroidView hosts, either from the optional init lambda or with the
 * default constructor. It runs onCreated on the view, then sets the given size, attaches both
 * clients and publishes the view through webViewRef. The WebView is wrapped in a FrameLayout that
 * gets the same width and height.
 */
package app.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState

class WebViewFactory(
    private val init: ((Context) -> WebView)?,
    private val width: Int,
    private val height: Int,
    private val onCreated: (WebView) -> Unit,
    private val chromeClient: ProgressChromeClient,
    private val webViewClient: NavigationWebViewClient,
    private val webViewRef: MutableState<WebView?>
) : (Context) -> FrameLayout {

    override fun invoke(
        context: Context
    ): FrameLayout =
        (init?.invoke(context) ?: WebView(context))
            .apply {
                // This runs before the clients are assigned, so any chrome or web view client set
                // inside onCreated is overwritten just below.
                onCreated(this)
                layoutParams = ViewGroup.LayoutParams(
                    this@WebViewFactory.width,
                    this@WebViewFactory.height
                )
                webChromeClient = chromeClient
                webViewClient = this@WebViewFactory.webViewClient
                // Publishing the view here is what lets awaitWebViewLoad and collectWebViewFlow
                // act, since both do nothing while the holder is null.
                webViewRef.value = this
            }
            .run {
                FrameLayout(context)
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(
                            this@WebViewFactory.width,
                            this@WebViewFactory.height
                        )
                        // Inside `run`, `this@run` is the configured WebView.
                        addView(this@run)
                    }
            }
}
