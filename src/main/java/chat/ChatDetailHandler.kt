/*
 * Routes chat-screen events for a ChatDetailFragment through one function object, whose behavior
 * is fixed at construction by caseId. invoke casts its untyped argument to the type its case
 * expects. It then updates the fragment's views, message adapter, room state or socket room, or
 * hands work to ChatDetailTask, DispatchRunnable, TaskRunner or DataStoreTask runnables on the UI
 * thread or on new threads. Cases 18 to 21 pass a PermissionResult to handlePermissionResult,
 * which branches on the same caseId. Case 22 and any unmatched id go to onViewClicked. Callers
 * must pair each caseId with the argument type that case casts to, because a mismatch throws
 * ClassCastException and only some cases catch it.
 */
package chat

import android.content.Intent
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope

import app.dialogs.AppHelper
import app.dispatch2.DispatchRunnable
import app.patients.flow.Resource2
import app.patients.flow.ResourceStatus
import html.HtmlConverter
import app.logging.Logger2
import app.home.callbacks.PermissionResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.socket.AppConstants
import app.analytics.DataStoreTask
import app.tasks2.TaskRunner
import app.common.AppUtils
import app.common.DialogAction

import com.d2d.mobile.model.chat.ChatMessage
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.model.chat.DeliveryStatus
import com.d2d.mobile.model.chat.DeliveryTimestampResponse
import com.d2d.mobile.model.encounter.RoomEncounter
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.model.rpm.RpmTime
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment
import com.mdstelehealth.provider.R

import io.sentry.Sentry
import io.sentry.SentryLevel

import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements (Any?) -> Unit, so an instance can be passed wherever
 * a one-argument callback is expected. Both fields are public JVM fields. Every runnable created
 * here receives the same fragment, and caseId keeps its constructor value, so one instance always
 * takes the same branch.
 */
