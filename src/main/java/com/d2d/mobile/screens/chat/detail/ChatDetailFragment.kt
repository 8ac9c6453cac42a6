/*
 * Runs one chat room screen. In onCreate it reads the room, its members and its encounter from the
 * fragment arguments. In onViewCreated it builds the header, the message list, the rich-text
 * composer, the voice recorder and the attachment pickers in a fixed order: setToolbar must set
 * roomId before the room and messages load, and checkForClosedChat must set encounterStatus before
 * displayCall reads it. Outgoing text and media reach the view model on background threads through
 * sentMessageMain and setCapturedImage, and unsent messages are resent one per
 * expertBookingRequest event. Socket streams and view-model LiveData feed delivery marks, the
 * closed-room state and the offline state back into the list and layouts, while the companion and
 * public members let this screen's other handlers reach its private steps.
 */
package com.d2d.mobile.screens.chat.detail

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.mvi.BaseStateFragment
import app.mvi.ViewState
import chat.ChatDetailClickListener
import chat.ChatDetailState
import androidx.activity.result.contract.ActivityResultContracts
import chat.ChatDetailViewModel
import chat.ChatMessageAdapter
import chat.downloadMedia
import com.d2d.mobile.AppApplication
import com.d2d.mobile.databinding.FragmentChatDetailBinding
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.NotificationData
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.model.chat.DeliveryStatus
import com.d2d.mobile.model.chat.DeliveryTimestampResponse
import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.encounter.MembersItem
import com.d2d.mobile.model.encounter.RoomEncounter
import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import com.d2d.mobile.screens.chat.VideoViewActivity
import com.d2d.mobile.screens.chat.encounter_notes.TelraNoActivity
import com.d2d.mobile.screens.contact_provider.ContactProviderActivity
import com.d2d.mobile.screens.video_call.VideoCallActivity
import com.mdstelehealth.provider.R
import app.common.AppUtils
import app.common.AppFlags
import common.showTemplate
import chat.ChatDeliveryStore
import chat.GlobalLayoutHandler
import app.dialogs.AppHelper
import app.format.DateFormats
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger2
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import org.wordpress.aztec.toolbar.AztecToolbar
import app.home.callbacks.PermissionHelper
import app.recycler.RowSelectionListener
import app.socket.AppConstants
import socket.VideoCallController
import viewmodel.FragmentViewModelLazy
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.UUID

/**
 * Hosts one chat room and serves as its own click, row-selection and Aztec toolbar listener, so
 * taps on list rows, composer toolbar buttons and header controls all arrive in the member methods
 * below.
 */
