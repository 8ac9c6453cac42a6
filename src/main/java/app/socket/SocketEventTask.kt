/*
 * Runs the handling for one received socket event, with type choosing the handler. Most branches
 * check that args is non-null and non-empty, read args[0] as a JSONObject, log it, and push a
 * Gson-parsed model or a derived value to an AppConstants stream. Types 3 and 4 instead record the
 * connection loss by clearing four AppConstants flags and socketState.online. Types 5, 6 and every
 * other value send the payload through LegacyReceipt.apply and subscribe a ResultConsumer that
 * wraps a FunctionSingleton dispatcher. Each branch catches its own exceptions, so run does not
 * throw from synchronous work.
 */
package app.socket

import app.logging.Logger2
import app.logging.ErrorLogger
import app.common.AppFlags
import app.chat.ChatSocketManager
import handlers.ResultConsumer
import com.d2d.mobile.model.chat.DeliveryStatus
import com.d2d.mobile.model.chat.DeliveryTimestampResponse
import com.d2d.mobile.model.rpm.RpmStatus
import com.d2d.mobile.model.rpm.RpmTime
import org.json.JSONObject

/**
 * Handles a received socket event; [type] selects which event [args] belong to.
 */
class SocketEventTask(
    val args: Array<out Any?>?,
    val type: Int
) : Runnable {
    /**
     * Only one branch runs per task, so the same args are never handled twice.
     */
    override fun run() {
        when (type) {
            0 -> {
                // Delivery timestamp ack event
                try {
                    // Null or empty args are skipped silently, with no log line.
                    if (args != null && args.isNotEmpty()) {
                        val json = args[0] as JSONObject
                        Logger2.log("Socket onDeliveryTimestampAck: $json", false)
                        // Types 0 and 8 do the same thing and differ only in their log text.
                        AppConstants.liveEvent.onNext(
                            ChatSocketManager.getGson().fromJson(
                                json.toString(), DeliveryTimestampResponse::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Socket onDeliveryTimestampAck error: ", e, false)
                }
            }
            1 -> {
                // RPM timer update event
                try {
                    if (args != null && args.isNotEmpty()) {
                        val json = args[0] as JSONObject
                        AppConstants.rpmTime.postValue(
                            ChatSocketManager.getGson().fromJson(
                                json.toString(), RpmTime::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Socket onPatientRpmTimerUpdate error: ", e, false)
                }
            }
            2 -> {
                // Delivery status changed event
                try {
                    if (args != null && args.isNotEmpty()) {
                        val json = args[0] as JSONObject
                        Logger2.log("Socket onDeliveryStatusChanged: $json", false)
                        AppConstants.deliveryStatus.onNext(
                            ChatSocketManager.getGson().fromJson(
                                json.toString(), DeliveryStatus::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Socket onDeliveryStatusChanged error: ", e, false)
                }
            }
            3 -> {
                // Connection error event
                try {
                    // All four connection flags are cleared together, so any of them read
                    // afterwards reports the socket as disconnected.
                    AppConstants.isConnected = false; AppConstants.socketConnected = false; AppConstants.isSocketConnected = false; AppConstants.connected = false
                    AppFlags.socketState.online = false
                    AppConstants.connectionStatus.postValue(true)
                    // The session is observed again only when the first argument equals the exact
                    // string "authentication_failed" and the token is not blank. For example, a
                    // token of "  " trims to length 0, so observeSessionState is not called.
                    if (args != null && args.isNotEmpty()
                        && args[0] == "authentication_failed"
                        && AppFlags.authToken.trim().length > 0
                    ) {
                        ChatSocketManager.observeSessionState(true)
                    }
                    // contentToString prints "null" for a null args array, so the log line does
                    // not fail.
                    Logger2.log("Socket onConnectError: ${args.contentToString()}", false)
                } catch (e: Exception) {
                    ErrorLogger.logError("Socket onConnectError: ", e, false)
                }
            }
            4 -> {
                // Disconnection event
                try {
                    // A disconnect is logged before the flags are cleared. This is the reverse of
                    // the connect-error order.
                    Logger2.log("Socket disconnected: ${args.contentToString()}", false)
                    AppConstants.isConnected = false; AppConstants.socketConnected = false; AppConstants.isSocketConnected = false; AppConstants.connected = false
                    AppFlags.socketState.online = false
                    AppConstants.disconnectedState.postValue(true)
                } catch (e: Exception) {
                    ErrorLogger.logError("Socket onDisconnect error: ", e, false)
                }
            }
            5 -> {
                // Message sent callback
                try {
                    if (args != null && args.isNotEmpty()) {
                        val json = args[0] as JSONObject
                        Logger2.log("Socket onMsgSent: $json", false)
                        if (json.has("result")) {
                            val result = json.getJSONObject("result")
                            // Runs only when the payload has a "result" key. The flatMap lambda
                            // ignores each emitted item, so every emission from
                            // SocketEventDispatcher triggers one LegacyReceipt.apply on the same
                            // result. Results go to DELIVERY_CHAT_DISPATCHER (index 3), which
                            // emits pair.second on roomUpdates.
                            io.reactivex.rxjava3.core.Observable.create(SocketEventDispatcher(json, 5)).flatMap { LegacyReceipt.apply(result, false) }
                                .subscribe(ResultConsumer(FunctionSingleton.DELIVERY_CHAT_DISPATCHER, 4))
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Socket onMsgSent error: ", e, false)
                }
            }
            6 -> {
                // Room set acknowledgment
                try {
                    if (args != null && args.isNotEmpty()) {
                        val json = args[0] as JSONObject
                        Logger2.log("Socket onRoomSet: $json", false)
                        // The whole payload is passed with true. Results go to
                        // ROOM_OTHER_ACK_DISPATCHER (index 2), which emits each whole pair on
                        // chatMessageFromSocket.
                        LegacyReceipt.apply(json, true)
                            .subscribe(ResultConsumer(FunctionSingleton.ROOM_OTHER_ACK_DISPATCHER, 5))
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Socket onRoomSet error: ", e, false)
                }
            }
            7 -> {
                // RPM status update event
                try {
                    if (args != null && args.isNotEmpty()) {
                        val json = args[0] as JSONObject
                        Logger2.log("Socket onPatientRpmStatusUpdate: $json", false)
                        // Missing keys fall back to their defaults. For example, {} yields
                        // RpmStatus(false, "").
                        AppConstants.rpmStatus.onNext(
                            RpmStatus(
                                json.optBoolean("is_running", false),
                                json.optString("patient_id", "")
                            )
                        )
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Socket onPatientRpmStatusUpdate error: ", e, false)
                }
            }
            8 -> {
                // Delivery timestamp event
                try {
                    if (args != null && args.isNotEmpty()) {
                        val json = args[0] as JSONObject
                        Logger2.log("Socket onDeliveryTimestamp: $json", false)
                        AppConstants.liveEvent.onNext(
                            ChatSocketManager.getGson().fromJson(
                                json.toString(), DeliveryTimestampResponse::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Socket onDeliveryTimestamp error: ", e, false)
                }
            }
            else -> {
                // Room other acknowledgment (type 9+)
                try {
                    // Handles type 9 and any other value not listed above, including negative
                    // ones.
                    if (args != null && args.isNotEmpty()) {
                        val json = args[0] as JSONObject
                        Logger2.log("Socket onRoomOtherAck: $json", false)
                        if (json.has("response")) {
                            // Only the nested "response" object is passed, with false.
                            // getJSONObject throws when "response" is not an object, and the catch
                            // below logs it. Results go to ROOM_SET_DISPATCHER (index 1), which
                            // emits each whole pair on chatMessageFromSocket.
                            LegacyReceipt.apply(json.getJSONObject("response"), false)
                                .subscribe(ResultConsumer(FunctionSingleton.ROOM_SET_DISPATCHER, 3))
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Socket onRoomOtherAck error: ", e, false)
                }
            }
        }
    }
}
