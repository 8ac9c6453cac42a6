package core

import app.common.AppFlags

/**
 * The home screens' online state, driven by the home listener events (ViewModelCallback kinds 6
 * and 7): updateStatus sets whether the user shows as online, clearStatus drops the socket's
 * connected state first.
 */
object AppController {
    @JvmStatic
    fun updateStatus(online: Boolean) {
        AppFlags.socketState.online = online
        AppFlags.onlineFlag.postValue(online)
    }

    @JvmStatic
    fun clearStatus() {
        AppFlags.socketState.setConnected(false)
    }
}
