package app.socket

import androidx.lifecycle.MutableLiveData
import app.chat.ChatSocketManager

/**
 * Remote patient monitoring as the screens' toolbar switch sees it, over the socket state in
 * AppConstants: the socket the monitoring events go through, the monitoring updates it reports,
 * whether monitoring is on, the events queued while no patient data was available, and the
 * monitoring time of the patient in the room.
 */
object MonitoringState {
    @JvmStatic
    val chatSocketManager: ChatSocketManager
        get() = AppConstants.chatSocketManager

    @JvmField
    val monitorObservable = AppConstants.monitoringObservable

    @JvmField
    val monitoringStatus = AppConstants.monitoringEnabled

    @JvmField
    val pendingEvents = AppConstants.pendingEvents

    @JvmField
    val monitorLiveData = MutableLiveData<Any?>()
}
