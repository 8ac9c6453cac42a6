/*
 * Routes a response to a background save by mode. Mode 0 saves notification settings, and any
 * other mode stores suggestion reasons when the response reports no error.
 */
package app.home

import app.encounter4.StoreReasonTask
import com.d2d.mobile.model.encounter.SuggestionsResponse
import com.d2d.mobile.model.notification.NotificationSettingsResponse

class NotificationSettingsHandler(
    val target: HomeViewModel,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                // The nullable cast lets a null input through, and the null check then skips the
                // save.
                val response = input as NotificationSettingsResponse?
                if (response != null) {
                    Thread(NotificationSettingsSaver(response, 0)).start()
                }
            }

            else -> {
                // This cast is non-nullable, so a null input throws here instead of being skipped.
                val response = input as SuggestionsResponse
                if (response.error == false) {
                    Thread(StoreReasonTask(response, 1)).start()
                }
            }
        }
    }
}
