/*
 * Handles acknowledgements and pushed events for rooms, calls, chat messages, the chat bot and
 * questionnaires, with one instance per event and the constructor's type choosing the branch that
 * call runs. Each branch reads the first argument as a JSONObject and then acts on it in one of
 * several ways. It may parse a room or room list through RoomManager or a callable and feed the
 * result to a ResultConsumer bound to a SocketCallbacks subject. It may push a flag or parsed
 * model onto a stream in AppConstants, start a SocketEventTask on a new thread, or just log. The
 * active, closed, provider and waiting room list branches mark RoomListLoader as loaded when an
 * ack carries no arguments, so the loader is set even when nothing was parsed.
 */
package app.socket

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import callbacks.SocketCallbacks
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.chatbot.ChatBotHistoryResponse
import com.d2d.mobile.model.chatbot.ChatBotResponse
import com.d2d.mobile.model.chatbot.ChatBotSaveResponse
import com.d2d.mobile.model.questionnaire.QuestionnaireRunResponse
import com.d2d.mobile.model.questionnaire.QuestionnaireSaveResponse
import com.d2d.mobile.screens.chatbot.ChatBotActivity
import com.mdstelehealth.provider.R
import handlers.ResultConsumer
import io.socket.emitter.Emitter
import app.logging.Logger2
import org.json.JSONObject
import rooms.RoomListLoader

/**
 * Socket acknowledgement listener; [type] selects which event is handled.
 */
class SocketAckListener(val type: Int) : Emitter.Listener, io.socket.client.Ack {

