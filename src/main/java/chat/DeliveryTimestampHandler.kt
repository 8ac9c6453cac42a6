/*
 * Passes a delivery timestamp response straight to the chat detail fragment, with no checks of its
 * own.
 */
package chat

import com.d2d.mobile.model.chat.DeliveryTimestampResponse
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment

private suspend fun handleDeliveryTimestamp(
    fragment: ChatDetailFragment,
    messageStatus: DeliveryTimestampResponse
) {
    fragment.manageChatDeliveryTimestamp(messageStatus)
}
