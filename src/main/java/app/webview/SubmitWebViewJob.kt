/*
 * Collects every event of the state's shared flow into a b3_2 collector built around the view; a
 * shared flow never completes, so this only ends by cancellation.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.ui.platform.b3_2

suspend fun WebViewState.submitWebViewJob(
    view: WebView
) = events
    .collect(
        b3_2(2, view)
    )
