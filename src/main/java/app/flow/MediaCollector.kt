package app.flow

import chat.ChatDetailViewModel
import chat.MediaDownloadProgress
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a media download for the chat screen's [viewModel]; [kind] 4: each response is read into
 * [item]'s media file with progress, success and failure posted as the view model's events.
 */
class MediaCollector(
    private val viewModel: ChatDetailViewModel,
    private val kind: Int,
    private val item: ChatMessageWithUsers,
) : FlowCollector<HttpResponse> {

    override suspend fun emit(value: HttpResponse) {
        when (kind) {
            4 -> MediaDownloadProgress(value, viewModel, item).run()
            else -> throw IllegalStateException("MediaCollector: unknown kind $kind")
        }
    }
}