    /**
     * Branches cover types 0 and 2 to 27 except 20. Types 1 and 20, like any value above 27 or
     * below 0, fall to the else and are read as the waiting room list. No field of this listener
     * changes between calls, so each delivery is handled on its own.
     */
    override fun call(vararg args: Any?) {
        when (type) {
            0 -> {
                Logger2.logMessage("Socket onPatientRpmStatusUpdateAck: ", args.contentToString(), false)
                // the appointment's chat room the server answers with: stored, then opened by the appointments screen
                val response = (args.firstOrNull() as? JSONObject)?.optJSONObject("response")
                // A first argument that is not a JSONObject, or one without a response object,
                // skips both steps rather than throwing. The room is stored before its members
                // view is emitted.
                if (response != null) RoomManager.parseRoom(response, false).subscribe { room ->
                    CallModules.repository.storeRoom(room)
                    AppConstants.encounterUpdates.onNext(withMembers(room))
                }
            }
            2 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onActiveRoomListAck: $json", false)
                    // Observable.create runs the dispatcher with mode 0 as soon as it is
                    // subscribed, on this thread since no scheduler is set; the waiting room list
                    // uses the same dispatcher with mode 2.
                    io.reactivex.rxjava3.core.Observable.create(SocketEventDispatcher(json, 0))
                        .subscribe(ResultConsumer(SocketCallbacks.ACTIVE_ROOM_LIST, 21))
                } else {
                    // An ack with no arguments still marks the room list as loaded, as does an
                    // exception in the catch below.
                    RoomListLoader.instance.setLoaded(true)
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onActiveRoomListAck error: ", e, false)
                RoomListLoader.instance.setLoaded(true)
            }
            3 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onClosedRoomListAck: $json", false)
                    // Closed rooms go through RoomJsonCallable with mode 0, the old chat list with
                    // mode 1 and a closed conversation with mode 4, each run on the calling
                    // thread.
                    io.reactivex.rxjava3.core.Observable.fromCallable(RoomJsonCallable(json, 0))
                        .subscribe(ResultConsumer(SocketCallbacks.CLOSED_ROOM_LIST, 2))
                } else {
                    RoomListLoader.instance.setLoaded(true)
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onClosedRoomListAck error: ", e, false)
                RoomListLoader.instance.setLoaded(true)
            }
            4 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onTakeOverRoomListAck: $json", false)
                    // A take-over ack without a response object is logged and otherwise ignored.
                    if (json.has("response")) {
                        val room = json.getJSONObject("response")
                        RoomManager.parseRoom(room, false)
                            .subscribe(ResultConsumer(SocketCallbacks.TAKE_OVER_ROOM, 0))
                    }
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onTakeOverRoomListAck error: ", e, false)
            }
            5 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onProviderMyRoomListAck: $json", false)
                    // The three provider list branches differ only in the list kind passed to
                    // parseRoomList (0 for my rooms, 1 for other rooms, 2 for closed rooms) and in
                    // the SocketCallbacks subject that gets the result. In this branch and type 6
                    // the catch only logs, while type 7 also sets the loaded flag there.
                    RoomManager.parseRoomList(json, 0)
                        .subscribe(ResultConsumer(SocketCallbacks.MY_ROOM_LIST, 24))
                } else {
                    RoomListLoader.instance.setLoaded(true)
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onProviderMyRoomListAck error: ", e, false)
            }
            6 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onProviderOtherRoomListAck: $json", false)
                    RoomManager.parseRoomList(json, 1)
                        .subscribe(ResultConsumer(SocketCallbacks.OTHER_ROOM_LIST, 19))
                } else {
                    RoomListLoader.instance.setLoaded(true)
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onProviderOtherRoomListAck error: ", e, false)
            }
            7 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onProviderCloseRoomListAck: $json", false)
                    RoomManager.parseRoomList(json, 2)
                        .subscribe(ResultConsumer(SocketCallbacks.PROVIDER_CLOSED_ROOM_LIST, 22))
                } else {
                    RoomListLoader.instance.setLoaded(true)
                }
            } catch (e: Exception) {
                RoomListLoader.instance.setLoaded(true)
                Logger2.log("Socket onProviderCloseRoomListAck error: $e", false)
            }
            8 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket oCreateAppointmentRoomAck: $json", false)
                    // A created room comes back under response; without it, the ack is checked for
                    // the room-already-occupied error code instead.
                    if (json.has("response")) {
                        val roomResponse = json.getJSONObject("response")
                        RoomManager.parseRoom(roomResponse, false)
                            .subscribe(ResultConsumer(SocketCallbacks.CREATED_ROOM, 27))
                    } else {
                        val errorKey = AppConstants.ERROR_KEY
                        // The code is compared ignoring case, so ROOM_ALREADY_OCCUPIED matches
                        // too; any other error, or none, only reaches the log below.
                        if (json.has(errorKey) &&
                            json.getString(errorKey).equals("room_already_occupied", ignoreCase = true)
                        ) {
                            val map = HashMap<String, String>()
                            // The inner try keeps a partial map. With the error key set to
                            // room_already_occupied, message Busy and data {roomId: r7}, the map
                            // is {message=Busy, roomId=r7}. With no message, getString throws
                            // before roomId is read, and the empty map is still emitted.
                            try {
                                map["message"] = json.getString("message")
                                if (json.has("data")) {
                                    val room = json.getJSONObject("data")
                                    if (room.has("roomId")) {
                                        map["roomId"] = room.getString("roomId")
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            AppConstants.roomAlreadyOccupied.onNext(map)
                        } else {
                            Logger2.log("Socket oCreateAppointmentRoomAck else", false)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger2.logError("Socket oCreateAppointmentRoomAck error: ", e, false)
            }
            9 -> Logger2.logMessage("Socket onRoomAck: ", args.contentToString(), false)
            10 -> try {
                // The arguments are logged before the empty check, so even an empty ack is
                // recorded.
                Logger2.log("Socket onCallStatusAck: ${args.contentToString()}", false)
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    if (json.has("response")) {
                        val response = json.getJSONObject("response")
                        // getBoolean and getJSONArray throw when isCompleted or participants is
                        // missing, and the catch then skips both the cancelling and the callStatus
                        // emit.
                        val isCompleted = response.getBoolean("isCompleted")
                        val participants = response.getJSONArray("participants")
                        Logger2.log("response: $isCompleted :: ${participants.length()}", false)
                        // The call is over or has been picked up: remove the ringing call notifications
                        if (isCompleted || participants.length() > 1) {
                            val context: Context = AppApplication.instance
                            context.resources.getString(R.string.app_name)
                            context.resources.getString(R.string.app_name)
                            val manager = context.getSystemService("notification") as NotificationManager
                            val notificationManager = NotificationManagerCompat.from(AppApplication.instance)
                            // Only notifications whose group key contains CALL_GROUP, compared
                            // case-sensitively, are cancelled by id. With isCompleted false and
                            // two participants they are cleared; with one participant they stay.
                            for (notification in notificationManager.activeNotifications) {
                                if (notification.groupKey.contains("CALL_GROUP", false)) {
                                    notificationManager.cancel(notification.id)
                                }
                            }
                        }
                        // callStatus gets the response whether or not notifications were
                        // cancelled, and only after the cancelling loop has run.
                        AppConstants.callStatus.onNext(response)
                    }
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onCallStatusAck error: ", e, false)
            }
            11 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onUnreadMsgAck: $json", false)
                    val jsonArray = json.getJSONArray("response")
                    // The cast to ArrayList<String> is unchecked. Gson reads the raw list element
                    // by element, keeping JSON strings as String, and RoomManager receives that
                    // list as is.
                    @Suppress("UNCHECKED_CAST")
                    val list = AppApplication.gson
                        .fromJson(jsonArray.toString(), ArrayList::class.java) as ArrayList<String>
                    RoomManager.updateUnreadMessages(list)
                    Logger2.log("Socket onUnreadMsgAck: $list", false)
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onUnreadMsgAck error: ", e, false)
            }
            // Types 12 and 19 pass the raw arguments to SocketEventTask, with mode 9 and 0, on a
            // new thread each time. Their work therefore runs off this thread and in no fixed
            // order with other events.
            12 -> Thread(SocketEventTask(args, 9)).start()
            13 -> {
                Logger2.logMessage("Socket onCloseConversationAck: ", args.contentToString(), false)
                // Emitted on every ack regardless of its content, as is roomLeft for type 15.
                AppConstants.conversationClosed.onNext(true)
            }
            14 -> {
                // This branch and type 16 have no try, so a missing or non-JSON argument, or an
                // absent response, throws out of call.
                val json = args[0] as JSONObject
                Logger2.log("Socket onCloseConversationAck: ${args.contentToString()}", false)
                val response = json.getJSONObject("response")
                io.reactivex.rxjava3.core.Observable.fromCallable(RoomJsonCallable(response, 4))
                    .subscribe(ResultConsumer(SocketCallbacks.CLOSED_CONVERSATION, 23))
            }
            15 -> {
                Logger2.logMessage("Socket onLeaveRoomAck: ", args.contentToString(), false)
                AppConstants.roomLeft.onNext(true)
            }
            16 -> {
                val json = args[0] as JSONObject
                Logger2.log("Socket onAcceptRoomAck: $json", false)
                val response = json.getJSONObject("response")
                // Only an accepted room is parsed with true, and it is turned into its
                // members-and-encounter form before reaching the ACCEPTED_ROOM consumer.
                RoomManager.parseRoom(response, true)
                    .map { withMembers(it) }
                    .subscribe(ResultConsumer(SocketCallbacks.ACCEPTED_ROOM, 28))
            }
            17 -> {
                Logger2.logMessage("Socket onMsgSentAck: ", args.contentToString(), false)
                // the message as the socket stored it goes to the chat that sent it
                if (args.isNotEmpty() && args[0] is JSONObject) SocketCallbacks.SENT_MESSAGE.onNext(args[0]!!)
            }
            18 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onOldChatListAck: $json", false)
                    io.reactivex.rxjava3.core.Observable.fromCallable(RoomJsonCallable(json, 1))
                        .subscribe(ResultConsumer(SocketCallbacks.OLD_CHAT_LIST, 26))
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onOldChatListAck error: ", e, false)
            }
            19 -> Thread(SocketEventTask(args, 0)).start()
            21 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onChatBotRunAck: $json", false)
                    val response = AppApplication.gson.fromJson(json.toString(), ChatBotResponse::class.java)
                    // A null from Gson, as for a JSON null, posts nothing; the model is read from
                    // the whole payload, not its response field.
                    if (response != null) {
                        AppConstants.chatBotRunResponse.postValue(response)
                    }
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onChatBotRunAck error: ", e, false)
            }
            22 -> onQuestionnaireRunAck(args)
            23 -> try {
                if (args.isNotEmpty()) {
                    val json = args[0] as JSONObject
                    Logger2.log("Socket onChatBotStop: $json", false)
                    // Any payload that is a JSONObject counts as a stop; its content is only
                    // logged.
                    AppConstants.CHAT_BOT_STOP_EVENT.postValue(true)
                }
            } catch (e: Exception) {
                Logger2.logError("Socket onChatBotStop error: ", e, false)
            }
            24 -> onChatBotSaveAck(args)
            25 -> onQuestionnaireSaveAck(args)
            26 -> onChatBotRevertAck(args)
            27 -> onChatBotHistoryAck(args)
            else -> onWaitingRoomListAck(args)
        }
    }

    /**
     * Posts the run response parsed from the whole payload; a null parse posts nothing.
     */
    private fun onQuestionnaireRunAck(args: Array<out Any?>) {
        try {
            if (args.isNotEmpty()) {
                val json = args[0] as JSONObject
                Logger2.log("Socket onQuestionnaireRunAck: $json", false)
                val response = AppApplication.gson
                    .fromJson(json.toString(), QuestionnaireRunResponse::class.java)
                if (response != null) {
                    AppConstants.questionnaireRunResponse.postValue(response)
                }
            }
        } catch (e: Exception) {
            Logger2.logError("Socket onQuestionnaireRunAck error: ", e, false)
        }
    }

    /**
     * On a non-null save response the result is posted first, then the saving flag on
     * ChatBotActivity and the chat bot state are cleared. A null parse leaves both untouched.
     */
    private fun onChatBotSaveAck(args: Array<out Any?>) {
        try {
            if (args.isNotEmpty()) {
                val json = args[0] as JSONObject
                Logger2.log("Socket onChatBotSaveAck: $json", false)
                val response = AppApplication.gson.fromJson(json.toString(), ChatBotSaveResponse::class.java)
                if (response != null) {
                    AppConstants.chatBotSaveResponse.postValue(response)
                    ChatBotActivity.isSaving = false
                    AppConstants.updateChatBotState(false)
                }
            }
        } catch (e: Exception) {
            Logger2.logError("Socket onChatBotSaveAck error: ", e, false)
        }
    }

    /**
     * The questionnaire state is updated with whichever id and index AppConstants holds when the
     * ack arrives, not with values carried in the payload.
     */
    private fun onQuestionnaireSaveAck(args: Array<out Any?>) {
        try {
            if (args.isNotEmpty()) {
                val json = args[0] as JSONObject
                Logger2.log("Socket onQuestionnaireSaveAck: $json", false)
                val response = AppApplication.gson
                    .fromJson(json.toString(), QuestionnaireSaveResponse::class.java)
                if (response != null) {
                    AppConstants.questionnaireSaveResponse.postValue(response)
                    val questionIndex = AppConstants.questionnaireIndex
                    AppConstants.updateQuestionnaireState(AppConstants.questionnaireId, questionIndex, false)
                }
            }
        } catch (e: Exception) {
            Logger2.logError("Socket onChatBotSaveAck error: ", e, false)
        }
    }

    /**
     * Any payload that is a JSONObject posts the revert event; its content is only logged.
     */
    private fun onChatBotRevertAck(args: Array<out Any?>) {
        try {
            if (args.isNotEmpty()) {
                val json = args[0] as JSONObject
                Logger2.log("Socket onChatBotRevertAck: $json", false)
                AppConstants.chatBotRevertEvent.postValue(true)
            }
        } catch (e: Exception) {
            Logger2.logError("Socket onChatBotRevertAck error: ", e, false)
        }
    }

    /**
     * Only the inner response field is posted, and a null one posts nothing. A null parse of the
     * whole payload throws on reading response, which lands in the catch.
     */
    private fun onChatBotHistoryAck(args: Array<out Any?>) {
        try {
            if (args.isNotEmpty()) {
                val json = args[0] as JSONObject
                Logger2.log("Socket onChatBotHistoryAck: $json", false)
                val response = AppApplication.gson
                    .fromJson(json.toString(), ChatBotHistoryResponse::class.java)
                    .response
                if (response != null) {
                    AppConstants.chatBotHistory.postValue(response)
                }
            }
        } catch (e: Exception) {
            Logger2.logError("Socket onChatBotHistoryAck error: ", e, false)
        }
    }

    /**
     * Reached for types 1, 20 and any type without its own branch. Like the other room list acks,
     * it marks the list loaded when the ack is empty or handling fails, and it uses
     * SocketEventDispatcher mode 2 with the WAITING_ROOM_LIST consumer.
     */
    private fun onWaitingRoomListAck(args: Array<out Any?>) {
        try {
            if (args.isNotEmpty()) {
                val json = args[0] as JSONObject
                Logger2.log("Socket onWaitingRoomListAck: $json", false)
                io.reactivex.rxjava3.core.Observable.create(SocketEventDispatcher(json, 2))
                    .subscribe(ResultConsumer(SocketCallbacks.WAITING_ROOM_LIST, 20))
            } else {
                RoomListLoader.instance.setLoaded(true)
            }
        } catch (e: Exception) {
            RoomListLoader.instance.setLoaded(true)
            Logger2.log("Socket onWaitingRoomListAck error: $e", false)
        }
    }

    /** A room the server answers with, as the chat screens take it: with its members and its encounter. */
    private fun withMembers(room: com.d2d.mobile.model.encounter.Room) =
        com.d2d.mobile.model.encounter.RoomWithMembersEncounters(room, room.members.toMutableList(), room.encounter)
}
