/*
 * When a WebView is held, collects the flow that c_2.u builds from a MultiFunctionLambda over the
 * given state into a WebViewCollector bound to this holder; otherwise returns null.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.chatbot.WebViewCollector
import com.bumptech.glide.c_2
import health.progress.MultiFunctionLambda

suspend fun MutableState<WebView?>.collectWebViewFlow(
    flow: WebViewState2
) = value?.let {
    c_2.u(
        MultiFunctionLambda(6, flow)
    ).collect(WebViewCollector(this, 1))
}
