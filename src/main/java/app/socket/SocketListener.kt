package app.socket

import com.d2d.mobile.AppApplication
import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import app.verifyotp.FunctionConsumer
import app.chat.ChatSocketManager
import app.dispatch.ActionTask
import app.logging.Logger2
import app.tasks2.TaskRunner
import com.d2d.mobile.model.rpm.PatientRpmTime
import androidx.core.app.NotificationManagerCompat
import io.reactivex.rxjava3.core.Observable
import callbacks.SocketCallbacks
import handlers.ResultConsumer
import org.json.JSONObject
import io.socket.emitter.Emitter
import java.util.Arrays

// Handles one socket event, chosen by [event]
class SocketListener(@JvmField val event: Int) : Emitter.Listener {

    /**
     * Handlers that read a payload take only objects[0] and do nothing when the array is null or
     * empty.
     */
    override fun call(vararg objects: Any?) {
        when (this.event) {
            4 -> {
                try {
                    if (objects != null && objects.isNotEmpty()) {
                        val data = objects[0] as JSONObject
                        Logger2.log("Socket onPatientTimeUpdate: $data", false)
                        // A missing key gives 0 for that field, so absent times read as zero and
                        // patient_id as 0.
                        val patientRpmTime = PatientRpmTime(
                            if (data.has("interact_time"))
                                data.optLong("interact_time", 0L)
                            else 0L,
                            if (data.has("monitor_time"))
                                data.optLong("monitor_time", 0L)
                            else 0L,
                            if (data.has("interactive_ccm_time_spent"))
                                data.optLong("interactive_ccm_time_spent", 0L)
                            else 0L,
                            if (data.has("monitoring_ccm_time_spent"))
                                data.optLong("monitoring_ccm_time_spent", 0L)
                            else 0L,
                            if (data.has("patient_id"))
                                data.optInt("patient_id", 0)
                            else 0
                        )
                        // The record is handed to a worker thread and also published to
                        // patientTimeUpdates; the worker does not block the publish.
                        Thread(TaskRunner(7, patientRpmTime)).start()
                        AppConstants.patientTimeUpdates.onNext(patientRpmTime)
                    }
                } catch (e: Exception) {
                    Logger2.logError("Socket onPatientTimeUpdate error: ", e, false)
                }
            }
            6 -> {
                // Heavier events go to a fresh thread each time, so the socket callback returns at
                // once and events may finish out of order.
                Thread(SocketEventTask(objects, 8)).start()
            }
            8 -> {
                Thread(SocketEventTask(objects, 1)).start()
            }
            9 -> {
                Thread(SocketEventTask(objects, 7)).start()
            }
            0 -> {
                Thread(ActionTask(23)).start()
            }
            1 -> {
                // Several events are only logged, with the raw arguments printed through
                // Arrays.toString.
                Logger2.logMessage("Socket onClose Encounter: ", Arrays.toString(objects), false)
            }
            2 -> {
                Logger2.logMessage("Socket onTakeOver: ", Arrays.toString(objects), false)
            }
            3 -> {
                try {
                    if (objects != null && objects.isNotEmpty()) {
                        val data = objects[0] as JSONObject
                        Logger2.log("Socket onUnreadMsg: $data", false)
                        Observable.fromCallable { AppApplication.gson.fromJson(data.getJSONArray("response").toString(), ArrayList::class.java).map { it.toString() } }
                            .subscribe { RoomManager.updateUnreadMessages(it) }
                    }
                } catch (e: Exception) {
                    Logger2.logError("Socket onUnreadMsg error: ", e, false)
                }
            }
            5 -> {
                Thread(SocketEventTask(objects, 2)).start()
            }
            7 -> {
                try {
                    if (objects != null && objects.isNotEmpty()) {
                        val data = objects[0] as JSONObject
                        // The request is published before the status is read, so subscribers see
                        // it even if getInt then throws on a missing status.
                        AppConstants.callRequest.onNext(data)
                        Logger2.log("Socket onVideoRequest: $data", false)
                        // getInt throws when status is absent or not a number; the catch below
                        // logs it and no notification is cancelled.
                        val status = data.getInt("status")
                        // Statuses 2 and 3 clear call notifications; any other status only
                        // publishes and logs.
                        if (status == 2 || status == 3) {
                            io.sentry.hints.ConstraintTables.stopCallRingtone()
                            val context =
                                AppApplication.instance.applicationContext
                                    .getSystemService(
                                        Context.NOTIFICATION_SERVICE
                                    ) as NotificationManager
                            val builder = NotificationManagerCompat.from(AppApplication.instance.applicationContext)
                            val manager = context
                            val activeNotifications: List<StatusBarNotification> =
                                manager.activeNotifications.toList()
                            for (notification in activeNotifications) {
                                val groupKey = notification.groupKey
                                // Only active notifications whose group key passes this check
                                // against CALL_GROUP are cancelled, each by its id with a null
                                // tag.
                                if (groupKey.contains(
                                        "CALL_GROUP",
                                        false
                                    )
                                ) {
                                    manager.cancel(null, notification.id)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while handling the request, including the cast of objects[0] to
                    // JSONObject, is logged and dropped.
                    Logger2.logError("Socket onVideoRequest error: ", e, false)
                }
            }
            10 -> {
                Thread(SocketEventTask(objects, 4)).start()
            }
            11 -> {
                Thread(SocketEventTask(objects, 3)).start()
            }
            12 -> {
                Logger2.logMessage("Socket onRoomList: ", Arrays.toString(objects), false)
            }
            13 -> {
                try {
                    if (objects != null && objects.isNotEmpty()) {
                        val data = objects[0] as JSONObject
                        Logger2.log("Socket onWaitingRoomList: $data", false)
                        val repository = CallModules.repository
                        Observable.create(SocketEventDispatcher(data, 2))
                            .subscribe(ResultConsumer(SocketCallbacks.WAITING_ROOM_LIST, 20))
                    }
                } catch (e: Exception) {
                    Logger2.logError("Socket onWaitingRoomList error: ", e, false)
                }
            }
            14 -> {
                Logger2.logMessage("Socket onRoomSetOther: ", Arrays.toString(objects), false)
            }
            15 -> {
                try {
                    if (objects != null && objects.isNotEmpty()) {
                        val data = objects[0] as JSONObject
                        Logger2.log("Socket onDndStatus: $data", false)
                        CallModules.repository
                        RoomManager.updateDndStatus(data)
                    }
                } catch (e: Exception) {
                    Logger2.logError("Socket onDndStatus error: ", e, false)
                }
            }
            16 -> {
                Thread(SocketEventTask(objects, 6)).start()
            }
            17 -> {
                Thread(SocketEventTask(objects, 5)).start()
            }
            18 -> {
                Logger2.logMessage("Socket onMsgPhotoSent: ", Arrays.toString(objects), false)
            }
            19 -> {
                Logger2.logMessage("Socket onOldChatMsgReceived: ", Arrays.toString(objects), false)
            }
            21 -> {
                // The chat bot's next step, which the server pushes after an answer is saved: the open bot screen takes it.
                Logger2.logMessage("Socket onChatBotMessage: ", Arrays.toString(objects), false)
                if (objects.isNotEmpty() && objects[0] != null) AppConstants.chatBotEvents.onNext(objects[0]!!)
            }
            else -> {
                Logger2.logMessage("Socket onCloseChatConversation: ", Arrays.toString(objects), false)
            }
        }
    }
}
