/*
 * Forwards a non-null delivery status to the chat detail fragment; a null status is ignored.
 */
package chat

import com.d2d.mobile.model.chat.DeliveryStatus
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment

private suspend fun handleDeliveryStatus(
    messageStatus: DeliveryStatus?,
    fragment: ChatDetailFragment
) {
    messageStatus?.let {
        fragment.manageDeliveryStatus(it)
    }
}
