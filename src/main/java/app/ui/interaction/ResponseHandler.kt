package app.ui.interaction

import app.chat.ChatSocketManager
import app.logging.Logger2

/**
 * The socket manager's REST result steps; kind says which: 3 = the logout call answered, so the
 * session ends and the login screen opens (flag: the session had expired, which the login screen
 * tells the user).
 */
class ResponseHandler(private val flag: Boolean, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (kind) {
            3 -> {
                Logger2.log("logout: $response", false)
                ChatSocketManager.redirectToLogin(flag, false)
            }
            else -> throw IllegalArgumentException("ResponseHandler: no step for kind $kind")
        }
    }
}
