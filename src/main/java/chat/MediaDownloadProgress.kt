/*
 * Reads an HTTP response body into memory, posting LOADING events with a percent while it reads,
 * then writes the bytes to the message's media file. A SUCCESS event is posted only for a 2xx
 * status with a complete body, and an ERROR event is posted otherwise.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package chat

import app.chat.ChatSocketManager
import app.patients.flow.Resource2
import app.patients.flow.ResourceStatus
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.util.toByteArray
import java.io.FileOutputStream
import kotlin.math.roundToInt

internal class MediaDownloadProgress(
    private val response: HttpResponse, private val callback: ChatDetailViewModel,
    private val chatWithUsers:  ChatMessageWithUsers,
) {

    suspend fun run() {
        val contentLength: String? = response.headers["Content-Length"]
        val fileSize: Long = contentLength?.toLong() ?: -1L
        // The buffer is indexed by Int, so lengths above Int.MAX_VALUE, or negative values other
        // than the -1 used for a missing header, end the download at once.
        if (fileSize < -1 || fileSize > Int.MAX_VALUE) {
            response.close()
            val errorModel = Resource2(ResourceStatus.ERROR, chatWithUsers, null, "Download Failed")
            callback.postEvent(errorModel)
            return
        }
        // With a known length the array is filled chunk by chunk. Without one, the whole body is
        // read in one call, bytesRead equals its size, the loop is skipped and no progress is
        // posted.
        val bytes = if (fileSize >= 0) ByteArray(fileSize.toInt()) else response.content.toByteArray()
        var bytesRead = if (fileSize >= 0) 0 else bytes.size
        val byteChannel: ByteReadChannel = response.content
        while (fileSize >= 0) {
            val count = byteChannel.readAvailable(bytes, bytesRead, bytes.size - bytesRead)
            if (count > 0) bytesRead += count
            // With 2000 expected bytes and 500 read so far, progress is 500*100/2000 = 25. An
            // empty body reports 100.
            val progress = if (bytes.isEmpty()) 100 else (bytesRead * 100f / bytes.size).roundToInt()
            val downloadResult = Resource2(ResourceStatus.LOADING, chatWithUsers, progress, null)
            callback.postEvent(downloadResult)
            // the progress is posted once more when the channel reports its end
            if (count <= 0) {
                break
            }
        }
        response.close()
        val status = response.status
        // A short body leaves bytesRead below bytes.size, so a truncated download is reported as
        // an error and the file is not written.
        if (status.value in (200..299) && bytesRead == bytes.size) {
            val outputStream = FileOutputStream(chatWithUsers.media?.file!!)
            outputStream.use {
                it.write(bytes)
            }
            val downloadResult = Resource2(ResourceStatus.SUCCESS, chatWithUsers, 0, null)
            callback.postEvent(downloadResult)
        } else {
            val errorModel = Resource2(ResourceStatus.ERROR, chatWithUsers, null, "Download Failed")
            callback.postEvent(errorModel)
        }
    }

}
