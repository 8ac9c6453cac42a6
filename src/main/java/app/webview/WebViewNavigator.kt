package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives a web view from outside it: navigation requests (load a url or html, back, forward, reload,
 * stop) are emitted on [events] and applied to the WebView that [load] collects them for.
 * NavigationWebViewClient keeps [canGoBack] and [canGoForward] up to date with the view's history.
 */
class WebViewNavigator(private val coroutineScope: CoroutineScope) {

    /** One navigation request. */
    sealed class Event {
        object Back : Event()
        object Forward : Event()
        object Reload : Event()
        object StopLoading : Event()
        class LoadUrl(val url: String, val additionalHttpHeaders: Map<String, String> = emptyMap()) : Event()
        class LoadHtml(
            val html: String,
            val baseUrl: String? = null,
            val mimeType: String? = null,
            val encoding: String? = "utf-8",
            val historyUrl: String? = null
        ) : Event()
    }

    /** No replay or buffer: requests emitted while no view collects are dropped. */
    val events = MutableSharedFlow<Event>()

    @JvmField
    val canGoBack: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val canGoForward: MutableState<Boolean> = mutableStateOf(false)

    /** Applies the requests to [view] on the main thread; a SharedFlow collection never ends. */
    suspend fun load(view: WebView?): Nothing = withContext(Dispatchers.Main) {
        events.collect { event -> view?.let { apply(it, event) } }
        throw IllegalStateException("navigation events ended")
    }

    fun apply(view: WebView, event: Event) {
        when (event) {
            Event.Back -> view.goBack()
            Event.Forward -> view.goForward()
            Event.Reload -> view.reload()
            Event.StopLoading -> view.stopLoading()
            is Event.LoadUrl -> view.loadUrl(event.url, event.additionalHttpHeaders)
            is Event.LoadHtml -> view.loadDataWithBaseURL(
                event.baseUrl, event.html, event.mimeType, event.encoding, event.historyUrl
            )
        }
    }

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()) {
        coroutineScope.launch { events.emit(Event.LoadUrl(url, additionalHttpHeaders)) }
    }

    fun loadHtml(html: String, baseUrl: String? = null) {
        coroutineScope.launch { events.emit(Event.LoadHtml(html, baseUrl)) }
    }

    fun navigateBack() {
        coroutineScope.launch { events.emit(Event.Back) }
    }

    fun navigateForward() {
        coroutineScope.launch { events.emit(Event.Forward) }
    }

    fun reload() {
        coroutineScope.launch { events.emit(Event.Reload) }
    }

    fun stopLoading() {
        coroutineScope.launch { events.emit(Event.StopLoading) }
    }
}