class ChatDetailFragment : BaseStateFragment<ChatDetailState, ChatDetailViewModel>(),
    View.OnClickListener, RowSelectionListener, org.wordpress.aztec.toolbar.IAztecToolbarClickListener {

    /**
     * Binds the layout that onCreateView inflates; every view access in this fragment goes through
     * it.
     */
    val binding by app.binding.viewBinding(this, FragmentChatDetailBinding::bind)

    /**
     * The lambda builds the view model the first time it is read, and getViewModel hands this same
     * instance to the base state fragment.
     */
    private val chatViewModel: ChatDetailViewModel by FragmentViewModelLazy(this) {
        ChatDetailViewModel()
    }

    override fun getViewModel(): ChatDetailViewModel = chatViewModel

    @JvmField var richEditor: org.wordpress.aztec.Aztec? = null
    @JvmField var permissionRequester: PermissionHelper? = null
    @JvmField
    var messageAdapter: ChatMessageAdapter? = null
    /**
     * onCreate fills only one of roomEncounter and roomWithMembers, from the room_encounter or the
     * room argument. Most readers below try roomEncounter first and fall back to roomWithMembers.
     */
    var roomEncounter: RoomEncounter? = null
    var roomWithMembers: RoomWithMembersEncounters? = null
    /**
     * Filled by setChatUser from the room's members. In a normal room it is the member whose
     * userId is the current user's. In an other_chat_room it is the first provider.
     */
    private var providerMember: MembersItem? = null
    @JvmField
    var patientMember: MembersItem? = null
    /**
     * checkForClosedChat sets it from the room's encounter status, and displayCall reads it, so it
     * stays 0 until that check has run.
     */
    private var encounterStatus = 0
    /**
     * Comes from the roomInfo argument; when it is true, getRoomFromDatabase skips loading the
     * message list.
     */
    var hasRoomInfo = false
    /**
     * checkForChatReviewed sets it, so the review event and the chat timer start at most once per
     * fragment.
     */
    private var chatReviewed = false
    private var isFromCall = false
    private var fromChats = false
    @JvmField
    var roomId = ""
    @JvmField
    var audioFilePath = ""
    /**
     * Reads and writes photoUrl, so both names refer to one field. requestCameraPermission stores
     * the camera output path here before the capture starts, and cameraLauncher reads it when the
     * result arrives.
     */
    var photoPath: String
        get() = photoUrl
        set(value) {
            photoUrl = value
        }
    var videoPath = ""
    var encounterId = ""
    @JvmField
    var patientId: String? = ""
    @JvmField
    val currentUserId = AppFlags.userId
    @JvmField
    var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The time passed to getOldChatMessage each time a callResponse event arrives.
     */
    @JvmField
    var elapsedTime: Long = 0
    var mediaItems = ArrayList<Any>()
    /**
     * The same list object is handed to ChatMessageAdapter. The message observer changes it in
     * place and then notifies the adapter, and manageDeliveryStatus copies it before leaving the
     * main thread.
     */
    var messageList = ArrayList<ChatMessageWithUsers>()
    /**
     * Messages waiting to be resent. sendUnsentMessages sends only the one whose key sorts first.
     */
    @JvmField val unsentMessages = HashMap<String, ChatMessageWithUsers>()
    /**
     * Main-thread handler used only by scheduleLine, which clears all of its pending callbacks on
     * each call.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the socket subscriptions made in handleSocketObservables; onDestroyView clears it so
     * they stop updating a destroyed view.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    // region Activity result launchers
    val photoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A null intent or a missing URI sends nothing. The picked content is copied into a
            // new UUID-named file in app storage; exportFile ignores its source argument when a
            // URI is given. Only a copy that finished without throwing is sent, and the original
            // URI goes along for the size and type lookup in setCapturedImage.
            val uri = result.data?.data
            if (uri != null) {
                val file = File(AppUtils.getStorageDirectory(), UUID.randomUUID().toString())
                if (runCatching { exportFile(uri, file, file) }.isSuccess) {
                    setCapturedImage(file.absolutePath, null, uri, "")
                }
            }
        }
    }

    /**
     * The launchers are property initializers, so they register while the fragment is constructed,
     * before it is created, as the activity result API requires. The camera writes the video to
     * the URI given as EXTRA_OUTPUT, so the result intent is not read. The path saved in videoPath
     * before launch is sent instead, and an empty path sends nothing.
     */
    val videoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && videoPath.isNotEmpty()) {
            setCapturedImage(videoPath, null, Uri.fromFile(File(videoPath)), "")
        }
    }

    /**
     * A picked document is copied like a gallery pick, but its content resolver type is passed
     * along. setCapturedImage then skips the size query and sends size 0.
     */
    @JvmField val documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                val file = File(AppUtils.getStorageDirectory(), UUID.randomUUID().toString())
                if (runCatching { exportFile(uri, file, file) }.isSuccess) {
                    setCapturedImage(file.absolutePath, requireActivity().contentResolver.getType(uri), uri, "")
                }
            }
        }
    }

    /**
     * Picked audio is copied to app storage and sent without a type, so setCapturedImage looks up
     * both size and type from the URI.
     */
    val audioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                val file = File(AppUtils.getStorageDirectory(), UUID.randomUUID().toString())
                if (runCatching { exportFile(uri, file, file) }.isSuccess) {
                    setCapturedImage(file.absolutePath, null, uri, "")
                }
            }
        }
    }

    /**
     * Works like the video capture: the photo is read from photoPath, which
     * requestCameraPermission set before launching the camera.
     */
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && photoPath.isNotEmpty()) {
            setCapturedImage(photoPath, null, Uri.fromFile(File(photoPath)), "")
        }
    }
    // endregion

    private val closeRoomListener = DialogInterface.OnClickListener { _, _ ->
        viewModel.closeRoom(roomId)
    }

    /**
     * The close-room dialog's cancel button only closes the dialog.
     */
    private val dismissListener = DialogInterface.OnClickListener { _, _ -> }

    // region Functions (no direct override)
    private fun observeViewModelData() {
        // Any change of the download state redraws the whole list, so a row whose download
        // finished can show its local file.
        viewModel.mediaDownloadState.observe(viewLifecycleOwner) {
            messageAdapter?.notifyDataSetChanged()
        }
        // onClick starts getTelraNo through the view model; when its result arrives here, the
        // encounter notes screen opens.
        viewModel.telraNo.observe(viewLifecycleOwner) {
            navigateToTelraNo()
        }
    }

    /**
     * A null path does nothing. The file becomes a content URI of the app's FileProvider, and read
     * access is granted to the viewing app. With no app for the type, a dialog says so. Any other
     * failure is only logged, such as getUriForFile rejecting a file outside the provider's paths.
     */
    private fun openFile(path: String?, mimeType: String?) {
        if (path != null) {
            try {
                val file = File(path)
                val uri = FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + ".provider", file)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, mimeType)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppHelper.showAlertDialog(
                    requireActivity(),
                    null,
                    AppUtils.getLabel(requireActivity(), "unable_to_open_file_msg"),
                    AppUtils.getLabel(requireActivity(), "ok")
                ) { _, _ -> }
            } catch (e: Exception) {
                AppUtils.logThrowable(e)
            }
        }
    }

    /**
     * encounterStatus comes from checkForClosedChat, which onViewCreated runs before this. With
     * status 1, the call overlay is prepared after camera and microphone permission, unless
     * AppGlobals already marks a call as active. Any other status opens ContactProviderActivity in
     * call mode with the patient and room ids.
     */
    fun displayCall() {
        try {
            if (encounterStatus == 1) {
                if (!AppGlobals.isCallActive) requestVideoCallPermission()
            } else {
                val intent = Intent(requireActivity(), ContactProviderActivity::class.java)
                intent.putExtra("patient_id", patientId)
                intent.putExtra("room_id", roomId)
                intent.putExtra("encounter_mode", "call")
                startActivity(intent)
            }
        } catch (e: Exception) {
            // Only exceptions that carry a message go to Sentry; AppUtils logs every one. The same
            // pair recurs in the catch blocks below.
            e.message?.let { Sentry.captureMessage("displayCall : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    /**
     * The activity's window manager is handed to VideoCallController for the call view. A failure
     * is only logged, and then no call view appears.
     */
    fun prepareVideoCallView(roomId: String, patientName: String, patient: MembersItem) {
        try {
            val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            VideoCallController.showVideoCallView(
                roomId,
                patientName,
                patient,
                requireActivity(),
                windowManager,
                true
            )
        } catch (e: Exception) {
            Logger2.logError("prepareVideoCallView error: $e", false)
        }
    }

    /**
     * On API 33 and above only CAMERA is requested; below it, WRITE_EXTERNAL_STORAGE is requested
     * as well.
     */
    private fun requestCameraPermission(fromCamera: Boolean) {
        try {
            val permissions = if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(Manifest.permission.CAMERA)
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            // The capture starts only on a true result. A denial does nothing, and an error from
            // the permission stream is logged.
            permissionRequester?.requestDeviceAccess(*permissions)?.subscribe({ granted ->
                if (granted == true) {
                    // A new file name in app storage: a random UUID plus ".jpg" for a photo or
                    // ".mp4" for a video. Its path is stored before launch because the capture
                    // result says nothing about it.
                    val file = File(
                        AppUtils.getStorageDirectory(),
                        UUID.randomUUID().toString() + if (fromCamera) ".jpg" else ".mp4"
                    )
                    // The camera app can write to the file only through this content URI of the
                    // app's FileProvider.
                    val uri = FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + ".provider", file)
                    if (fromCamera) {
                        photoPath = file.absolutePath
                        cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri))
                    } else {
                        videoPath = file.absolutePath
                        videoLauncher.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri))
                    }
                }
            }) { AppUtils.logThrowable(it) }
        } catch (e: Exception) {
            Logger2.logError("requestCameraPermission error: $e", false)
            AppUtils.logThrowable(e)
        }
    }

    /** The add-photo dialog's choice (ChatDetailDialogClickListener): true takes a photo, false a video. */
    fun pickImage(fromCamera: Boolean) = requestCameraPermission(fromCamera)

    fun requestGalleryPermission() {
        try {
            // API 33 and above request READ_MEDIA_IMAGES; older versions request
            // WRITE_EXTERNAL_STORAGE.
            val permission = if (Build.VERSION.SDK_INT >= 33) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            // The gallery picker opens only on a true result; a denial shows nothing.
            permissionRequester?.requestLocationAccess(permission)?.subscribe { granted ->
                if (granted == true) {
                    photoLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                }
            }
        } catch (e: Exception) {
            Logger2.logError("requestGalleryPermission error: $e", false)
            AppUtils.logThrowable(e)
        }
    }

    /**
     * Both RECORD_AUDIO and CAMERA must be granted, and a patient member must be known, before the
     * overlay call view is prepared. The patient's name with title labels it, or an empty string
     * when there is none.
     */
    fun requestVideoCallPermission() {
        try {
            permissionRequester?.requestDeviceAccess(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                ?.subscribe { granted ->
                    val patient = patientMember
                    if (granted == true && patient != null) {
                        prepareVideoCallView(roomId, patient.nameWithTitle ?: "", patient)
                    }
                }
        } catch (e: Exception) {
            Logger2.logError("requestVideoCallPermission error: $e", false)
            AppUtils.logThrowable(e)
        }
    }

    fun scrollViewToBottomMain() {
        try {
            // Posting waits until the list has laid out its current items. With 5 items it scrolls
            // to position 4; with none it does nothing.
            binding.rvChat.post {
                val count = messageAdapter?.itemCount ?: 0
                if (count > 0) binding.rvChat.scrollToPosition(count - 1)
            }
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("scrollViewToBottomMain : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    /**
     * Titles the dialog and relabels the first three entries of R.array.arr_photo. Choice 0 takes
     * a photo, 1 takes a video, and any other choice closes the dialog.
     */
    fun selectImage() {
        try {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(AppUtils.getLabel(requireActivity(), "add_photo_video"))
            // The array must hold at least three entries, since indexes 0 to 2 are overwritten; a
            // shorter one throws, and the catch logs it.
            val options = resources.getStringArray(R.array.arr_photo)
            options[0] = AppUtils.getLabel(requireActivity(), "take_photo")
            options[1] = AppUtils.getLabel(requireActivity(), "take_video")
            options[2] = AppUtils.getLabel(requireActivity(), "cancel")
            builder.setItems(options) { dialog, item ->
                when (item) {
                    0 -> requestCameraPermission(true)
                    1 -> requestCameraPermission(false)
                    else -> dialog.dismiss()
                }
            }
            builder.show()
        } catch (e: Exception) {
            Logger2.logError("selectImage error: $e", false)
            e.message?.let { Sentry.captureMessage("selectImageMain : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    /**
     * Keeps an existing client id, which a resend passes, and otherwise makes a new UUID. The
     * upload runs in ImageSendTask on a new thread, so this returns before anything is sent.
     */
    fun sendMediaMessage(
        type: Int? = null,
        text: String,
        mimeType: String?,
        size: Long? = null,
        path: String?,
        height: Int? = null,
        width: Int? = null,
        uri: Uri? = null,
        clientId: String = ""
    ) {
        try {
            var msgClientId = clientId
            if (msgClientId.isEmpty()) {
                msgClientId = UUID.randomUUID().toString()
            }
            Thread {
                chat.ImageSendTask(msgClientId, this, text, path, uri, height, width, size, mimeType, type).run()
            }.start()
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
        }
    }

    /**
     * Uses the same client-id rule as sendMediaMessage. viewModel.sendMessage runs on a new
     * thread, so the caller does not wait for it.
     */
    private fun sentMessageMain(type: Int, encounterId: String, message: String, clientId: String) {
        try {
            var msgClientId = clientId
            if (msgClientId.isEmpty()) {
                msgClientId = UUID.randomUUID().toString()
            }
            var encounter = ""
            if (encounterId.isNotEmpty()) {
                encounter = encounterId
            }
            Thread {
                viewModel.sendMessage(msgClientId, message, type, encounterId, encounter)
            }.start()
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("sentMessageMain : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }
    // endregion

    // region Functions (override)
    override fun onRowSelected(btnId: Int, item: Any) {
        // 1 opens the video player, 2 toggles audio playback, 3 opens the file, 4 downloads, and 5
        // joins a call; any other code does nothing. Codes 1 to 3 use the local copy when the
        // media has a non-empty local path, and start a download otherwise.
        when (btnId) {
            1 -> try {
                val chatMessage = item as ChatMessageWithUsers
                // A non-empty local path means the video is already downloaded, so it opens in
                // VideoViewActivity. Otherwise the download starts, and the list redraws when
                // mediaDownloadState changes.
                if (chatMessage.media?.localPath != null && chatMessage.media?.localPath!!.isNotEmpty()) {
                    val intent = Intent(context, VideoViewActivity::class.java)
                    intent.putExtra("VideoUrl", chatMessage.media?.localPath!!)
                    requireActivity().startActivity(intent)
                } else {
                    downloadMedia(chatMessage)
                }
            } catch (e: Exception) {
                e.message?.let { Sentry.captureMessage("onButtonClick : $it", SentryLevel.ERROR) }
                AppUtils.logThrowable(e)
            }

            2 -> try {
                val chatMessage = item as ChatMessageWithUsers
                // A playing message is stopped by releasing the player and marking the row as not
                // playing. Otherwise a local copy starts playing, and a missing one is downloaded
                // first.
                if (chatMessage.media?.isPlaying == true) {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    messageAdapter?.playMusic(chatMessage, false)
                } else if (chatMessage.media?.localPath != null && chatMessage.media?.localPath!!.isNotEmpty()) {
                    playAudioFromPath(chatMessage)
                } else {
                    downloadMedia(chatMessage)
                }
            } catch (e: Exception) {
                e.message?.let { Sentry.captureMessage("onButtonClick : $it", SentryLevel.ERROR) }
                AppUtils.logThrowable(e)
            }

            3 -> try {
                val chatMessage = item as ChatMessageWithUsers
                if (chatMessage.media?.localPath != null && chatMessage.media?.localPath!!.isNotEmpty()) {
                    openFile(chatMessage.media?.localPath, chatMessage.media?.mimeType)
                } else {
                    downloadMedia(chatMessage)
                }
            } catch (e: Exception) {
                e.message?.let { Sentry.captureMessage("onButtonClick : $it", SentryLevel.ERROR) }
                AppUtils.logThrowable(e)
            }

            4 -> try {
                val chatMessage = item as ChatMessageWithUsers
                // Always downloads, even when a local copy exists.
                downloadMedia(chatMessage)
            } catch (e: Exception) {
                e.message?.let { Sentry.captureMessage("onButtonClick : $it", SentryLevel.ERROR) }
                AppUtils.logThrowable(e)
            }

            5 -> try {
                // Nothing happens unless a patient member is known.
                val patient = patientMember
                if (patient != null) {
                    val chatMessage = item as ChatMessageWithUsers
                    io.sentry.hints.ConstraintTables.stopCallRingtone()
                    val context: Context = AppApplication.instance
                    context.resources.getString(R.string.app_name)
                    context.resources.getString(R.string.app_name)
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Clear any pending call notifications before joining the call
                    val notificationManager = NotificationManagerCompat.from(AppApplication.instance)
                    // Active notifications whose group key contains CALL_GROUP are cancelled by
                    // id, with a null tag.
                    for (notification in notificationManager.activeNotifications) {
                        if (notification.groupKey.contains("CALL_GROUP")) {
                            notificationManager.cancel(null, notification.id)
                        }
                    }
                    // The patient's full name, title and photo travel to the call screen in this
                    // object. The voip token comes from the tapped message's call log and may be
                    // null.
                    val notificationData = NotificationData()
                    notificationData.participantName = patient.firstName + " " + patient.lastName
                    notificationData.participantTitle = patient.title
                    notificationData.participantImage = patient.photo
                    val intent = Intent(requireActivity(), VideoCallActivity::class.java)
                    intent.putExtra("roomId", roomId)
                    intent.putExtra("type", "")
                    intent.putExtra("userIdentity", patient.userId)
                    intent.putExtra("voipToken", chatMessage.chatMessage?.callLog?.token)
                    intent.putExtra("isVideoCall", true)
                    intent.putExtra("notif_data", notificationData)
                    intent.putExtra("video_from_forground", true)
                    intent.putExtra("isJoinCall", true)
                    intent.putExtra("call_response_key", "call_receive")
                    // Using the current time as the action gives each join intent a distinct
                    // action value.
                    intent.action = System.currentTimeMillis().toString()
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.message?.let { Sentry.captureMessage("onButtonClick : $it", SentryLevel.ERROR) }
                AppUtils.logThrowable(e)
            }
        }
    }

    override fun onToolbarHeadingButtonClicked() {
        Logger2.logDebug("onToolbarHeadingButtonClicked", false)
    }

    override fun onToolbarListButtonClicked() {
        Logger2.logDebug("onToolbarListButtonClicked", false)
    }

    override fun onToolbarFormatButtonClicked(format: org.wordpress.aztec.ITextFormat) {
        Logger2.logDebug("onToolbarFormatButtonClicked", false)
    }

    override fun onToolbarExpandButtonClicked() {
        Logger2.logDebug("onToolbarExpandButtonClicked", false)
    }

    override fun onToolbarCollapseButtonClicked() {
        Logger2.logDebug("onToolbarCollapseButtonClicked", false)
    }

    override fun onToolbarMediaButtonClicked() {
    }

    override fun onToolbarHtmlButtonClicked() {
        try {
            // While the visual editor still has media pending, switching to the HTML source view
            // is refused with a toast.
            val hasPendingMedia = richEditor?.visualEditor?.hasPendingMedia()
            if (hasPendingMedia == true) {
                Toast.makeText(activity, R.string.media_upload_dialog_message, Toast.LENGTH_LONG).show()
            } else {
                // toggleEditorMode switches between the visual editor and the HTML source editor.
                richEditor?.toolbar?.toggleEditorMode()
            }
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("onToolbarHtmlButton : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    /**
     * The state is only logged; the LiveData and socket observers update the screen instead.
     */
    override fun render(state: ChatDetailState) {
        state as ChatDetailState
        Logger2.logDebug("onStateChange " + state.isReloaded, false)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // The encounter-notes row fetches the notes number through the view model, and only when
        // an encounter id is known. The edit icon opens ContactProviderActivity with the patient
        // id and roomEncounter's encounter id, falling back to the one in roomWithMembers.
        if (id == null || id != R.id.linearTelraNo) {
            if (id != null && id == R.id.imgEdit) {
                try {
                    val intent = Intent(activity, ContactProviderActivity::class.java)
                    intent.putExtra("patient_id", patientMember?.userId)
                    if (roomEncounter?.encounter?.id != null) {
                        intent.putExtra("encounter_id", roomEncounter?.encounter?.id)
                    } else {
                        intent.putExtra("encounter_id", roomWithMembers?.encounter?.id)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.message?.let { Sentry.captureMessage("contactProvider : $it", SentryLevel.ERROR) }
                    AppUtils.logThrowable(e)
                }
            }
        } else if (encounterId.isNotEmpty()) {
            viewModel.getTelraNo(requireActivity(), encounterId)
        }
    }
    // endregion

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_chat_detail, container, false)
    }

    /**
     * Reads the arguments before any view exists. setChatUser checks for a view, so the call here
     * only picks the patient and provider members; participants, patientId and the review wait for
     * a later call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            try {
                // The practice code is cleared first, so a room without one does not keep the
                // previous room's code.
                AppFlags.practiceCode = ""
                if (bundle.containsKey("roomInfo")) hasRoomInfo = bundle.getBoolean("roomInfo")

                if (bundle.containsKey("intent_is_from_chats")) fromChats = bundle.getBoolean("intent_is_from_chats")

                if (bundle.containsKey("intent_is_from_call")) isFromCall = bundle.getBoolean("intent_is_from_call", false)

                // room_encounter wins over room when both are given.
                if (bundle.containsKey("room_encounter")) {
                    roomEncounter = bundle.get("room_encounter") as RoomEncounter?
                    if (roomEncounter?.room?.practice?.code != null) {
                        AppFlags.practiceCode = roomEncounter?.room?.practice?.code!!
                    }
                    roomEncounter?.room?.members?.let { setChatUser(it) }
                } else if (bundle.containsKey("room")) {
                    roomWithMembers = bundle.get("room") as RoomWithMembersEncounters?
                    if (roomWithMembers?.room?.practice?.code != null) {
                        AppFlags.practiceCode = roomWithMembers?.room?.practice?.code!!
                    }
                    roomWithMembers?.members?.let { setChatUser(it) }
                } else {
                    Logger2.logDebug("else", false)
                }
                // When the room gave no practice code, the practice id is used as the code.
                if (AppFlags.practiceCode.isEmpty()) AppFlags.practiceCode = AppFlags.practiceId
            } catch (e: Exception) {
                e.message?.let { Sentry.captureMessage("arguments : $it", SentryLevel.ERROR) }
                AppUtils.logThrowable(e)
            }
        }
    }

    /**
     * The steps run in an order later ones rely on. setToolbar sets roomId before the room is
     * loaded, checkForClosedChat sets encounterStatus before displayCall, and the adapter exists
     * before the observers update it. Most groups have their own catch, so one failing group does
     * not stop the next. Anything else that escapes lands in the outer catch, and the rest of the
     * setup is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (activity != null) {
                // Created only while attached to an activity; without it, the permission requests
                // below do nothing.
                permissionRequester = PermissionHelper(this)
            }
            try {
                richEditor = org.wordpress.aztec.Aztec.with(
                    binding.visualEditor,
                    binding.sourceEditor,
                    binding.toolbarAjtec,
                    this
                )
            } catch (e: Exception) {
                AppUtils.logThrowable(e)
            }
            // Labels come from AppUtils.getLabel by key, not from string resources.
            initialViews()
            try {
                if (arguments != null) {
                    // With is_from_act, the editor is prefilled from a chosen template.
                    if (arguments?.containsKey("is_from_act") == true) {
                        showTemplate { template -> binding.visualEditor.setText(template) }
                    }
                }
            } catch (e: Exception) {
                Logger2.logError(e.toString(), false)
            }
            // the past encounters row opens the room's encounter list
            view.findViewById<View?>(R.id.tvPastEncounter)?.setOnClickListener(ChatDetailClickListener(this, 3))
            try {
                binding.templateView.setOnClickListener {
                    // The template view fills the editor the same way, replacing any typed text.
                    showTemplate { template -> binding.visualEditor.setText(template) }
                }
            } catch (e: Exception) {
                e.message?.let { Sentry.captureMessage("templateView : $it", SentryLevel.ERROR) }
                AppUtils.logThrowable(e)
            }
            initToolbar()
            initRecording()
            // The shimmer runs until hideProgressIndicator, which is called when the room, the
            // messages or certain socket events arrive.
            showProgressIndicator()
            try {
                // other_chat_room 1 marks a room the user only watches. The paperclip, the edit
                // icon and the top bar are hidden, and the view model is told.
                if (arguments != null && requireArguments().containsKey("other_chat_room") && requireArguments().getInt("other_chat_room") == 1) {
                    viewModel.isOtherChatRoom = true
                    binding.paperclip.visibility = View.GONE
                    binding.imgEdit.visibility = View.GONE
                    binding.relativeTop.visibility = View.GONE
                } else {
                    viewModel.isOtherChatRoom = false
                    binding.imgEdit.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.message?.let { Sentry.captureMessage("viewInitialization : $it", SentryLevel.ERROR) }
                AppUtils.logThrowable(e)
            }
            setToolbar()
            try {
                binding.rvChat.layoutManager = LinearLayoutManager(activity)
                // With no item animator, the frequent full notifyDataSetChanged calls redraw
                // without animation.
                binding.rvChat.itemAnimator = null
                // setToolbar just above sets roomId. With no room argument it stays empty, and
                // nothing is loaded.
                if (roomId.isNotEmpty()) {
                    getRoomFromDatabase()
                    // Besides the local read, the view model syncs the room.
                    viewModel.syncRoom(roomId)
                }
            } catch (e: Exception) {
                e.message?.let { Sentry.captureMessage("chatListView : $it", SentryLevel.ERROR) }
                AppUtils.logThrowable(e)
            }
            handleSocketObservables()
            initInputListeners()
            displayTelraNo(this)
            // A smaller bottom means the list got shorter, for example when the keyboard opens, so
            // the newest message is scrolled back into view.
            binding.rvChat.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (bottom < oldBottom) scrollViewToBottomMain()
            }
            // Sets encounterStatus and the open or closed layout before displayCall below reads
            // the status.
            checkForClosedChat()
            liveDataObservables()
            // requireArguments throws when there are no arguments, and the outer catch then skips
            // everything after it.
            if (requireArguments().containsKey("encounter_mode")) displayCall()
            // If offline at start, the notice shows and the socket is asked to reconnect; later
            // changes arrive through connectionStatus.
            if (!AppConstants.isConnected) {
                binding.tvOffline.visibility = View.VISIBLE
                AppConstants.reconnect()
            } else {
                binding.tvOffline.visibility = View.GONE
            }
            // Runs after the encounter row is set, so a notes notification can open the notes
            // screen at once.
            checkFromNotification()
            // These observers are attached only after getRoomFromDatabase has made the adapter.
            observeViewModelData()
            // A screen opened from a call runs displayCall again 400 ms later on the main looper,
            // in addition to any immediate call from encounter_mode.
            if (isFromCall) {
                Handler(Looper.getMainLooper()).postDelayed({ displayCall() }, 400L)
            }
        } catch (ex: Exception) {
            Logger2.logError("Create view error: $ex", false)
            ex.message?.let { Sentry.captureMessage("onViewCreated : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(ex)
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this room as the one on screen. onPause clears the mark, so it holds only while
        // the fragment is resumed.
        AppConstants.currentRoomShown = roomId
    }

    override fun onPause() {
        super.onPause()
        try {
            // Hides the keyboard when leaving the screen.
            AppUtils.hideKeyboard(requireActivity())
            AppConstants.currentRoomShown = ""
        } catch (e: Exception) {
            Logger2.logError(e.toString(), false)
        }
    }

    /**
     * Releases the recorder and the player when the screen stops; a recording in progress is
     * released without being stopped.
     */
    override fun onStop() {
        super.onStop()
        try {
            // release frees the native resources, and the fields are nulled so later null checks
            // see them gone.
            mediaRecorder?.release()
            mediaPlayer?.release()
            mediaRecorder = null
            mediaPlayer = null
        } catch (e: Exception) {
            Logger2.logError("onStop error: $e", false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // clear, not dispose, so the same container can take new subscriptions when the view
            // is created again.
            disposables.clear()
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("onDestroyView : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The chat timer started by checkForChatReviewed is told to stop only for screens opened
        // from the chat list that have a known patient id.
        if (fromChats) {
            val id = patientId
            if (id != null) {
                AppGlobals.isChatTimerActive = false
                AppConstants.emitChatTimer("stop", id)
            }
        }
    }
    // endregion

    // region Collapsed functions
    fun displayTelraNo(listener: View.OnClickListener) {
        try {
            // Room for the info icon goes on the end side: right padding in left-to-right layouts,
            // left padding in right-to-left ones.
            if (!AppUtils.isRtlLayout(requireActivity())) {
                binding.etReason.setPadding(0, 0, resources.getDimension(R.dimen.icon_size4).toInt(), 0)
            } else {
                binding.etReason.setPadding(resources.getDimension(R.dimen.icon_size4).toInt(), 0, 0, 0)
            }
            // The info icon beside the reason opens the notes screen directly, without the
            // notes-number request that onClick makes.
            binding.imgReasonInfo.setOnClickListener { navigateToTelraNo() }
            try { // The edit icon is only shown to the member who created the room.
                val createdBy = roomWithMembers?.room?.createdBy
                // createdBy is compared as an Int with the provider member's user id. A missing or
                // non-numeric user id gives null, which hides the icon unless createdBy is also
                // null.
                if (createdBy != providerMember?.userId?.toIntOrNull()) {
                    binding.imgEdit.visibility = View.GONE
                }
            } catch (e: Exception) {
                Logger2.logError("displayTelraNo imgEdit error: $e", false)
            }
            // A roomEncounter with an encounter id wins and also forces the edit icon to show.
            // Otherwise roomWithMembers' encounter id is used. If that is missing, the !! throws,
            // the catch logs it, and the click listeners below are not set.
            if (roomEncounter?.encounter?.id != null) {
                encounterId = roomEncounter?.encounter?.id!!
                setEncounter(roomEncounter?.encounter)
                binding.imgEdit.visibility = View.VISIBLE
            } else {
                encounterId = roomWithMembers?.encounter?.id!!
                setEncounter(roomWithMembers?.encounter)
            }
            // Both taps go to the given listener, which onViewCreated passes as this fragment, so
            // onClick handles them.
            binding.linearTelraNo.setOnClickListener(listener)
            binding.imgEdit.setOnClickListener(listener)
        } catch (e: Exception) {
            Logger2.logError("displayTelraNo error: $e", false)
        }
    }

    private fun setEncounter(encounter: EncountersItem?) {
        try {
            val complaint = encounter?.complaint
            // An empty or missing complaint shows as N/A.
            binding.etReason.text = if (complaint.isNullOrEmpty()) "N/A" else complaint
            // The chronometer counts from the encounter's updatedAt time, wrapped in " (" and ")".
            // A missing or unparsable date throws here and leaves the chronometer unchanged.
            val targetDate = DateFormats.parseDate(encounter?.updatedAt!!)
            binding.chronometer.setReferenceTime(targetDate!!.time)
            binding.chronometer.setPrefix(" (")
            binding.chronometer.setSuffix(")")
        } catch (e: Exception) {
            Logger2.logError("setEncounter error: $e", false)
        }
    }

    /**
     * The header name starts as the waiting_for_provider label. It becomes the patient's name with
     * title, or else the first name plus the last name when there is one. Besides the header, this
     * is where roomId is taken from the room.
     */
    fun setToolbar() {
        try {
            var headName: String? = AppUtils.getLabel(AppApplication.instance.applicationContext, "waiting_for_provider")
            var type: String? = ""
            val photoUrl: String
            val patient = patientMember
            if (patient != null) {
                if (!patient.nameWithTitle.isNullOrEmpty()) {
                    headName = patient.nameWithTitle
                } else {
                    headName = patientMember!!.firstName!!
                    if (!patientMember!!.lastName.isNullOrEmpty()) {
                        headName = headName + " " + patientMember!!.lastName
                    }
                }
                // With no patient photo, the URL is an empty string.
                photoUrl = if (!patient.photo.isNullOrEmpty()) patient.photo!! else ""
            } else {
                photoUrl = ""
            }
            if (roomEncounter != null) {
                // The !! calls throw if the room or its id is missing; the catch then logs, and
                // the header is not set.
                roomId = roomEncounter!!.room!!.id
                if (roomEncounter!!.encounter != null) {
                    type = roomEncounter!!.encounter!!.type
                }
                // For encounter-request rooms with a managing member, the patient moves into the
                // subtitle. For a patient named N, the title becomes the waiting_for_provider
                // label and the subtitle becomes the patient label, ": " and N.
                if (roomEncounter?.room?.encounterType != null && roomEncounter?.room?.encounterType!!.startsWith("encounters_requests")) {
                    if (roomEncounter?.encounter != null && roomEncounter?.encounter?.managedBy != null) {
                        type = AppUtils.getLabel(AppApplication.instance.applicationContext, "patient") + ": " + headName
                        headName = AppUtils.getLabel(AppApplication.instance.applicationContext, "waiting_for_provider")
                    }
                }
            } else if (roomWithMembers != null) {
                roomId = roomWithMembers?.room?.id!!
                if (roomWithMembers!!.encounter != null) {
                    type = roomWithMembers!!.encounter?.type
                }
                if (roomWithMembers?.room?.encounterType != null && roomWithMembers?.room?.encounterType!!.startsWith("encounters_requests")) {
                    if (roomWithMembers?.encounter != null && roomWithMembers?.encounter?.managedBy != null) {
                        type = AppUtils.getLabel(AppApplication.instance.applicationContext, "patient") + ": " + headName
                        headName = AppUtils.getLabel(AppApplication.instance.applicationContext, "waiting_for_provider")
                    }
                }
            }
            // Set here as well as in onResume, so the room counts as shown once its id is known.
            AppConstants.currentRoomShown = roomId
            setHeaderData(headName, type, photoUrl)
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("setHeaderData : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    /**
     * Joins the members' names with title by comma and space; members A and B give "A, B". The
     * names follow the grey participants label, in black.
     */
    private fun setMultipleParticipant(user: List<MembersItem>) {
        val ill: MutableList<Unit> = ArrayList(user.size)
        var name = ""
        for (userItem in user) {
            if (name.isNotEmpty()) name += ", "
            name += userItem.nameWithTitle
            ill += Unit
        }
        binding.tvParticipant.text = AppUtils.buildTwoColorText(
            ContextCompat.getColor(requireActivity(), R.color.color_grey),
            AppUtils.getLabel(requireActivity(), "participants") + ": ",
            name,
            ContextCompat.getColor(requireActivity(), R.color.color_black)
        )
        // The screen-view analytics event carries the same name list and is pushed only when
        // AppApplication.domainHelper is set.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.pushEvent("Chat Detail Screen Viewed", mapOf("participants" to name))
        }
    }

    private fun initialViews() {
        binding.tvNotes.text = AppUtils.getLabel(requireActivity(), "encounter_notes")
        binding.tvNoEncounter.text = AppUtils.getLabel(requireActivity(), "no_active_encounter")
        binding.templateView.text = AppUtils.getLabel(requireActivity(), "custom_templates")
        binding.tvOffline.text = AppUtils.getLabel(requireActivity(), "you_are_offline")
        binding.visualEditor.hint = AppUtils.getLabel(requireActivity(), "start_typing")
        binding.tvReasonLabel.text = AppUtils.getLabel(requireActivity(), "reason_for_visit")
    }

    fun showCloseRoomAlert() {
        try {
            // The close button runs closeRoomListener, which asks the view model to close the
            // room; the roomClosed LiveData then shows the closed layout.
            AppHelper.showTwoButtonDialog(
                requireActivity(),
                AppUtils.getLabel(requireActivity(), "close_conversation"),
                AppUtils.getLabel(requireActivity(), "close_chat_msg"),
                AppUtils.getLabel(requireActivity(), "close"),
                AppUtils.getLabel(requireActivity(), "cancel"),
                closeRoomListener,
                dismissListener
            )
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("showCloseRoomAlert : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    private fun showProgressIndicator() {
        try {
            binding.shimmerLayout.startShimmer()
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("showProgressIndicator : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
            Logger2.logError("showProgressIndicator error: $e", false)
        }
    }

    private fun hideProgressIndicator() {
        try {
            // runOnUiThread is used because socket subscriptions without observeOn call this from
            // the emitting thread. With no activity, nothing happens.
            activity?.runOnUiThread {
                binding.shimmerLayout.stopShimmer()
                binding.rvChat.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Logger2.logError("hideProgressIndicator error: $e", false)
        }
    }

    /**
     * Marks the row as playing before preparing, and releases any previous player first so only
     * one plays. prepare() is synchronous. On an IOException the unprepared player is still kept,
     * to be released on the next tap or in onStop.
     */
    private fun playAudioFromPath(chatMessage: ChatMessageWithUsers) {
        messageAdapter?.playMusic(chatMessage, true)
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        val player = MediaPlayer()
        try {
            player.setDataSource(chatMessage.media?.localPath)
            player.prepare()
            player.start()
        } catch (e: IOException) {
            Logger2.logError("prepare() failed", false)
        }
        mediaPlayer = player
    }

    private fun initInputListeners() {
        // Blank text is not sent. Other text goes as a plain message (type 0, no encounter, new
        // client id), and the editor is cleared at once, before the send finishes.
        binding.btnSend.clicks().subscribe {
            val message = binding.visualEditor.text.toString()
            if (message.isNotBlank()) {
                sentMessageMain(0, "", message, "")
                binding.visualEditor.setText("")
            }
        }
        // the root layout's listener is the keyboard Done bar's (GlobalLayoutHandler 0, whose log names this step);
        // scrolling to the end on every layout asked for the next layout without end
        binding.rootLayout.viewTreeObserver?.addOnGlobalLayoutListener(GlobalLayoutHandler(0, this))
        // RxBinding also emits the current text on subscribe, so the send button starts disabled
        // for an empty editor.
        binding.visualEditor.textChanges().subscribe { text ->
            binding.btnSend.isEnabled = !text.isNullOrBlank()
        }
        binding.btnAttachment.clicks().subscribe {
            // The attachment button offers only photo or video capture.
            selectImage()
        }
    }

    private fun initRecording() {
        try {
            // One fixed file in app storage serves every recording.
            audioFilePath = AppUtils.getStorageDirectory().absolutePath + "/d2dAudioRecorded.m4a"
            // Each tap builds and starts a new recorder on the microphone, writing AAC into an
            // MPEG-4 file. The setup calls must keep this order before prepare and start, and a
            // failure leaves the recording bar hidden.
            binding.chatVoiceRecording.setOnClickListener {
                try {
                    mediaRecorder = MediaRecorder().apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        setOutputFile(audioFilePath)
                        prepare()
                        start()
                    }
                    binding.audioRecordingLayout.visibility = View.VISIBLE
                } catch (e: Exception) {
                    AppUtils.logThrowable(e)
                }
            }
            binding.stopPlaying.setOnClickListener {
                // Stop must come before release, so the file is finalized before it is sent.
                // Stopping before any audio was captured throws, and then nothing is sent.
                val stopped = try {
                    mediaRecorder?.stop()
                    true
                } catch (e: RuntimeException) {
                    AppUtils.logThrowable(e)
                    false
                }
                // The recorder is released and the bar hidden whether or not stop threw.
                mediaRecorder?.release()
                mediaRecorder = null
                binding.audioRecordingLayout.visibility = View.GONE
                // The file is sent as audio/mp4, so setCapturedImage skips the size query.
                if (stopped) setCapturedImage(audioFilePath, "audio/mp4", Uri.fromFile(File(audioFilePath)), "")
            }
            // Discarding releases the recorder without stopping it and deletes the file, so
            // nothing is sent.
            binding.selectedStopPlaying.setOnClickListener {
                mediaRecorder?.release()
                mediaRecorder = null
                File(audioFilePath).delete()
                binding.audioRecordingLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
            Logger2.logError("initRecording error: $e", false)
        }
    }

    private fun setOfflineLayout(visible: Boolean) {
        try {
            binding.tvOffline.visibility = if (visible) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            Logger2.logError("setOfflineLayout error: $e", false)
        }
    }

    private fun showMainLayout() {
        try {
            // The recording bar stays only while a recording runs, so its stop and discard stay reachable.
            binding.audioRecordingLayout.visibility = if (mediaRecorder != null) View.VISIBLE else View.GONE
            binding.refreshLayout.visibility = View.GONE
            binding.selMediaLayout.visibility = View.GONE
            binding.recordingLayout.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the label for key in a one-button dialog; the OK button only logs the key.
     */
    private fun showAlert(key: String) {
        AppHelper.showAlertDialog(
            requireActivity(),
            null,
            AppUtils.getLabel(requireActivity(), key),
            AppUtils.getLabel(requireActivity(), "ok")
        ) { _, _ ->
            Logger2.logDebug(key, false)
        }
    }

    private fun liveDataObservables() {
        try {
            // A sent message replaces its row in the adapter, and the list scrolls to the end.
            viewModel.messageSent.observe(viewLifecycleOwner) { message ->
                messageAdapter?.updateMessage(message as ChatMessageWithUsers)
                scrollViewToBottomMain()
            }
            viewModel.mediaUploaded.observe(viewLifecycleOwner) {
                binding.uploadProgressLayout.visibility = View.GONE
            }
            // The emitted value is used as a View visibility constant, and null hides the upload
            // progress.
            viewModel.statusLiveData.observe(viewLifecycleOwner) {
                binding.uploadProgressLayout.visibility = it ?: View.GONE
            }
            viewModel.roomClosed.observe(viewLifecycleOwner) {
                // A room closed through the view model and one closed from the socket show the
                // same layout.
                showClosedChatLayout()
            }
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("liveDataObservables : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    private fun handleSocketObservables() {
        val disposable = disposables
        try {
            // At each status change the notice follows AppConstants.isConnected, not the emitted
            // value.
            AppConstants.connectionStatus.observe(viewLifecycleOwner) {
                setOfflineLayout(!AppConstants.isConnected)
            }
            // Any live event switches the layout back to the main one before the delivery
            // timestamp is handled; the socket emits it from its own thread, so it is handled on the main one.
            disposable.add(AppConstants.liveEvent.observeOn(AndroidSchedulers.mainThread()).subscribe { response ->
                showMainLayout()
                lifecycleScope.launch { manageChatDeliveryTimestamp(response as DeliveryTimestampResponse) }
            })
            // Without observeOn, this and the other subscriptions that lack it run on the thread
            // the stream emits on. Here the work moves onto lifecycleScope, whose dispatcher is
            // the main thread.
            disposable.add(AppConstants.deliveryStatus.subscribe { status ->
                lifecycleScope.launch { manageDeliveryStatus(status as DeliveryStatus) }
            })
            disposable.add(AppConstants.chatMessageFromSocket.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // A new socket message scrolls the list to the end; the list content itself comes
                // from the message LiveData.
                scrollViewToBottomMain()
            })
            disposable.add(AppConstants.closeRoomFromSocket.observeOn(AndroidSchedulers.mainThread()).subscribe {
                showClosedChatLayout()
            })
            disposable.add(AppConstants.chatMessageFailed.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // A failed send only stops the loader.
                hideProgressIndicator()
            })
            // Each expertBookingRequest event sends one unsent message: the one whose key sorts
            // first.
            disposable.add(AppConstants.expertBookingRequest.subscribe {
                sendUnsentMessages()
            })
            disposable.add(AppConstants.callRequest.observeOn(AndroidSchedulers.mainThread()).subscribe { message ->
                showAlert(message.toString())
            })
            // A call response asks the socket for the room's messages before elapsedTime.
            disposable.add(AppConstants.callResponse.subscribe {
                getOldChatMessage(elapsedTime)
            })
            disposable.add(AppConstants.chatWaitingWithUsers.subscribe {
                hideProgressIndicator()
            })
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("handleSocketObservables : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    private fun scheduleLine(close: Boolean) {
        // Passing null removes every pending callback on this handler, so an earlier reset cannot
        // fire later. true shows the unread line at once; false clears it after 3000 ms.
        handler.removeCallbacksAndMessages(null)
        if (close) {
            AppGlobals.isUnreadLineShown = true
        } else {
            handler.postDelayed({ AppGlobals.isUnreadLineShown = false }, 3000L)
        }
    }

    internal suspend fun manageDeliveryStatus(deliveryStatus: DeliveryStatus) {
        try {
            // The database write runs on the Default dispatcher. The adapter update after it runs
            // back on the lifecycleScope dispatcher.
            // The list is copied on the main thread, where it is changed.
            val messages = ArrayList(messageList)
            // The store returns the changed message, which replaces its row in the adapter. A
            // failure in that update is reported apart from a failure in the store.
            val updatedChatMessage = withContext(Dispatchers.Default) {
                ChatDeliveryStore.insertDelivery(deliveryStatus, messages)
            }
            try {
                messageAdapter?.updateMessage(updatedChatMessage)
            } catch (e: Exception) {
                e.message?.let { Sentry.captureMessage("manageDeliveryStatus 1 : $it", SentryLevel.ERROR) }
                AppUtils.logThrowable(e)
            }
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("manageDeliveryStatus : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    internal suspend fun manageChatDeliveryTimestamp(request: DeliveryTimestampResponse) {
        try {
            // A response without a delivery timestamp is ignored.
            if (request.deliveryTimestamp == null) return

            withContext(Dispatchers.Default) {
                ChatDeliveryStore.insertChatDeliveryTimestamp(request)
            }

            val deliveredRoomId = request.deliveryTimestamp?.roomId
            // After storing, messages are reloaded only when the timestamp belongs to the room on
            // screen.
            if (deliveredRoomId != null && roomId == deliveredRoomId) {
                viewModel.getMessages(deliveredRoomId)
            }
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("manageChatDeliveryTimestamp : $it", SentryLevel.ERROR) }
            e.printStackTrace()
        }
    }

    private fun downloadMedia(item: ChatMessageWithUsers) {
        val file = AppUtils.getStorageDirectory()
        // The download target is the storage directory plus clientId and extension, so clientId
        // abc with extension .mp4 gives abc.mp4. Without media nothing is set, but the view model
        // is still asked.
        item.media?.file = File(file, "${item.media?.clientId}${item.media?.extension}")
        viewModel.downloadMedia(item)
    }

    private fun sendUnsentMessages() {
        try {
            if (unsentMessages.isNotEmpty()) {
                // The oldest unsent message is sent first.
                val sortedMap = unsentMessages.toList().sortedWith(compareBy { it.first }).toMap()
                // Pairs are sorted by key and the first is taken, so each call sends exactly one
                // message; keys "b1" and "a7" send "a7".
                val unsentMessage = sortedMap.getValue(sortedMap.keys.elementAt(0))
                val chatMessage = unsentMessage.chatMessage
                // An encounter message is resent with its complaint as text, a media message with
                // its local file and type, and anything else as plain text. The existing client id
                // is reused each time, and a case with missing fields sends nothing.
                when {
                    chatMessage?.encounter != null -> {
                        val id = chatMessage.encounter?.id
                        if (id != null) {
                            sentMessageMain(AppConstants.encounterMessageType, id, chatMessage.encounter?.complaint!!, chatMessage.chatMsgClientId)
                        }
                    }
                    unsentMessage.media != null -> {
                        if (!unsentMessage.media?.mimeType.isNullOrEmpty() && !unsentMessage.media?.localPath.isNullOrEmpty()) {
                            val localPath = unsentMessage.media?.localPath!!
                            val mimeType = unsentMessage.media?.mimeType!!
                            setCapturedImage(
                                localPath, mimeType,
                                Uri.fromFile(File(localPath)), unsentMessage.chatMessage?.chatMsgClientId!!
                            )
                        }
                    }
                    chatMessage != null -> {
                        val text = chatMessage.chatMsgText
                        if (text != null) {
                            sentMessageMain(0, "", text, chatMessage.chatMsgClientId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("sendUnsentMessages: $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
            Logger2.logError("sendUnsentMessages error: $e", false)
        }
    }

    /**
     * Members are picked in one of two ways. When other_chat_room is present, the first patient
     * and the first provider are taken. Otherwise it is a patient who is not the current user,
     * with the current user as provider.
     */
    fun setChatUser(roomMembers: List<MembersItem>) {
        try {
            if (arguments != null && requireArguments().containsKey("other_chat_room")) {
                patientMember = roomMembers.firstOrNull { it.userType == "patient" }
                providerMember = roomMembers.firstOrNull { it.userType == "provider" }
            } else {
                patientMember = roomMembers.firstOrNull { it.userId != currentUserId && it.userType == "patient" }
                providerMember = roomMembers.firstOrNull { it.userId == currentUserId }
            }

            // Participants, patientId, AppFlags.patientId and the review are set only when a view
            // exists.
            if (view != null) {
                setMultipleParticipant(roomMembers)
                val patient = patientMember
                if (patient != null) {
                    val userId = patient.userId
                    patientId = userId
                    // A missing or non-numeric user id throws here; the catch logs it, and the
                    // review below is skipped.
                    AppFlags.patientId = userId?.toIntOrNull()!!
                    if (!chatReviewed) {
                        var active = 1
                        if (roomEncounter != null) {
                            active = roomEncounter?.room?.isActive!!
                        } else if (roomWithMembers != null) {
                            active = roomWithMembers?.room?.isActive!!
                        }
                        // No review for watched rooms (other_chat_room 1) or inactive rooms
                        // (isActive 0). A room from neither argument counts as active (1).
                        if (!((arguments != null && requireArguments().containsKey("other_chat_room") && requireArguments().getInt("other_chat_room") == 1) || active == 0)) {
                            checkForChatReviewed(patientId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.logError("setChatUser error: $e", false)
            e.message?.let { Sentry.captureMessage("setChatUser : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    /**
     * Shows the closed message in the recording layout and hides the refresh, voice-recording and
     * top layouts.
     */
    private fun showClosedChatLayout() {
        try {
            binding.tvClosedChat.text = AppUtils.getLabel(requireActivity(), "close_chat_message")
            binding.refreshLayout.visibility = View.GONE
            binding.recordingLayout.visibility = View.VISIBLE
            binding.audioRecordingLayout.visibility = View.GONE
            binding.relativeTop.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkForClosedChat() {
        try {
            val roomStatus: Int
            if (roomEncounter != null) {
                // The !! calls throw when the room or its encounter has no status; the catch then
                // logs, and no layout changes. The roomEncounter branch reads the encounter status
                // first, the other branch the room status first.
                encounterStatus = roomEncounter!!.encounter?.status!!
                roomStatus = roomEncounter?.room?.isActive!!
            } else if (roomWithMembers != null) {
                roomStatus = roomWithMembers!!.room?.isActive!!
                encounterStatus = roomWithMembers?.encounter?.status!!
            } else {
                roomStatus = 1
            }
            // isActive 0 means closed: the closed layout shows, and no close or back actions are
            // set. For an open room, an other_chat_room value other than 2 only writes a log.
            // Otherwise encounter status 1 shows the notes and timer, any other status shows the
            // no-encounter label, and the close action is set.
            if (roomStatus == 0) {
                binding.llNotes.visibility = View.GONE
                binding.chronometer.visibility = View.GONE
                binding.tvNoEncounter.visibility = View.GONE
                binding.tvParticipant.visibility = View.VISIBLE
                binding.sendLayout.visibility = View.VISIBLE
                showClosedChatLayout()
            } else {
                if (arguments != null && requireArguments().containsKey("other_chat_room") && requireArguments().getInt("other_chat_room") != 2) {
                    Logger2.logDebug("ARGUMENT_OTHER_CHAT_ROOM", false)
                } else {
                    if (encounterStatus == 1) {
                        binding.llNotes.visibility = View.VISIBLE
                        binding.imgEdit.visibility = View.GONE
                        binding.chronometer.visibility = View.VISIBLE
                        binding.tvNoEncounter.visibility = View.GONE
                    } else {
                        binding.llNotes.visibility = View.GONE
                        binding.chronometer.visibility = View.GONE
                        binding.tvNoEncounter.visibility = View.VISIBLE
                    }
                    binding.tvParticipant.visibility = View.VISIBLE
                    binding.sendLayout.visibility = View.VISIBLE
                    // The app bar's close action asks for confirmation before closing.
                    setCloseButtonListener { showCloseRoomAlert() }
                }
                // Set for every open room: the back arrow and the profile area both go back
                // through the activity's back dispatcher.
                setInfoButtonListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("checkForClosedChat : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    private fun checkFromNotification() {
        try {
            if (arguments != null && arguments?.containsKey("notificationType") == true) {
                // Notification type "9" opens the encounter notes screen directly.
                if (arguments?.getString("notificationType") == "9") navigateToTelraNo()
            }
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("checkFromNotification : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    /**
     * roomWithMembers' encounter is tried first, then roomEncounter's if it has an id; with
     * neither, nothing opens.
     */
    private fun navigateToTelraNo() {
        if (roomWithMembers?.encounter != null) {
            val intent = Intent(requireActivity(), TelraNoActivity::class.java)
            intent.putExtra("encounter_id", roomWithMembers?.encounter?.id)
            startActivity(intent)
        } else if (roomEncounter != null && roomEncounter?.encounter != null) {
            if (roomEncounter?.encounter?.id != null) {
                val intent = Intent(requireActivity(), TelraNoActivity::class.java)
                intent.putExtra("encounter_id", roomEncounter?.encounter?.id)
                startActivity(intent)
            }
        }
    }

    /**
     * Asks the view model for the room and hides the loader once it arrives. Each call builds a
     * new adapter over the shared messageList and attaches it. Unless hasRoomInfo is set, the
     * message LiveData then replaces the list contents, stores them in the background, redraws,
     * hides the loader and scrolls to the end.
     */
    fun getRoomFromDatabase() {
        try {
            viewModel.getRoom(roomId)
            viewModel.roomData.observe(viewLifecycleOwner) {
                hideProgressIndicator()
            }
            messageAdapter = ChatMessageAdapter(requireActivity(), messageList, currentUserId, encounterId)
            // The adapter reports row taps to onRowSelected.
            messageAdapter!!.rowSelectionListener = this
            binding.rvChat.adapter = messageAdapter
            if (!hasRoomInfo) {
                try {
                    viewModel.getMessages(roomId).observe(viewLifecycleOwner) { messages ->
                        messageList.clear()
                        messageList.addAll(messages)
                        // DataStoreTask runs on its own thread, given the delivered list and 1.
                        Thread(app.analytics.DataStoreTask(messages, 1)).start()
                        messageAdapter?.notifyDataSetChanged()
                        hideProgressIndicator()
                        scrollViewToBottomMain()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("getRoomFromDatabase : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    private fun getOldChatMessage(oldestTime: Long) {
        try {
            AppConstants.emitMessagesBefore(oldestTime, currentUserId, roomId)
        } catch (e: Exception) {
            e.message?.let { Sentry.captureMessage("getOldChatMessage : $it", SentryLevel.ERROR) }
            AppUtils.logThrowable(e)
        }
    }

    private fun checkForChatReviewed(patientId: String?) {
        // Set before any check, so even a call with a null patientId uses up the single review.
        chatReviewed = true
        if (patientId != null) {
            // The review event is added to AppConstants.events only once, however often this runs.
            if (!AppConstants.events.contains("Reviewed Chat Conversation")) AppConstants.events.add("Reviewed Chat Conversation")
            if (fromChats) {
                try {
                    // When the socket reports the timer as completed, the AppGlobals flag is
                    // cleared; the flag is set just before the timer starts.
                    AppConstants.chatTimerCompleted.observe(viewLifecycleOwner) {
                        AppGlobals.isChatTimerActive = false
                    }
                } catch (e: Exception) {
                    e.message?.let { Sentry.captureMessage("displayChatTimer : $it", SentryLevel.ERROR) }
                    AppUtils.logThrowable(e)
                }
                AppGlobals.isChatTimerActive = true
                // Starts the socket chat timer for this patient.
                startChatTimer(patientId)
            }
        }
    }

    /**
     * Works in two modes. With a URI, the content resolver stream is copied into destination.
     * Without one, source is copied into destination by a FileChannel transfer.
     */
    @Throws(IOException::class)
    fun exportFile(uri: Uri?, source: File, destination: File) {
        if (uri != null) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // If the file cannot be created or opened, the error is logged here and thrown
                // to the caller.
                if (!destination.exists()) {
                    destination.createNewFile()
                }
                // A resolver that returns no stream is treated as a missing file.
                inputStream = requireActivity().contentResolver.openInputStream(uri)
                    ?: throw FileNotFoundException(uri.toString())
                outputStream = FileOutputStream(destination)
                inputStream?.use { input ->
                    outputStream.use { output -> input.copyTo(output) }
                }
            } catch (e: Exception) {
                Logger2.logError("exportFile error: $e", false)
                // Exceptions that are not IOException are wrapped in one, so callers only handle
                // IOException; the launchers catch it with runCatching and send nothing.
                throw e as? IOException ?: IOException(e)
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } else {
            // A FileNotFoundException while opening either stream is printed, not thrown. With no
            // source channel, the transfer is skipped.
            var sourceChannel: FileChannel? = null
            var destinationChannel: FileChannel? = null
            try {
                sourceChannel = FileInputStream(source).channel
                destinationChannel = FileOutputStream(destination).channel
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            try {
                // Both channels are closed whether or not the transfer throws.
                sourceChannel?.transferTo(0L, sourceChannel.size(), destinationChannel)
            } finally {
                sourceChannel?.close()
                destinationChannel?.close()
            }
        }
    }

    fun setCapturedImage(filePath: String, mimeType: String?, uri: Uri, clientId: String) {
        try {
            val options = BitmapFactory.Options()
            // Only the bounds are decoded, so no pixels load; for a file that is not an image,
            // both sizes come out as -1.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            val height = options.outHeight
            val width = options.outWidth
            var size = 0L
            var type: String?
            if (!mimeType.isNullOrEmpty()) {
                type = mimeType
            } else {
                // Size and type are looked up only when no MIME type was given, so otherwise size
                // stays 0. The size comes from the _size column of the URI's first row.
                requireActivity().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val columnIndex = cursor.getColumnIndex("_size")
                    cursor.moveToFirst()
                    size = cursor.getLong(columnIndex)
                }
                type = requireActivity().contentResolver.getType(uri)
                // The resolver's type comes first and the file extension is the fallback; a path
                // ending in .jpg gives image/jpeg.
                if (type.isNullOrEmpty()) {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                }
            }
            val text = getString(R.string.photo_msg)
            // The caption from R.string.photo_msg goes with every media type.
            sendMediaMessage(
                text = text,
                mimeType = type,
                size = size,
                path = filePath,
                height = height,
                width = width,
                uri = uri,
                clientId = clientId
            )
        } catch (e: Exception) {
            // On any failure, the upload progress is hidden and nothing is sent.
            binding.uploadProgressLayout.visibility = View.GONE
            AppUtils.logThrowable(e)
            Logger2.logError("setCapturedImage error: $e", false)
        }
    }
    // endregion

    // region toolbar of the host screen (ProviderBaseActivity's layout_toolbar)
    private fun hostActivity(): app.common.ProviderBaseActivity? = activity as? app.common.ProviderBaseActivity

    /** The host's app bar with the back arrow; the room's name, type and photo come with setHeaderData. */
    private fun initToolbar() {
        // Only a ProviderBaseActivity host gets this app bar setup; any other host gets none.
        hostActivity()?.let { host ->
            host.setToolbar()
            host.displayBack()
        }
    }

    /** The room header: the other member's name, the encounter type (or waiting label) and photo. */
    private fun setHeaderData(name: String?, type: String?, photoUrl: String?) {
        // A null name or photo becomes an empty string; the type is passed as it is.
        hostActivity()?.setUserProfileData(name ?: "", type, photoUrl ?: "")
    }

    /** Shows the app bar's close-chat action and runs onClose when it is tapped. */
    private fun setCloseButtonListener(onClose: () -> Unit) {
        // The close action lives in the activity's layout, so it is found through the activity,
        // not the binding; a missing view is skipped.
        val closeChat = requireActivity().findViewById<View?>(R.id.llCloseChat)
        closeChat?.visibility = View.VISIBLE
        closeChat?.setOnClickListener { onClose() }
    }

    /** The app bar's back arrow (the profile area of the header) runs onInfo. */
    private fun setInfoButtonListener(onInfo: () -> Unit) {
        requireActivity().findViewById<View?>(R.id.ivBack)?.setOnClickListener { onInfo() }
        requireActivity().findViewById<View?>(R.id.llUserProfile)?.setOnClickListener { onInfo() }
    }

    /** Starts the patient's chat timer on the socket (its end comes back as AppConstants.chatTimerCompleted). */
    private fun startChatTimer(patientId: String) {
        AppConstants.emitChatTimer("start", patientId)
    }
    // endregion

    // region members chat.ChatDetailHandler calls
    /** Whether the socket is connected now (the handler answers view-status requests only then). */
    val socketConnected: java.util.concurrent.atomic.AtomicBoolean
        get() = java.util.concurrent.atomic.AtomicBoolean(AppConstants.isConnected)

    /** The path of the photo file the camera/gallery pick writes to. */
    @JvmField
    var photoUrl: String = ""

    /** Sends a composed message: type 0 text, encounterId/clientId empty for a new plain message. */
    fun sendUserMessage(type: Int, encounterId: String, message: String, clientId: String) {
        sentMessageMain(type, encounterId, message, clientId)
    }

    /** Tells the room that this user is busy composing (typing, picking a file) or stopped. */
    fun setTypingState(typing: Boolean) {
        // Emits the room, the current user and the typing flag over the socket.
        AppConstants.emitTyping(roomId, currentUserId, typing)
    }

    /** A labelled error (e.g. "storage_permission") in a one-button dialog. */
    fun showErrorDialog(key: String) {
        showAlert(key)
    }

    /** After the message list changed: the loader goes and the list shows its newest message. */
    fun onMessagesChanged() {
        hideProgressIndicator()
        scrollViewToBottomMain()
    }

    fun updateMembers(members: List<MembersItem>) {
        setChatUser(members)
    }

    fun loadOldChatMessage(oldestTime: Long) {
        getOldChatMessage(oldestTime)
    }

    /** Reads the room and its messages from the database again (after a reconnect). */
    fun reloadChatData() {
        getRoomFromDatabase()
    }

    /** Answers a view-status request: the message is read on this open chat. */
    fun sendViewStatus(status: DeliveryStatus) {
        // A null message id or client id is sent as an empty string.
        AppConstants.emitReadReceipt(roomId, currentUserId, status.id ?: "", status.clientId ?: "")
    }

    /** The screen's view binding, as the Java handlers of this screen read it. */
    fun getBinding3(): FragmentChatDetailBinding = binding

    /** The list has been scrolled to its last message: the room's messages are marked delivered. */
    fun onScrolledToBottom() {
        // With no room id yet, nothing is marked.
        if (roomId.isNotEmpty()) viewModel.markDelivered(roomId)
    }

    /** The room was closed: the closed-chat layout replaces the composer. */
    fun setClosedChat() {
        showClosedChatLayout()
    }

    /** Monitoring rooms (other_chat_room present and not 2) show no encounter controls. */
    fun setMonitoringView() {
        val args = arguments
        // Uses the same rule as checkForClosedChat: any other_chat_room value but 2 hides the
        // notes, the edit icon and the top bar. Without the argument, nothing changes.
        if (args != null && args.containsKey("other_chat_room") && args.getInt("other_chat_room") != 2) {
            binding.llNotes.visibility = View.GONE
            binding.imgEdit.visibility = View.GONE
            binding.relativeTop.visibility = View.GONE
        }
    }

    /** The room header from the room's patient member and encounter. */
    fun setHeaderData() {
        setToolbar()
    }

    /** The patient of the room has been seen: the review (and chat timer) runs once per fragment. */
    fun refreshPatient(patientId: String) {
        if (!chatReviewed) checkForChatReviewed(patientId)
    }

    companion object {
        /**
         * manageDeliveryStatus in its compiled Java form (ChatDetailContinuation resumes it with a null status,
         * having no status of its own): a status is applied on the fragment's lifecycle scope.
         */
        @JvmStatic
        fun manageDeliveryStatus(
            status: DeliveryStatus?, fragment: ChatDetailFragment, continuation: kotlin.coroutines.Continuation<*>
        ): Any? {
            // A null status returns Unit at once without launching anything; the continuation is
            // not used.
            val delivery = status ?: return Unit
            fragment.lifecycleScope.launch { fragment.manageDeliveryStatus(delivery) }
            return Unit
        }

        /**
         * manageChatDeliveryTimestamp in its compiled Java form (the resumed DeliveryContinuation passes a null
         * request and carries the response): the delivery marks are applied on the fragment's lifecycle scope.
         */
        @JvmStatic
        fun manageChatDeliveryTimestamp(
            fragment: ChatDetailFragment, request: DeliveryTimestampResponse?, continuation: kotlin.coroutines.Continuation<*>
        ): Any? {
            // A null request falls back to the DeliveryContinuation's response, and with neither
            // nothing is launched. The work runs on the fragment's lifecycleScope, so this returns
            // Unit before the timestamp is stored.
            val response = request ?: (continuation as? chat.DeliveryContinuation)?.deliveryResponse ?: return Unit
            fragment.lifecycleScope.launch { fragment.manageChatDeliveryTimestamp(response) }
            return Unit
        }

        /** The offline notice of the fragment shown or hidden. */
        @JvmStatic
        fun setOfflineLayout(fragment: ChatDetailFragment, visible: Boolean) {
            fragment.setOfflineLayout(visible)
        }

        /** The fragment's main layout: the composer shown, the media and recording panels hidden. */
        @JvmStatic
        fun showMainLayout(fragment: ChatDetailFragment) {
            fragment.showMainLayout()
        }

        /**
         * sendMediaMessage with default arguments: each bit of mask set means that parameter takes its
         * default (bit 0 type, 3 size, 5 height, 6 width, 7 uri, 8 clientId).
         */
        @JvmStatic
        fun sendMessageAsync(
            fragment: ChatDetailFragment, type: Int?, text: String, mimeType: String?, size: Long?, path: String?,
            height: Int?, width: Int?, uri: Uri?, clientId: String?, mask: Int
        ) {
            // Mask 137 (1 + 8 + 128) passes a null type, a null size and a null uri, and keeps
            // height, width and clientId. A null clientId also becomes empty, which
            // sendMediaMessage then replaces with a new UUID.
            fragment.sendMediaMessage(
                if (mask and 1 != 0) null else type, text, mimeType,
                if (mask and 8 != 0) null else size, path,
                if (mask and 32 != 0) null else height,
                if (mask and 64 != 0) null else width,
                if (mask and 128 != 0) null else uri,
                if (mask and 256 != 0 || clientId == null) "" else clientId
            )
        }

        /** Sends the oldest message that could not be sent while offline (after a reconnect). */
        @JvmStatic
        fun sendUnsentMessages(fragment: ChatDetailFragment) {
            fragment.sendUnsentMessages()
        }
    }
    // endregion
}