class ChatDetailHandler(
    @JvmField val fragment: ChatDetailFragment,
    @JvmField val caseId: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Reached from invoke when caseId is 22 or is not matched by any other case. Case 22 opens the
     * attachment bottom sheet, and every other id sends the editor content as a chat message.
     */
    fun onViewClicked() {
        when (caseId) {
            22 -> {
                // Inflated with no parent. The dialog receives the view only at setContentView
                // below, after its labels and click listeners are in place.
                val view = fragment.layoutInflater.inflate(R.layout.chat_attach_bottomsheet, null)
                val mBottomSheetDialog = BottomSheetDialog(fragment.requireActivity())
                val cameraText = view.findViewById<TextView>(R.id.tvCamera)
                val attachFileText = view.findViewById<TextView>(R.id.tvAttachFile)
                val galleryText = view.findViewById<TextView>(R.id.tvGallery)
                val linearGallery = view.findViewById<LinearLayoutCompat>(R.id.linearGallery)
                val linearCamera = view.findViewById<LinearLayoutCompat>(R.id.linearCamera)
                val linearDocument = view.findViewById<LinearLayoutCompat>(R.id.linearDocument)

                // findViewById returns null when the layout lacks the id, so each label is set
                // only if its view exists. The texts come from AppUtils.getLabel by key, not from
                // string resources.
                if (cameraText != null)
                    cameraText.text = AppUtils.getLabel(fragment.requireActivity(), "camera")

                if (galleryText != null)
                    galleryText.text = AppUtils.getLabel(fragment.requireActivity(), "gallery")

                if (attachFileText != null)
                    attachFileText.text = AppUtils.getLabel(fragment.requireActivity(), "attach_file")

                // Registered before show(), so the listener is already in place the first time the
                // sheet appears.
                mBottomSheetDialog.setOnShowListener(
                    BottomSheetExpandListener(0)
                )
                // The three rows share the SortDialogClickListener class and are told apart by the
                // last argument: 0 for gallery, 1 for camera and 2 for document. Each listener
                // also receives the dialog instance.
                linearGallery?.setOnClickListener(
                    SortDialogClickListener(
                        fragment        ,
                        mBottomSheetDialog,
                        0
                    )
                )
                linearCamera?.setOnClickListener(
                    SortDialogClickListener(
                        fragment,
                        mBottomSheetDialog,
                        1
                    )
                )
                linearDocument?.setOnClickListener(
                    SortDialogClickListener(
                        fragment,
                        mBottomSheetDialog,
                        2
                    )
                )
                // The content view is attached only after all labels and listeners are set, and
                // show() is the final step.
                mBottomSheetDialog.setContentView(view)
                mBottomSheetDialog.show()
            }

            else -> {
                // Every caseId other than 22 reaches here. The editor's HTML is trimmed,
                // HtmlConverter turns it into the text to send, and that text goes to
                // sendUserMessage as its third argument, with 0 first and empty strings for the
                // other two.
                try {
                    val htmlToStringConverter = HtmlConverter()
                    val content: String =
                        htmlToStringConverter.convert(
                            fragment.binding.visualEditor.toPlainHtml().trim()
                        )
                    fragment.sendUserMessage(0, "", content, "")
                } catch (e: Exception) {
                    // A failure in conversion or sending is only logged, and nothing is shown to
                    // the user from here.
                    Logger2.logError("viewClicks RxView error: ", e, false)
                }
            }
        }

    }

    /**
     * Called from invoke for caseIds 18 to 21. Each branch acts only when the permission was
     * granted. On denial it shows an error dialog keyed storage_permission for 18 and 19, and
     * recorder_permission for 20 and for the default branch.
     */
    fun handlePermissionResult(it: PermissionResult) {
        when (caseId) {
            18 -> {
                if (it.granted) {
                    try {
                        fragment.setTypingState(true)
                        val mimeTypes = arrayOf<String?>(
                            "image/*",
                            "video/*",
                            "application/pdf",
                            "application/doc",
                            "application/ms-doc",
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/excel",
                            "application/vnd.ms-excel",
                            "application/x-excel",
                            "application/x-msexcel",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        )
                        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE asks the system document
                        // picker for content that can be opened as a stream.
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                        // The picker result is delivered to the fragment's audioLauncher, and the
                        // null argument means no launch options.
                        fragment.audioLauncher.launch(intent, null)
                    } catch (e: Exception) {
                        // A failure to build or launch the picker is only logged, and the typing
                        // state set above stays set.
                        Logger2.logError("openFilePicker error: ", e, false)
                    }
                } else {
                    fragment.showErrorDialog("storage_permission")
                }
            }

            19 -> {
                if (it.granted) {
                    // Unlike case 18, the typing state is set outside the try, so it stays set
                    // even if the picker fails to launch.
                    fragment.setTypingState(true)
                    try {
                        try {
                            // A new image file is created and its path is stored on the fragment
                            // before the picker opens. If creation throws IOException, the trace
                            // is printed, photoUrl keeps its old value and the picker still opens.
                            fragment.photoUrl = AppUtils.createImageFile().absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "image/*"
                        fragment.videoLauncher.launch(intent, null)
                    } catch (e: Exception) {
                        // The exception is reported to Sentry only when it has a message, but
                        // AppUtils.logException runs either way. Most handlers below use the same
                        // pattern with their own label.
                        e.message?.let {
                            Sentry.captureMessage(
                                "galleryIntent : $it",
                                SentryLevel.ERROR
                            )
                        }
                        AppUtils.logException(e)

                    }
                } else {
                    fragment.showErrorDialog("storage_permission")
                }
            }

            20 -> {
                if (it.granted) {
                    // The recording card replaces the text field. The timer's base is reset to the
                    // current elapsedRealtime before start(), so the shown time counts up from
                    // zero.
                    fragment.binding.cvRecording1.visibility = View.VISIBLE
                    fragment.binding.chatEdittext1.visibility = View.GONE
                    fragment.binding.timerView1.base = SystemClock.elapsedRealtime()
                    fragment.binding.timerView1.visibility = View.VISIBLE
                    fragment.binding.timerView1.start()
                    // MediaRecorder needs this order: audio source, output format, output file and
                    // encoder, then prepare and start. Setting the encoder before the output
                    // format throws IllegalStateException. apply returns the recorder in every
                    // case, so fragment.mediaRecorder holds it whether or not prepare succeeds.
                    fragment.mediaRecorder = MediaRecorder().apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        // Audio is written to the fragment's audioFilePath as a 3GPP file encoded
                        // with AMR narrowband.
                        setOutputFile(fragment.audioFilePath)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                        try {
                            // A failed prepare() is logged and the recording UI is hidden again.
                            // start() runs only after a successful prepare().
                            prepare()
                            start()
                        } catch (e: IOException) {
                            Logger2.log("record prepare() failed", false)
                            fragment.binding.timerView1.stop()
                            fragment.binding.timerView1.visibility = View.GONE
                            fragment.binding.cvRecording1.visibility = View.GONE
                            fragment.binding.chatEdittext1.visibility = View.VISIBLE
                        }
                    }
                } else {
                    fragment.showErrorDialog("recorder_permission")
                }
            }

            else -> {
                if (it.granted) {
                    try {
                        // If the fragment has no room id yet, a random upper-case UUID becomes the
                        // room name; for example, an empty roomId yields a new 36-character name.
                        // The generated name is passed on but not stored in roomId here.
                        val roomName = fragment.roomId.ifEmpty {
                            UUID.randomUUID().toString().uppercase(Locale.ROOT)
                        }
                        // Nothing happens when patientMember is null. A null userId throws at !!,
                        // and the catch below reports it.
                        fragment.patientMember?.let { patient ->
                            fragment.prepareVideoCallView(roomName, patient.userId!!, patient)
                        }
                    } catch (e: Exception) {
                        e.message?.let {
                            Sentry.captureMessage(
                                "initiateVideoCall : $it",
                                SentryLevel.ERROR
                            )
                        }
                        AppUtils.logException(e)

                    }
                } else {
                    fragment.showErrorDialog("recorder_permission")
                }
            }
        }
    }
    /**
     * Single entry point for every caseId. The argument's runtime type depends on the case, and
     * cases 18 to 22 only forward to the two methods above.
     */
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                // The cast is outside any try. The time is shown only when the patient id,
                // converted to a string, equals the fragment's patientId; for example, patientId
                // 42 matches "42". Times for other patients leave the view unchanged.
                val time = it as RpmTime
                if (time.patientId.toString() == fragment.patientId) {
                    fragment.binding.usageTime.visibility = View.VISIBLE
                    fragment.binding.usageTime.text = time.totalDisplayTime
                }
            }

            1 -> {
                // The received list goes to the adapter together with the current user id, and
                // onMessagesChanged then lets the fragment react to the new content.
                val messages = it as List<ChatMessageWithUsers>
                try {
                    fragment.messageAdapter?.addMessages(fragment.currentUserId, messages)
                    fragment.onMessagesChanged()
                } catch (e: Exception) {
                    e.message?.let {
                        Sentry.captureMessage(
                            "getChatFromDatabase : $it",
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(e)
                }
            }

            2 -> {
                // A null value is skipped. Otherwise only the members of the room data are pushed
                // to the fragment.
                val encounters = it as RoomWithMembersEncounters?
                try {
                    if (encounters != null) {
                        val members = encounters.members
                        fragment.updateMembers(members)
                    }
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }

            3 -> {
                val lastChatMessage = it as ChatMessage?
                try {
                    // Computes the timestamp from which older messages are loaded. When the
                    // adapter has rows, its last item is cast to ChatMessageWithUsers and its
                    // creation time is read. A missing time throws at !!, and the catch below logs
                    // it.
                    var lastMessageMillis: Long? = null
                    if (fragment.messageAdapter?.itemCount ?: 0 > 0) {
                        fragment.messageAdapter?.let { adapter ->
                            val item =
                                adapter.chatData[adapter.itemCount - 1] as ChatMessageWithUsers
                            lastMessageMillis = item.chatMessage?.chatMsgCreatedAt?.time!!
                        }
                    }
                    // When a last message is present, elapsedTime becomes the earlier of its
                    // creation time and the adapter's last item time; for example, 5000 from the
                    // message and 3000 from the adapter gives 3000.
                    lastChatMessage?.let {
                        fragment.elapsedTime = it.chatMsgCreatedAt?.time!!
                        if (lastMessageMillis != null && lastMessageMillis!! < fragment.elapsedTime) {
                            fragment.elapsedTime = lastMessageMillis!!
                        }
                    }
                    // Also runs when lastChatMessage is null, in which case the previously stored
                    // elapsedTime is used.
                    fragment.loadOldChatMessage(fragment.elapsedTime)
                } catch (e: Exception) {
                    Logger2.logError("handleLiveDataObservables lastChatMessage error: ", e, false)
                }
            }

            4 -> {
                try {
                    val messages = it as List<ChatMessageWithUsers>
                    if (messages.isNotEmpty()) {
                        // An empty batch changes nothing. Otherwise the batch is appended to
                        // mediaItems, and the whole accumulated list, not just the new messages,
                        // is handed to the adapter.
                        val additionalMessages = messages

                        fragment.mediaItems.addAll(additionalMessages)
                        fragment.messageAdapter?.addMessages(fragment.currentUserId, fragment.mediaItems)
                        fragment.onMessagesChanged()
                    }
                } catch (e: Exception) {
                    e.message?.let {
                        Sentry.captureMessage(
                            "recentChatMessagesObservable : $it",
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(e)
                }
            }

            5 -> {
                try {
                    val messages = it as List<ChatMessageWithUsers>
                    if (messages.isNotEmpty()) {
                        fragment.mediaItems.addAll(messages)
                        fragment.messageAdapter?.addMessages(fragment.currentUserId, fragment.mediaItems)
                        fragment.onMessagesChanged()
                        // After the adapter update, the same batch goes to DataStoreTask with id 1
                        // on a new thread, so that work stays off the calling thread.
                        Thread(DataStoreTask(messages, 1)).start()
                    }
                } catch (e: Exception) {
                    e.message?.let {
                        Sentry.captureMessage(
                            "allChatMessagesObservable : $it",
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(e)
                }
            }

            6 -> {
                val errorMessage = it as String
                // Shown only for a non-empty text while the fragment is attached to an activity,
                // because requireActivity throws when it is detached. showDialogOnce receives
                // DialogAction 14 for its button.
                if (errorMessage.isNotEmpty() && fragment.activity != null) {
                    AppHelper.showDialogOnce(
                        fragment.requireActivity(),
                        AppUtils.getLabel(fragment.requireActivity(), "error"),
                        errorMessage,
                        AppUtils.getLabel(fragment.requireActivity(), "ok"),
                        DialogAction(14)
                    )
                }
            }

            7 -> {
                val isConnectionFailed = it as Boolean?
                try {
                    // mediaItems is replaced by a fresh list, so messages accumulated by cases 4
                    // and 5 start over after the reload.
                    fragment.mediaItems = ArrayList()
                    // elapsedTime is set from message times in case 3 and reset to 0 in case 12. A
                    // positive value schedules ChatDetailTask 6 on the UI thread, and zero or less
                    // schedules task 7.
                    if (fragment.elapsedTime > 0L) {
                        fragment.activity?.runOnUiThread(ChatDetailTask(fragment, 6))
                    } else {
                        fragment.activity?.runOnUiThread(ChatDetailTask(fragment, 7))
                    }
                    // runOnUiThread posts only when called off the main thread. In that case these
                    // two calls can run before the task above.
                    fragment.reloadChatData()
                    ChatDetailFragment.sendUnsentMessages(fragment)
                } catch (e: Exception) {
                    Logger2.log(e.toString(), false)
                    e.message?.let {
                        Sentry.captureMessage(
                            "onChatHistory : $it",
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(e)
                }
            }

            8 -> {
                val isConversationClosed = it as Boolean?
                try {
                    // Checked first because requireActivity throws when the fragment is detached.
                    // ChatDetailTask 8 then runs on the UI thread.
                    if (fragment.activity != null) {
                        fragment.requireActivity().runOnUiThread(ChatDetailTask(fragment, 8))
                    }
                } catch (e: Exception) {
                    e.message?.let {
                        Sentry.captureMessage(
                            "onClosedConversation : $it",
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(e)
                }
            }

            9 -> {
                val deliveryStatus = it as DeliveryStatus
                try {
                    // The coroutine runs in the view lifecycle's scope on the main thread and is
                    // cancelled when the fragment's view is destroyed. The surrounding try covers
                    // failures while launching, such as viewLifecycleOwner being unavailable, but
                    // not exceptions raised inside the coroutine.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // Status 100 is sent back through sendViewStatus only while
                        // socketConnected is true. Codes 0 to 4 update the matching message in the
                        // adapter, and any other code ends the coroutine without changes.
                        when (deliveryStatus.statusCode) {
                            100 -> {
                                if (fragment.socketConnected.get()) {
                                    fragment.sendViewStatus(deliveryStatus)
                                }
                            }

                            0, 1, 2, 3, 4 -> {
                                fragment.messageAdapter?.onMessageDelivered(deliveryStatus)
                            }

                            else -> {
                                return@launch
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Reporting is wrapped in its own try so that a failure while reporting is
                    // logged again instead of escaping invoke.
                    try {
                        e.message?.let {
                            Sentry.captureMessage(
                                "onDeliveryStatusChanged : $it",
                                SentryLevel.ERROR
                            )
                        }
                        AppUtils.logException(e)
                    } catch (e: Exception) {
                        Logger2.log(e.toString(), false)
                        e.message?.let {
                            Sentry.captureMessage(
                                "onDeliveryStatusChangedMain : $it",
                                SentryLevel.ERROR
                            )
                        }
                        AppUtils.logException(e)
                    }
                }
            }

            10 -> {
                val timestampResponse = it as DeliveryTimestampResponse
                try {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // A non-empty pastMessagesList is walked by index, and only indices that
                        // also exist in pastMessagesStatus apply a status; for example, 3 past
                        // messages with 2 statuses apply statuses 0 and 1. With an empty list, the
                        // whole response goes to onDeliveryTimeStamp.
                        if (timestampResponse.pastMessagesList.size > 0) {
                            timestampResponse.pastMessagesList.forEachIndexed { index, item ->
                                if (index < timestampResponse.pastMessagesStatus.size) {
                                    fragment.messageAdapter?.onMessageDelivered(timestampResponse.pastMessagesStatus[index])
                                }
                            }
                        } else {
                            fragment.messageAdapter?.onDeliveryTimeStamp(timestampResponse)
                        }
                    }
                } catch (e: Exception) {
                    try {
                        e.message?.let {
                            Sentry.captureMessage(
                                "onDeliveryTimeStamp : $it",
                                SentryLevel.ERROR
                            )
                        }
                        AppUtils.logException(e)
                    } catch (e: Exception) {
                        Logger2.log(e.toString(), false)
                        AppUtils.logException(e)
                        e.message?.let {
                            Sentry.captureMessage(
                                "onDeliveryTimeStampMain : $it",
                                SentryLevel.ERROR
                            )
                        }
                    }
                }
            }

            11 -> {
                val message = it as ChatMessageWithUsers
                try {
                    // Only messages for the room on screen are handled. The CallEvents runnable is
                    // posted through the chat list view, so it runs later on the UI thread.
                    if (message.chatMessage?.chatMsgRoom == fragment.roomId) {
                        fragment.binding.chatList.post(CallEvents(message, fragment))
                    }
                } catch (e: Exception) {
                    Logger2.log(e.toString(), false)
                    e.message?.let {
                        Sentry.captureMessage(
                            "onMessageSent : $it",
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(e)
                }
            }

            12 -> {
                // The pair carries the transfer flag first and the room data second. A wrong type
                // in either slot throws ClassCastException, which the outer catch reports.
                val roomEncounterPair = it as Pair<*, *>
                try {
                    val encounters = roomEncounterPair.second as RoomWithMembersEncounters
                    val isTransfer = roomEncounterPair.first as Boolean
                    Logger2.log(
                        "Room Subscribed:" + encounters.room.id + " : " + fragment.roomId + " : isTransferred: " + isTransfer,
                        false
                    )
                    // A transfer switches the screen to another room. The load timestamp and both
                    // message lists are reset, the room data, room id and roomEncounter are
                    // replaced, and then ChatDetailTask 10 runs on the UI thread.
                    if (isTransfer) {
                        fragment.elapsedTime = 0L
                        fragment.mediaItems = ArrayList()
                        fragment.messageList = ArrayList()
                        fragment.roomWithMembers =
                            encounters


                        fragment.roomId = encounters.room.id
                        fragment.roomEncounter = RoomEncounter(
                            encounters.encounter,
                            encounters.room
                        )
                        fragment.activity?.runOnUiThread(ChatDetailTask(fragment, 10))
                    } else {
                        // Without a transfer, updates for rooms other than the current one are
                        // ignored.
                        if (encounters.room.id == fragment.roomId) {
                                try {
                                    // An existing roomEncounter only has its room replaced.
                                    // roomWithMembers is replaced only when roomEncounter is null
                                    // and roomWithMembers is already set, so neither object is
                                    // created here.
                                    val roomEncounter = fragment.roomEncounter
                                    if (roomEncounter != null) {
                                        roomEncounter.room = encounters.room
                                    } else if (fragment.roomWithMembers != null) {
                                        fragment.roomWithMembers =
                                            encounters
                                    }
                                } catch (e: Exception) {
                                    e.message?.let {
                                        Sentry.captureMessage(
                                            "onRoomSet 1 : $it",
                                            SentryLevel.ERROR
                                        )
                                    }
                                    AppUtils.logException(e)
                                }

                            // ChatDetailTask 3 starts on a new thread while DispatchRunnable 19 is
                            // scheduled on the UI thread with the new room data. Nothing orders
                            // these two against each other.
                            Thread(ChatDetailTask(fragment, 3)).start()
                            fragment.activity?.runOnUiThread(
                                DispatchRunnable(
                                    fragment,
                                    19,
                                    encounters
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.message?.let {
                        Sentry.captureMessage(
                            "onRoomSetMain : $it",
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(e)
                }
            }

            13 -> {
                val isConnected = it as Boolean?
                try {
                    // Only schedules ChatDetailTask 12 on the UI thread. The catch covers a
                    // failure while scheduling.
                    fragment.activity?.runOnUiThread(ChatDetailTask(fragment, 12))
                } catch (e: Exception) {
                    Logger2.log("onSocketConnected $e", false)
                    e.message?.let {
                        Sentry.captureMessage("onSocketDisconnected : $it", SentryLevel.ERROR)
                    }
                    AppUtils.logException(e)
                }
            }

            14 -> {
                val isConnected = it as Boolean?
                try {
                    Logger2.log("on socket connected chat activity", false)
                    // The socket joins the room through setRoomOther or setRoom, depending on the
                    // view model's isOtherRoom flag. After that, ChatDetailTask 13 runs on the UI
                    // thread.
                    if (fragment.viewModel.isOtherRoom) {
                        AppConstants.chatSocketManager.setRoomOther(fragment.roomId)
                    } else {
                        AppConstants.chatSocketManager.setRoom(fragment.roomId)
                    }
                    fragment.activity?.runOnUiThread(ChatDetailTask(fragment, 13))
                } catch (e: Exception) {
                    Logger2.log("onSocketConnected $e", false)
                    e.message?.let {
                        Sentry.captureMessage("onSocketConnectedMain : $it", SentryLevel.ERROR)
                    }
                    AppUtils.logException(e)
                }
            }

            15 -> {
                val isUpdated = it as Boolean?
                try {
                    // Only schedules ChatDetailTask 14 on the UI thread.
                    fragment.activity?.runOnUiThread(ChatDetailTask(fragment, 14))
                } catch (e: Exception) {
                    e.message?.let {
                        Sentry.captureMessage(
                            "onUpdateEncounter: $it",
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(e)
                }
            }

            16 -> {
                // Upload state -1 hides the progress dialog and shows the size-limit alert with
                // DialogAction 15. State 0 shows the progress dialog, and any other value, null
                // included, hides it.
                val uploadState = it as Int?
                when (uploadState) {
                    -1 -> {
                        fragment.hideProgressDialog()
                        AppHelper.showAlertDialog(
                            fragment.requireActivity(),
                            null,
                            AppUtils.getLabel(
                                fragment.requireActivity(),
                                "video_max_size_validation"
                            ),
                            AppUtils.getLabel(fragment.requireActivity(), "ok"),
                            DialogAction(15)
                        )
                    }

                    0 -> fragment.showProgressDialog()
                    else -> fragment.hideProgressDialog()
                }
            }

            17 -> {
                // The event carries a status, the affected message as data, a download progress
                // value and an error text.
                val event = it as Resource2
                val status = event.status
                val message = event.data
                val progress = event.progress
                val error = event.error
                when (status) {
                    ResourceStatus.SUCCESS -> {
                        if (message != null) {
                            // On success, the media's localPath is set to the absolute path of its
                            // file, or to null when the media has no file.
                            message.media?.let { media ->
                                media.localPath = message.media?.file?.absolutePath
                            }
                            // The row to refresh is found with indexOf on the adapter's chatData,
                            // so the lookup depends on the message's equals.
                            fragment.messageAdapter?.notifyItemChanged(
                                fragment.messageAdapter!!.chatData
                                    .indexOf(message)
                            )
                            // TaskRunner with id 20 receives the message on a new thread. After
                            // that, the row's download state is cleared with progress -1.
                            Thread(
                                TaskRunner(
                                    20,
                                    message
                                )
                            ).start()
                            fragment.messageAdapter?.updateDownloadState(message, false, -1)
                        }
                    }

                    // Progress reaches the adapter only when both the message and a progress value
                    // are present.
                    ResourceStatus.LOADING -> {
                        message?.let {
                            progress?.let { progress ->
                                fragment.messageAdapter?.updateDownloadState(
                                    it,
                                    true,
                                    progress
                                )
                            }
                        }
                    }

                    // A failed download clears the row's download state when the message is known,
                    // and then shows the error text in a long toast.
                    ResourceStatus.ERROR -> {
                        message?.let { fragment.messageAdapter?.updateDownloadState(it, false, -1) }
                        Toast.makeText(
                            fragment.requireActivity(),
                            error,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    else -> {}
                }
            }

            // Cases 18 to 21 share handlePermissionResult, which branches again on caseId to
            // choose the picker, recorder or video call.
            18 -> {
                handlePermissionResult(it as PermissionResult)
            }

            19 -> {
                handlePermissionResult(it as PermissionResult)
            }

            20 -> {
                handlePermissionResult(it as PermissionResult)
            }

            21 -> {
                handlePermissionResult(it as PermissionResult)
            }

            22 -> {
                onViewClicked()
            }

            23 -> {
                try {
                    // Whitespace-only input counts as empty; for example, "  " trims to nothing,
                    // so send is disabled and hidden and the microphone button shows in its place.
                    // A non-CharSequence argument throws inside the try and is reported.
                    val isValid = (it as CharSequence).trim().isNotEmpty()
                    fragment.binding.buttonChatSend1.isEnabled = isValid
                    if (isValid) {
                        fragment.binding.buttonChatSend1.visibility = View.VISIBLE
                        fragment.binding.imgMicRecord.visibility = View.GONE
                    } else {
                        fragment.binding.buttonChatSend1.visibility = View.GONE
                        fragment.binding.imgMicRecord.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.message?.let {
                        Sentry.captureMessage(
                            "visualEditorText : $it",
                            SentryLevel.ERROR
                        )
                    }
                    AppUtils.logException(e)
                }
            }

            else -> {
                // Unknown ids fall back to onViewClicked, which sends the editor content because
                // the id is not 22.
                onViewClicked()
            }
        }
    }
}
