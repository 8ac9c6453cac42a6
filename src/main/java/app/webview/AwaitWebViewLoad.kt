/*
 * When a WebView is held, runs the navigator's load on it; otherwise this returns null.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState

suspend fun MutableState<WebView?>.awaitWebViewLoad(
    state: WebViewNavigator
) =
    value?.let {
        state.load(view = it)
    }
