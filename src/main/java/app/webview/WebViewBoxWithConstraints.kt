/*
 * Draws the WebView inside a BoxWithConstraints scope. The box's constraints decide whether each
 * dimension fills its parent or wraps its content. The view itself is built by WebViewFactory,
 * which receives the clients, the optional init and the reference holder, and hosts the result in
 * an AndroidView.
 */
package app.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidView

class WebViewBoxWithConstraints(
    private val init: ((Context) -> WebView)?,
    private val update: ((WebView) -> Unit),
    private val chromeClient: ProgressChromeClient,
    private val webViewClient: NavigationWebViewClient,
    private val webViewRef: MutableState<WebView?>
) {

    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope
    ) {
        val constraints = scope.constraints
        // A dimension counts as fixed only when its min equals its max. For example, a width
        // constrained to 0..1080 becomes WRAP_CONTENT, while one constrained to 1080..1080 becomes
        // MATCH_PARENT.
        val width = if (constraints.hasFixedWidth) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else ViewGroup.LayoutParams.WRAP_CONTENT
        val height = if (constraints.hasFixedHeight) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else ViewGroup.LayoutParams.WRAP_CONTENT

        // No AndroidView update lambda is given, so `update` runs only once, as onCreated, when
        // the view is first created.
        AndroidView(
            factory = WebViewFactory(
                init = init,
                width = width,
                height = height,
                onCreated = update,
                chromeClient = chromeClient,
                webViewClient = webViewClient,
                webViewRef = webViewRef
            )
        )
    }
}
