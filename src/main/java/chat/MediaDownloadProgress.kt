package chat

import app.chat.ChatSocketManager
import app.patients.flow.DownloadResult
import app.patients.flow.DownloadState
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import java.io.FileOutputStream
import kotlin.math.roundToInt

internal class MediaDownloadProgress(
    private val response: HttpResponse, private val callback: ChatDetailViewModel,
    private val chatWithUsers:  ChatMessageWithUsers,
) {

    suspend fun run() {
        val contentLength: String? = response.headers["Content-Length"]
        val fileSize: Long = contentLength?.toLong()!!
        if (fileSize < 0 || fileSize > Int.MAX_VALUE) {
            response.close()
            val errorModel = ChatSocketManager.errorResult("Download Failed")
            callback.postEvent(errorModel)
            return
        }
        var bytesRead = 0
        val bytes = ByteArray(fileSize.toInt())
        val byteChannel: ByteReadChannel = response.content
        while (true) {
            val count = byteChannel.readAvailable(bytes, bytesRead, bytes.size - bytesRead)
            bytesRead += count
            val progress = (bytesRead * 100f / bytes.size).roundToInt()
            val downloadResult = DownloadResult(
                status = DownloadState.LOADING,
                body = chatWithUsers,
                progress = progress
            )
            callback.postEvent(downloadResult)
            // the progress is posted once more when the channel reports its end
            if (count <= 0) {
                break
            }
        }
        response.close()
        val status = response.status
        if (status.value in (200..299)) {
            val outputStream = FileOutputStream(chatWithUsers.media?.file!!)
            outputStream.use {
                it.write(bytes)
            }
            val downloadResult = DownloadResult(
                status = DownloadState.SUCCESS,
                body = chatWithUsers,
                progress = 0
            )
            callback.postEvent(downloadResult)
        } else {
            val errorModel = ChatSocketManager.errorResult("Download Failed")
            callback.postEvent(errorModel)
        }
    }

}
