/*
 * Holds the WebView's event flow and two flags created with c_2.n(false). load collects the events
 * into the view on the main thread and suspends until it is cancelled.
 */
package app.webview

import android.webkit.WebView
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class WebViewState(
    coroutineScope: CoroutineScope
) {
    /**
     * With no replay or buffer, events emitted while nothing is collecting, for example before
     * load starts, are dropped.
     */
    val events = MutableSharedFlow<Any>()
    val loading = c_2.n(false)
    val loaded = c_2.n(false)

    // Collects events on the main thread; never returns normally.
    suspend fun load(view: WebView): Nothing = withContext(
        Dispatchers.Main
    ) {
        this@WebViewState.submitWebViewJob(
            view = view
        )
    }
}
