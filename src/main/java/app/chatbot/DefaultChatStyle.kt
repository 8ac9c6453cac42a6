/*
 * Builds an UploadMediaRequest from an enter style and an exit style. The enter style carries a
 * transparent 0.92f border of size 220 by 90.
 */
package app.chatbot

import app.chatbot.ChatStyleBuilder
import app.chatbot.UploadMediaRequest
import app.colors.ChatStyleColors
import app.specs.ChatStyleSpecs

object DefaultChatStyle : (ChatStyleBuilder) -> UploadMediaRequest {
    override fun invoke(builder: ChatStyleBuilder): UploadMediaRequest {
        var outstandingPlaceholder = ChatStyleFactory.create(ChatStyleSpecs.size(220, 90, null, 4), 2)
        val border = ChatBorder(
            0.92f,
            ChatStyleColors.transparent, ChatStyleSpecs.size(220, 90, null, 4)
        )
        // Replaces the created style with a copy whose EnterStyle data holds only the border. The
        // border uses the same size arguments as create.
        outstandingPlaceholder = outstandingPlaceholder.copy(EnterStyle(ChatStyleData(null, null, border, 7)))
        return UploadMediaRequest(
            outstandingPlaceholder,
            ChatStyleFactory.createExit(ChatStyleSpecs.size(90, 0, null, 6), 2), 0.0f, 12
        )
    }
}
