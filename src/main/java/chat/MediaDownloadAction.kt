/*
 * Starts a media download for a chat message and turns any failure into an ERROR event on the chat
 * view model. downloadMedia launches run on the IO dispatcher of the view model's scope. run
 * builds a FlowSource, collects the download flow of the media path into a MediaCollector, and
 * maps exceptions to user-facing messages.
 */
package chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.chat.ChatSocketManager
import app.logging.Logger2
import app.flow.MediaCollector
import app.network.ClientFactory
import app.patients.flow.FlowSource
import app.patients.flow.Resource2
import app.patients.flow.ResourceStatus
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import java.io.IOException
import java.util.concurrent.TimeoutException

/**
 * Holds the message whose media is fetched and the view model that receives every result event.
 */
internal class MediaDownloadAction(
    private val url: ChatMessageWithUsers,
    private val callback: ChatDetailViewModel,
) {

    /**
     * Catches every exception, so a failed download never escapes the coroutine launched by
     * downloadMedia.
     */
    suspend fun run() {
        try {
            val source = FlowSource(ClientFactory.create())
            // the media must already have a local file to write into
            url.media?.file!!
            // A missing media or path throws NullPointerException here. It falls into the last
            // branch below and is reported as "Download Failed".
            val path = url.media?.path!!
            source.downloadFile(path).collect(MediaCollector(callback, 4, url))
        } catch (ex: Exception) {
            Logger2.logError("downloadFile error: ", ex, false)
            // IOException and TimeoutException get their own messages; any other exception gets
            // the generic one.
            if (ex is IOException) {
                val errorModel = Resource2(ResourceStatus.ERROR, url, null, "No internet Connection")
                callback.postEvent(errorModel)
            } else if (ex is TimeoutException) {
                val errorModel = Resource2(ResourceStatus.ERROR, url, null, "Request Timeout")
                callback.postEvent(errorModel)
            } else {
                val errorModel = Resource2(ResourceStatus.ERROR, url, null, "Download Failed")
                callback.postEvent(errorModel)
            }
        }
    }

}

/** Downloads a message's media on the IO dispatcher of the view model's scope; progress reaches its events. */
internal fun ChatDetailViewModel.downloadMedia(item: ChatMessageWithUsers) {
    viewModelScope.launch(Dispatchers.IO) { MediaDownloadAction(item, this@downloadMedia).run() }
}
