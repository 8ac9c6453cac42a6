package chat

import app.chat.ChatSocketManager
import app.logging.Logger2
import app.flow.MediaCollector
import app.network.ClientFactory
import app.patients.flow.FlowSource
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import java.io.IOException
import java.util.concurrent.TimeoutException

internal class MediaDownloadAction(
    private val url: ChatMessageWithUsers,
    private val callback: ChatDetailViewModel,
) {

    suspend fun run() {
        try {
            val source = FlowSource(ClientFactory.create())
            // the media must already have a local file to write into
            url.media?.file!!
            val path = url.media?.path!!
            source.downloadFile(path).collect(MediaCollector(callback, 4, url))
        } catch (ex: Exception) {
            Logger2.logError("downloadFile error: ", ex, false)
            if (ex is IOException) {
                val errorModel = ChatSocketManager.errorResult("No internet Connection")
                callback.postEvent(errorModel)
            } else if (ex is TimeoutException) {
                val errorModel = ChatSocketManager.errorResult("Request Timeout")
                callback.postEvent(errorModel)
            } else {
                val errorModel = ChatSocketManager.errorResult("Download Failed")
                callback.postEvent(errorModel)
            }
        }
    }

}
