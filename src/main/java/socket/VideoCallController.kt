/*
 * Runs a floating call overlay for Twilio Video calls: a companion object of static helpers plus
 * two instance methods, all reading and writing shared fields in CallState and AppGlobals.
 * prepareVideoCallView is the entry point. It records the call's context, inflates and binds the
 * overlay views into CallState, creates local tracks, adds the overlay to the WindowManager, wires
 * audio and click listeners, and then requests an access token whose success handler is a
 * ClickDispatcher. connectToRoom joins the room with a RoomEventListener, and the participant
 * methods move video sinks between the primary and thumbnail views. destroyRoom and
 * dismissVideoCall undo the same shared state in a similar order, so most methods assume bindView
 * has already run on the current callView.
 */
package socket

import app.socket.AudioFocusHelper
import app.socket.DialogDragListener
import app.socket.EmptyAudioFocusListener
import app.socket.RoomEventListener
import androidx.recyclerview.widget.DividerItemDecoration

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.service.notification.StatusBarNotification
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.d2d.mobile.AppApplication
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.BaseUserModel
import com.mdstelehealth.provider.R
import com.twilio.video.ConnectOptions
import com.twilio.video.EncodingParameters
import com.twilio.video.H264Codec
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.NetworkQualityConfiguration
import com.twilio.video.NetworkQualityVerbosity
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.Video
import com.twilio.video.VideoCodec
import com.twilio.video.VideoTrack
import com.twilio.video.VideoView
import com.twilio.video.Vp8Codec
import com.twilio.video.Vp9Codec

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlin.jvm.internal.Ref

import customers.ViewClickListener
import app.analytics.AnalyticsTracker
import app.format.DateFormats
import audio.device.AudioItem
import audio.device.AudioItemAdapter
import audiooutput.AudioOutputClickListener
import com.twilio.video.CameraCapturer
import app.core4.CameraFacing
import app.call.listeners.CallControlClickListener
import app.socket.CallState
import app.socket.AppConstants
import app.chat.ChatSocketManager
import app.common.AppFlags
import app.dispatch.ActionTask
import app.logging.Logger2
import app.dispatch3.ClickDispatcher
import app.media.ImageLoadCallback
import tasks.CallerDetailsTask
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.common.AppUtils
import viewmodel.VideoViewModel

/**
 * Instances hold no fields. prepareVideoCallView and retrieveAccessToken are instance methods
 * reached through CallState.videoCallController, while every other member is static in the
 * companion.
 */
class VideoCallController {
    companion object
    {
        // Set by requestAudioFocus on API 26+ so that configureAudio(false) can abandon the very
        // same request object. It stays null on older APIs or before any request, and then
        // configureAudio falls back to abandonAudioFocus(null).
        private var audioFocusRequest: AudioFocusRequest? = null

        // Stops the tone only while CallState.isCalling is true, so callers such as
        // dismissVideoCall and destroyRoom must call this before clearing isCalling. In the other
        // order the ring started in connectToRoom keeps playing.
        @JvmStatic
        fun stopRingTone()
        {
            try
            {
                if (CallState.isCalling)
                {
                    CallState.toneGenerator?.stopTone()
                }

            }
            catch (ex: Exception)
            {
                Logger2.exception("stopRingPlayer error: ", ex, false)
            }
        }

        // Shows the top and bottom bars and restarts the controls timer. It records the identity
        // that removeRemoteParticipant later compares against. Video is attached here only if the
        // first video publication is already subscribed; otherwise no video is attached in this
        // call.
        @JvmStatic
        fun addRemoteParticipant(remoteParticipant: RemoteParticipant)
        {
            try
            {
                CallState.topView?.let { AppUtils.animateSlideHorizontal(it, true) }
                CallState.bottomView?.let { AppUtils.animateSlideVertical(it, true) }
                // The old handler's pending callbacks are dropped before a new main-looper Handler
                // posts ActionTask(20) after 10000 ms. Repeated joins therefore never leave
                // several timers pending.
                CallState.controlsHandler?.removeCallbacksAndMessages(null)
                CallState.controlsHandler = Handler(Looper.getMainLooper())
                CallState.controlsHandler?.postDelayed(ActionTask(20), 10000L)

                CallState.remoteParticipantIdentity = remoteParticipant.identity
                CallState.videoStatusTextView?.text = "RemoteParticipant ${CallState.remoteParticipantIdentity} joined"
                Logger2.log("addRemoteParticipant RemoteParticipant ${CallState.remoteParticipantIdentity} joined", false)
                // Only index 0 is examined, so a participant publishing several video tracks shows
                // just the first.
                if (remoteParticipant.remoteVideoTracks.isNotEmpty())
                {
                    val remoteVideoTrackPublication: RemoteVideoTrackPublication =
                        remoteParticipant.remoteVideoTracks[0]
                    // The track is read only after isTrackSubscribed is true. If the publication
                    // is not yet subscribed, nothing is rendered by this method.
                    if (remoteVideoTrackPublication.isTrackSubscribed())
                    {
                        val remoteVideoTrack: RemoteVideoTrack =
                            remoteVideoTrackPublication.remoteVideoTrack!!
                        addRemoteParticipantVideo(remoteVideoTrack)
                    }
                }
                // Each participant gets the same shared CallState.remoteParticipantListener, so
                // track events from any participant reach one handler.
                remoteParticipant.setListener(CallState.remoteParticipantListener)
            }
            catch (ex: Exception)
            {
                Logger2.exception("addRemoteParticipant error: ", ex, false)
            }
        }

        // Unlike destroyRoom, it neither disconnects CallState.room nor calls
        // ChatSocketManager.sendVideoRequest. It does cancel the call-group notifications, which
        // destroyRoom does not.
        fun dismissVideoCall()
        {
            try
            {
                // Clearing the timeout handler first means no callback queued on it runs after
                // teardown has begun.
                AppFlags.timeoutHandler?.removeCallbacksAndMessages(null)
                AppConstants.callEndedState.postValue(true)
                io.sentry.hints.ConstraintTables.stopCallRingtone()
                // Runs before isCalling is set false below, because stopRingTone only acts while
                // that flag is true.
                stopRingTone()

                CallState.isCalling = false
                CallState.isIncomingCall = false
                AppGlobals.isCallMinimized = false
                AppGlobals.isCallActive = false
                AppGlobals.isOutgoingVideoCall = false
                // Releasing frees the microphone and camera. Nulling the fields keeps
                // connectToRoom and the other helpers, which null-check these fields, from
                // touching a released track.
                CallState.localAudioTrack?.release()
                CallState.localAudioTrack = null
                CallState.localVideoTrack?.release()
                CallState.localVideoTrack = null
                CallState.incomingCallLayout?.visibility = View.GONE
                // If removeView throws, for example because callView is not attached, the steps
                // after it (disposing, audio restore, home launch, notification cleanup) are
                // skipped and only the catch block runs.
                CallState.windowManager?.removeView(AppGlobals.callView)
                // Disposing ends the token request, sendVideoMessage calls and event
                // subscriptions. A disposed CompositeDisposable disposes anything added to it
                // later, which is why prepareVideoCallView creates new ones for every call.
                CallState.videoViewModel.disposables.dispose()
                CallState.disposables?.dispose()
                if (CallState.audioManager != null)
                {
                    // Restores the mode and mute state that configureAudio(true) saved before
                    // switching to MODE_IN_COMMUNICATION.
                    CallState.audioManager?.mode = CallState.previousAudioMode
                    CallState.audioManager?.isMicrophoneMute = CallState.previousMicrophoneMute
                }
                // When the call was not started with the app in the foreground, the home screen is
                // launched so the user returns to the launcher rather than staying in the host
                // activity.
                if (!CallState.isAppInForeground)
                {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    CallState.activity?.startActivity(intent)
                }

                // SCO is stopped only when an AudioManager exists and
                // ConstraintTables.isBluetoothConnected() reports true.
                if (CallState.audioManager != null && io.sentry.hints.ConstraintTables.isBluetoothConnected()) {
                    CallState.audioManager?.stopBluetoothSco()
                    CallState.audioManager?.isBluetoothScoOn = false
                }

                val context: Context = AppApplication.instance.applicationContext
                val NOTIFICATION_GROUP: String = context.resources.getString(R.string.app_name)
                val NOTIFICATION_GROUP_NAME: String = context.resources.getString(R.string.app_name)
                (context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

                // Remove any call notifications that are still showing
                val notificationManager =
                    NotificationManagerCompat.from(AppApplication.instance.applicationContext)

                val statusBarNotifications: List<StatusBarNotification> =
                    notificationManager.activeNotifications
                // Every active notification whose group key contains CALL_GROUP is cancelled by
                // its id. cancel(null, id) matches only notifications that were posted without a
                // tag.
                for (statusBarNotification in statusBarNotifications)
                {
                    if (statusBarNotification.groupKey.contains("CALL_GROUP"))
                    {
                        notificationManager.cancel(null, statusBarNotification.id)
                    }
                }
            }
            catch (ex: Exception)
            {
                // Even when teardown fails part-way, the three global call flags are cleared and
                // overlay removal is retried in its own try, so the app does not keep treating the
                // call as active.
                Logger2.exception("dismiss error: ", ex, false)
                AppGlobals.isCallMinimized = false
                AppGlobals.isCallActive = false
                AppGlobals.isOutgoingVideoCall = false
                try
                {
                    CallState.windowManager?.removeView(AppGlobals.callView)
                }
                catch (ex: Exception)
                {
                    Logger2.exception("removeView error: ", ex, false)
                }
            }
        }

        // Every departure updates the status text and log. Only the participant whose identity
        // equals CallState.remoteParticipantIdentity (set in addRemoteParticipant) detaches video
        // from primaryVideoView or can end the call.
        @JvmStatic
        fun removeRemoteParticipant(room: Room, remoteParticipant: RemoteParticipant)
        {
            try
            {
                CallState.videoStatusTextView?.text = "RemoteParticipant " + remoteParticipant.identity + " left."
                Logger2.log("removeRemoteParticipant RemoteParticipant " + remoteParticipant.identity + " left.", false)
                // The tracked participant leaving reaches the empty-room check below, with or
                // without a video publication.
                if (remoteParticipant.identity == CallState.remoteParticipantIdentity)
                {
                    if (!remoteParticipant.getRemoteVideoTracks()
                            .isEmpty()
                    )
                    {
                        val remoteVideoTrackPublication =
                            remoteParticipant.remoteVideoTracks[0]

                        if (remoteVideoTrackPublication.isTrackSubscribed)
                        {
                            val remoteVideoTrack: RemoteVideoTrack =
                                remoteVideoTrackPublication.remoteVideoTrack!!
                            try
                            {
                                // Removing the sink stops frames rendering into primaryVideoView.
                                // A failure here is logged, and the empty-room check below still
                                // runs.
                                remoteVideoTrack.removeSink(
                                    CallState.primaryVideoView!!
                                )
                            }
                            catch (e: Exception)
                            {
                                Logger2.log("removeParticipantVideo error: $e", false)
                            }
                        }
                    }

                    try
                    {
                        // With no remote participants left, destroyRoom ends the whole call for
                        // AppGlobals.roomId. If others remain, the call continues.
                        if (room.remoteParticipants.isEmpty())
                        {
                            destroyRoom(AppGlobals.roomId)
                        }
                    }
                    catch (e: java.lang.Exception)
                    {
                        e.printStackTrace()
                        AppUtils.logException(e)
                    }
                }
            }
            catch (ex: Exception)
            {
                Logger2.exception("removeRemoteParticipant error: ", ex, false)
            }
        }

        // Sends the room id, callee id and call type through the view model and ignores the
        // result; errors are only logged. The disposable joins CallState.disposables so teardown
        // cancels a pending request. Each videoMessageEvent emission subscribed in
        // subscribeToEvents lands here.
        @JvmStatic
        fun sendVideoMessage()
        {
            try
            {
                val disposable = CallState.videoViewModel
                    .sendMobileVideoChat(AppGlobals.roomId, CallState.toUserId, CallState.isVideoCall)
                    .subscribe({}
                        , { Logger2.log("sendVideoMessage error: $it", false) })
                CallState.disposables?.add(disposable)
            }
            catch (ex: Exception)
            {
                Logger2.exception("sendVideoMessage error: ", ex, false)
            }
        }

        // Local video moves to the thumbnail first so primaryVideoView is free for the remote
        // track. Remote video is shown unmirrored. A null primaryVideoView makes the !! throw, and
        // the catch logs it with nothing rendered.
        fun addRemoteParticipantVideo(videoTrack: VideoTrack)
        {
            try
            {
                moveLocalVideoToThumbnailView()
                CallState.primaryVideoView?.mirror = false
                videoTrack.addSink(CallState.primaryVideoView!!)
            }
            catch (ex: Exception)
            {
                Logger2.exception("addRemoteParticipantVideo error: ", ex, false)
            }
        }

        // Adds callView as a full-screen, non-focusable window and makes both the thumbnail and
        // the whole overlay respond to dragging. The constructor's third and fifth arguments are
        // the window type and pixel format.
        fun addWindowManagerView()
        {
            try
            {
                CallState.dialogParams = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, 2,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    -1
                )

                // The attachment check stops a second addView of the same view, which
                // WindowManager rejects, when this method runs again.
                if (!ViewCompat.isAttachedToWindow(AppGlobals.callView!!))
                {
                    CallState.windowManager?.addView(AppGlobals.callView, CallState.dialogParams)
                }

                val thumbnail = CallState.thumbnailVideoView
                if (thumbnail != null)
                {
                    // Lets the local thumbnail be dragged around
                    var offsetX = 0f
                    var offsetY = 0f
                    // On ACTION_DOWN the gap between the view's position and the finger's raw
                    // screen position is stored, and each ACTION_MOVE places the view at the
                    // finger plus that gap, so it moves without jumping. For example, a view at
                    // x=100 touched at rawX=150 gives offsetX=-50, and moving the finger to 230
                    // puts the view at 180.
                    thumbnail.setOnTouchListener { view, event ->
                        when (event.action)
                        {
                            MotionEvent.ACTION_DOWN ->
                            {
                                offsetX = view.x - event.rawX
                                offsetY = view.y - event.rawY
                            }
                            MotionEvent.ACTION_MOVE ->
                            {
                                view.x = event.rawX + offsetX
                                view.y = event.rawY + offsetY
                            }
                        }
                        // Returning true consumes every event, taps included, so touches on the
                        // thumbnail never reach the root's DialogDragListener.
                        true
                    }
                }
                // The root listener receives touches that the thumbnail does not consume.
                AppGlobals.callView?.setOnTouchListener(DialogDragListener())
            }
            catch (ex: Exception)
            {
                Logger2.exception("addWindowManager error 1: ", ex, false)
            }
        }

        // Looks up the overlay views in AppGlobals.callView and stores them in CallState so other
        // methods and listeners can reach them. It must run after callView is inflated and before
        // anything that uses these fields. An id that is missing from the layout leaves its field
        // null.
        fun bindView()
        {
            try
            {
                CallState.primaryVideoView = AppGlobals.callView?.findViewById<View>(R.id.primary_video_view) as VideoView?
                CallState.thumbnailVideoView = AppGlobals.callView?.findViewById<View>(R.id.thumbnail_video_view) as VideoView?
                CallState.videoStatusTextView = AppGlobals.callView?.findViewById<View>(R.id.video_status_textview) as TextView?
                CallState.statusText = CallState.videoStatusTextView // the same status line, as the room's listener (RoomEventListener) writes it
                CallState.connectActionFab = AppGlobals.callView?.findViewById<View>(R.id.connect_action_fab) as ImageView?
                CallState.switchCameraActionFab = AppGlobals.callView?.findViewById<View>(R.id.switch_camera_action_fab) as ImageView?
                CallState.localVideoActionFab = AppGlobals.callView?.findViewById<View>(R.id.local_video_action_fab) as ImageView?
                CallState.muteActionFab = AppGlobals.callView?.findViewById<View>(R.id.mute_action_fab) as ImageView?
                CallState.acceptActionFab = AppGlobals.callView?.findViewById<View>(R.id.accept_action_fab) as ImageView?
                CallState.switchMicrophoneButton = AppGlobals.callView?.findViewById<View>(R.id.switch_microphone) as ImageView?
                CallState.userNameText = AppGlobals.callView?.findViewById<View>(R.id.txtUserName) as TextView?
                val txtCallStatus = AppGlobals.callView?.findViewById<View>(R.id.txtCallStatus) as TextView?
                CallState.networkQualityLayout = AppGlobals.callView?.findViewById<View>(R.id.llNetworkQuality) as LinearLayout?
                CallState.networkQualityIcon = AppGlobals.callView?.findViewById<View>(R.id.ivNetworkQuality) as ImageView?
                val ivHeadphones = AppGlobals.callView?.findViewById<View>(R.id.ivHeadphones) as ImageView?
                CallState.networkQualityIcon?.setOnClickListener(CallControlClickListener(1))
                CallState.bottomView = AppGlobals.callView?.findViewById(R.id.bottomView)
                CallState.topView = AppGlobals.callView?.findViewById(R.id.topView)
                CallState.imageLayout = AppGlobals.callView?.findViewById<View>(R.id.imageLayout) as RelativeLayout?
                CallState.userImage = AppGlobals.callView?.findViewById(R.id.userImage)
                CallState.minimizeButton = AppGlobals.callView?.findViewById<View>(R.id.btnMinimize) as ImageView?
                CallState.maximizeButton = AppGlobals.callView?.findViewById<View>(R.id.btnMaximize) as ImageView?
                CallState.userNameLayout = AppGlobals.callView?.findViewById(R.id.llUserName)
                CallState.closeButton = AppGlobals.callView?.findViewById<View>(R.id.btnClose) as ImageView?
                CallState.spacerView = AppGlobals.callView?.findViewById(R.id.view1)
                CallState.dividerView = AppGlobals.callView?.findViewById(R.id.view2)
                CallState.callBackground = AppGlobals.callView?.findViewById(R.id.callBg)
                CallState.rootLayout = AppGlobals.callView?.findViewById(R.id.rootlayout)
                CallState.coordinatorLayout = AppGlobals.callView?.findViewById(R.id.coordinatorLayout)
                // Applies the full-size avatar and spacer sizes from AppGlobals. minimizeView
                // later swaps in the minimized values for the same views.
                CallState.userImage?.layoutParams?.height = AppGlobals.userImageSize
                CallState.userImage?.layoutParams?.width = AppGlobals.userImageSize
                CallState.spacerView?.layoutParams?.height = AppGlobals.spacerHeight
                CallState.incomingCallLayout = AppGlobals.callView?.findViewById(R.id.rlIncomingCall)
                CallState.incomingUserNameText = AppGlobals.callView?.findViewById(R.id.tvUsername)
                CallState.appNameText = AppGlobals.callView?.findViewById(R.id.tvAppName)
                CallState.videoTimer = AppGlobals.callView?.findViewById(R.id.chVideoTimer)
                CallState.incomingUserPic = AppGlobals.callView?.findViewById(R.id.ivUserPic)
                CallState.incomingBackground = AppGlobals.callView?.findViewById(R.id.ivBackground)
                CallState.declineLayout = AppGlobals.callView?.findViewById(R.id.llDecline)
                CallState.acceptLayout = AppGlobals.callView?.findViewById(R.id.llAccept)
                CallState.acceptText = AppGlobals.callView?.findViewById(R.id.tvAccept)
                CallState.rejectText = AppGlobals.callView?.findViewById(R.id.tvReject)

                // Localize call action labels
                CallState.activity?.let { act ->
                    CallState.acceptText?.text = AppUtils.getLabel(act, "accept")
                    CallState.rejectText?.text = AppUtils.getLabel(act, "decline")
                }
                // bindStatusViews dereferences CallState.activity, which prepareVideoCallView
                // assigns before it calls bindView.
                bindStatusViews()
            }
            catch (ex: Exception)
            {
                Logger2.exception("bindView error: ", ex, false)
            }
        }

        // With true, it saves the current mode and mute state, takes transient focus, switches to
        // MODE_IN_COMMUNICATION and unmutes. With false, it restores the saved values and abandons
        // focus. A second true call without a false in between overwrites the saved values with
        // the in-call ones, so calls must pair.
        @JvmStatic
        fun configureAudio(enable: Boolean)
        {
            try
            {
                if (enable)
                {
                    // audioManager is assigned in prepareVideoCallView, so connectToRoom, which
                    // calls this with true, has to come after that; otherwise the !! throws and
                    // the catch logs it.
                    CallState.previousAudioMode = CallState.audioManager!!.mode
                    requestAudioFocus()

                    CallState.audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
                    CallState.previousMicrophoneMute = CallState.audioManager!!.isMicrophoneMute
                    CallState.audioManager?.isMicrophoneMute = false
                }
                else
                {
                    CallState.audioManager?.mode = CallState.previousAudioMode
                    // The stored request releases focus on API 26+; passing null releases the
                    // legacy null-listener request made in requestAudioFocus.
                    val focusRequest = audioFocusRequest
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest != null)
                        CallState.audioManager?.abandonAudioFocusRequest(focusRequest)
                    else
                        CallState.audioManager?.abandonAudioFocus(null)
                    CallState.audioManager?.isMicrophoneMute = CallState.previousMicrophoneMute
                }
            }
            catch (ex: Exception)
            {
                Logger2.exception("config audio ", ex, false)
            }
        }

        // Any Bluetooth SCO route is stopped first, and then the speaker is set on or off. Both
        // branches leave isBluetoothOn false. A null audioManager returns before any state
        // changes.
        fun setSpeakerphone(on: Boolean)
        {
            if (CallState.audioManager == null) return

            if (CallState.isBluetoothOn)
            {
                CallState.audioManager?.stopBluetoothSco()
                CallState.audioManager?.isBluetoothScoOn = false
            }

            if (on)
            {
                CallState.audioManager?.isSpeakerphoneOn = true
                CallState.isSpeakerphoneOn = true
                CallState.isBluetoothOn = false
            }
            else
            {
                CallState.audioManager?.isSpeakerphoneOn = false
                CallState.isSpeakerphoneOn = false
                CallState.isBluetoothOn = false
            }
        }

        // Acts only when the thumbnail is GONE, as createAudioAndVideoTracks leaves it for
        // audio-only calls; a visible thumbnail means no change. It moves the local sink from the
        // primary view to the thumbnail, records it in localVideoSink, and mirrors only for the
        // front camera.
        fun moveLocalVideoToThumbnailView()
        {
            try
            {
                if (CallState.thumbnailVideoView?.visibility == View.GONE)
                {
                    // For audio-only calls the thumbnail stays hidden, but the local sink is still
                    // moved onto it.
                    if (CallState.isVideoCall) CallState.thumbnailVideoView?.visibility = View.VISIBLE
                    else CallState.thumbnailVideoView?.visibility = View.GONE
                    CallState.localVideoTrack?.removeSink(CallState.primaryVideoView!!)
                    CallState.localVideoTrack?.addSink(CallState.thumbnailVideoView!!)
                    CallState.localVideoSink = CallState.thumbnailVideoView
                    CallState.thumbnailVideoView?.mirror =
                        CallState.cameraCapturer?.cameraSource == CameraFacing.FRONT_CAMERA
                }
            }
            catch (ex: Exception)
            {
                Logger2.exception("moveLocalVideoToThumbnailView error: ", ex, false)
            }
        }

        // Starts or stops the ring, announces outgoing calls over the chat socket, configures
        // audio and joins the room. The resulting Room is stored in CallState.room, with its
        // events sent to a new RoomEventListener. It needs CallState.accessToken and
        // CallState.encodingParameters to be set first; either one being null makes a !! throw,
        // and the catch logs it without connecting.
        fun connectToRoom(roomName: String)
        {
            try
            {
                // A non-null canceledVideoCall stops the tone. Ringing starts only when it is null
                // and isCalling is true, which prepareVideoCallView sets for outgoing calls.
                if (CallState.canceledVideoCall != null)
                {
                    stopRingTone()
                }
                else
                {
                    try
                    {
                        if (CallState.isCalling)
                        {
                            CallState.toneGenerator?.startTone(ToneGenerator.TONE_SUP_RINGTONE)
                        }
                    }
                    catch (ex: Exception)
                    {
                        Logger2.log("playRingSound error: $ex", false)
                    }
                }

                // Only outgoing calls send the request with 1 here; destroyRoom sends the same
                // call with 3.
                if (!CallState.isIncomingCall)
                {
                    ChatSocketManager.sendVideoRequest(
                        1,
                        AppGlobals.roomId, CallState.toUserId,
                        AppFlags.userId
                    )
                }

                Logger2.log("connectToRoom: $roomName", false)
                configureAudio(true)

                // The same minimal verbosity is used for both the local and the remote network
                // quality setting.
                val minimal = NetworkQualityVerbosity.NETWORK_QUALITY_VERBOSITY_MINIMAL
                val networkQualityConfig =
                    NetworkQualityConfiguration(
                        minimal, minimal
                    )

                // Only whether the token is present is logged, not its value.
                Logger2.log(
                    "Token for video call: " + if (CallState.accessToken.isNullOrEmpty()) "missing" else "present",
                    false
                )
                val connectOptionsBuilder: ConnectOptions.Builder =
                    ConnectOptions.Builder(CallState.accessToken!!)
                        .roomName(roomName)
                        .enableNetworkQuality(true)
                        .networkQualityConfiguration(networkQualityConfig)

                // Tracks are listed only if they were created, so a null track joins the room
                // without publishing that media.
                if (CallState.localAudioTrack != null)
                {
                    connectOptionsBuilder.audioTracks(listOf(CallState.localAudioTrack!!))
                }

                if (CallState.localVideoTrack != null)
                {
                    connectOptionsBuilder.videoTracks(listOf(CallState.localVideoTrack!!))
                }

                // Audio codecs come from ChatSocketManager.supportedAudioCodecs(). Video codecs
                // follow a fixed preference order: VP8, VP8 with simulcast, H.264, then VP9.
                connectOptionsBuilder.preferAudioCodecs(ChatSocketManager.supportedAudioCodecs() as List<com.twilio.video.AudioCodec>)
                connectOptionsBuilder.preferVideoCodecs(
                    listOf<VideoCodec>(
                        Vp8Codec(),
                        Vp8Codec(true),
                        H264Codec(),
                        Vp9Codec()
                    )
                )

                // encodingParameters is stored by the second block of prepareVideoCallView.
                connectOptionsBuilder.encodingParameters(CallState.encodingParameters!!)
                // Comes from the enable_automatic_subscription preference read in
                // prepareVideoCallView, which defaults to true.
                connectOptionsBuilder.enableAutomaticSubscription(CallState.enableAutomaticSubscription)

                /*
                 * Connect to the Room using the options we provided.
                 */
                CallState.room = Video.connect(CallState.activity!!, connectOptionsBuilder.build(), RoomEventListener())
            }
            catch (ex: Exception)
            {
                Logger2.exception("connectToRoom error: ", ex, false)
            }
        }

        // Ends the call fully. It logs the analytics event when domainHelper exists, signals the
        // other side with sendVideoRequest(3, ...) and disconnects the room unless it is already
        // disconnected. It then frees tracks, subscriptions, the overlay and audio much like
        // dismissVideoCall.
        @JvmStatic
        fun destroyRoom(callRoomID: String)
        {
            try
            {
                AppFlags.timeoutHandler?.removeCallbacksAndMessages(null)
                if (AppApplication.domainHelper != null)
                {
                    AnalyticsTracker.validateEvent("Video Call Ended")
                }

                AppConstants.callEndedState.postValue(true)
                stopRingTone()

                CallState.isCalling = false
                CallState.isIncomingCall = false
                ChatSocketManager.sendVideoRequest(
                    3, callRoomID, CallState.toUserId,
                    AppFlags.userId
                )
                AppGlobals.isCallMinimized = false
                AppGlobals.isCallActive = false
                AppGlobals.isOutgoingVideoCall = false

                // A room that is already DISCONNECTED is not disconnected again.
                if (CallState.room != null && CallState.room!!.state !== Room.State.DISCONNECTED)
                {
                    CallState.room?.disconnect()
                }
                CallState.localAudioTrack?.release()
                CallState.localAudioTrack = null
                CallState.localVideoTrack?.release()
                CallState.localVideoTrack = null
                CallState.videoViewModel.disposables.dispose()
                // removeView runs before the subscriptions are disposed and audio is restored. If
                // it throws, those later steps are skipped and only the catch block runs.
                CallState.windowManager?.removeView(AppGlobals.callView)
                CallState.disposables?.dispose()
                if (CallState.audioManager != null)
                {
                    CallState.audioManager?.mode = CallState.previousAudioMode
                    CallState.audioManager?.isMicrophoneMute = CallState.previousMicrophoneMute
                }
                if (!CallState.isAppInForeground)
                {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    CallState.activity?.startActivity(intent)
                }

                if (CallState.audioManager != null && io.sentry.hints.ConstraintTables.isBluetoothConnected()) {
                    CallState.audioManager?.stopBluetoothSco()
                    CallState.audioManager?.isBluetoothScoOn = false
                }
            }
            catch (ex: Exception)
            {
                Logger2.exception("destroyRoom error: ", ex, false)
                AppGlobals.isCallMinimized = false
                AppGlobals.isCallActive = false
                AppGlobals.isOutgoingVideoCall = false
                try
                {
                    CallState.windowManager?.removeView(AppGlobals.callView)
                }
                catch (ex: Exception)
                {
                    Logger2.exception("removeView error: ", ex, false)
                }
            }
        }

        // Creates an enabled microphone track and a front-camera video track, and renders local
        // video into the thumbnail. For an audio-only call the video track is then toggled off:
        // isEnabled is true, so enable becomes false, which hides the thumbnail and shows
        // ic_off_video on the camera button.
        fun createAudioAndVideoTracks()
        {
            try
            {
                // The last argument of each create call is the track's name, not a resource.
                CallState.localAudioTrack = LocalAudioTrack.create(CallState.activity!!, true, "ic_on_mic")

                CallState.cameraCapturer = CameraCapturer(
                    CallState.activity!!,
                    CameraFacing.FRONT_CAMERA
                )

                CallState.localVideoTrack = LocalVideoTrack.create(
                    CallState.activity!!, true, CallState.cameraCapturer!!, "camera"
                )

                if (CallState.isVideoCall) CallState.thumbnailVideoView?.visibility = View.VISIBLE
                else CallState.thumbnailVideoView?.visibility = View.GONE

                // The capturer starts on the front camera, so the thumbnail starts mirrored.
                // moveLocalVideoToThumbnailView recomputes the mirror from the camera source.
                CallState.thumbnailVideoView?.mirror = true
                CallState.localVideoTrack?.addSink(CallState.thumbnailVideoView!!)
                CallState.localVideoSink = CallState.thumbnailVideoView

                if (!CallState.isVideoCall)
                {
                    try
                    {
                        if (CallState.localVideoTrack != null)
                        {
                            val enable = !CallState.localVideoTrack!!.isEnabled
                            CallState.localVideoTrack?.enable(enable)

                            val drawableID: Int
                            if (enable)
                            {
                                CallState.thumbnailVideoView?.visibility = View.VISIBLE
                                drawableID = R.drawable.ic_on_video
                            }
                            else
                            {
                                CallState.thumbnailVideoView?.visibility = View.GONE
                                drawableID = R.drawable.ic_off_video
                            }
                            CallState.localVideoActionFab?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    CallState.activity!!, drawableID
                                )
                            )
                        }
                    }
                    catch (ex: Exception)
                    {
                        Logger2.log("createAudioAndVideoTracks error: $ex", false)
                    }
                }
            }
            catch (e: Exception)
            {
                Logger2.exception("createAudioAndVideoTracks error 1: ", e, false)
            }
        }

        // On API 26+ it builds a transient voice-communication focus request, keeps it in
        // audioFocusRequest for configureAudio(false), and requests it through AudioFocusHelper.
        // Older APIs use the stream-based request with a null listener, which
        // configureAudio(false) releases by passing null.
        fun requestAudioFocus()
        {
            try
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    val playbackAttributes =
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    val focusRequest: AudioFocusRequest =
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(playbackAttributes)
                            .setOnAudioFocusChangeListener(EmptyAudioFocusListener())
                            .build()
                    audioFocusRequest = focusRequest
                    if (CallState.audioManager != null)
                        AudioFocusHelper.requestAudioFocus(CallState.audioManager!!, focusRequest)
                }
                else
                {
                    CallState.audioManager?.requestAudioFocus(
                        null, AudioManager.STREAM_VOICE_CALL,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    )
                }
            }
            catch (ex: Exception)
            {
                Logger2.exception("requestAudioFocus error ", ex, false)
            }
        }

        // Both subscriptions join CallState.disposables and end when teardown disposes it. This
        // must run after prepareVideoCallView creates a fresh composite, because adding to a
        // disposed one disposes the new subscription at once.
        fun subscribeToEvents()
        {
            val videoMessageDisposable = AppConstants.videoMessageEvent.subscribe {
                sendVideoMessage()
            }
            CallState.disposables?.add(videoMessageDisposable)

            val callStateDisposable = AppConstants.callStateEvent.subscribe { callState ->
            }
            CallState.disposables?.add(callStateDisposable)
        }

        // Binds the close button and the network quality views, and sets their localized labels.
        // Both quality texts start with the unknown label.
        fun bindStatusViews() {
            CallState.ivClose = AppGlobals.callView?.findViewById<View>(R.id.ivClose) as ImageView?
            CallState.ivLocalNetworkQuality = AppGlobals.callView?.findViewById<View>(R.id.ivLocalNetworkQuality) as ImageView?
            CallState.ivRemoteNetworkQuality = AppGlobals.callView?.findViewById<View>(R.id.ivRemoteNetworkQuality) as ImageView?
            // Localize labels in participant status area
            val localLabel = AppGlobals.callView?.findViewById<View>(R.id.tvLocalParticipant) as TextView?
            localLabel?.text = AppUtils.getLabel(CallState.activity!!, "local_you")
            val remoteLabel = AppGlobals.callView?.findViewById<View>(R.id.tvRemoteParticipant) as TextView?
            remoteLabel?.text = AppUtils.getLabel(CallState.activity!!, "remote_participant")
            val localQualityText = AppGlobals.callView?.findViewById<View>(R.id.tvLocalQualityText) as TextView?
            CallState.tvLocalQualityText = localQualityText
            localQualityText?.text = AppUtils.getLabel(CallState.activity!!, "unknown")
            val remoteQualityText = AppGlobals.callView?.findViewById<View>(R.id.tvRemoteQualityText) as TextView?
            CallState.tvRemoteQualityText = remoteQualityText
            remoteQualityText?.text = AppUtils.getLabel(CallState.activity!!, "unknown")
            CallState.ivClose?.setOnClickListener(CallControlClickListener(8))
        }

        // Outgoing calls show the end-call icon on the connect button. Audio-only calls hide the
        // thumbnail and start the camera button on the off icon, matching what
        // createAudioAndVideoTracks does.
        @JvmStatic
        fun initializeUI()
        {
            try
            {
                if (!CallState.isIncomingCall) {
                    // This reset is overwritten at the start of prepareVideoCallView's second
                    // block with !isIncomingCall.
                    AppGlobals.isOutgoingVideoCall = false
                    CallState.connectActionFab?.setImageDrawable(
                        ContextCompat.getDrawable(
                            CallState.activity!!,
                            R.drawable.ic_end_call
                        )
                    )
                }
                CallState.switchCameraActionFab?.setOnClickListener(CallControlClickListener(12))
                CallState.localVideoActionFab?.setOnClickListener(CallControlClickListener(13))
                CallState.muteActionFab?.setOnClickListener(CallControlClickListener(11))

                if (!CallState.isVideoCall)
                {
                    CallState.thumbnailVideoView?.visibility = View.GONE

                    CallState.localVideoActionFab?.setImageDrawable(
                        ContextCompat.getDrawable(
                            CallState.activity!!,
                            R.drawable.ic_off_video
                        )
                    )
                }
            }
            catch (ex: Exception)
            {
                Logger2.exception("initializeUI error: ", ex, false)
            }
        }

        // Turns the overlay into a small window at AppGlobals.minimizedX/Y. It cancels the
        // controls timer, hides the bottom bar, name and minimize button, shows the close and
        // maximize buttons and the thumbnail, and resizes the window. callView must already be
        // added, because updateViewLayout works only on an attached view.
        @JvmStatic
        fun minimizeView()
        {
            try
            {
                CallState.controlsHandler?.removeCallbacksAndMessages(null)
                AppGlobals.isCallMinimized = true
                CallState.coordinatorLayout?.setPadding(14, 14, 14, 14)
                CallState.dividerView?.visibility = View.GONE
                CallState.callBackground?.visibility = View.VISIBLE
                CallState.closeButton?.visibility = View.VISIBLE
                CallState.maximizeButton?.visibility = View.VISIBLE
                CallState.thumbnailVideoView?.visibility = View.VISIBLE
                CallState.minimizeButton?.visibility = View.GONE
                CallState.bottomView?.visibility = View.GONE
                CallState.userImage?.layoutParams?.height = AppGlobals.minimizedUserImageSize
                CallState.userImage?.layoutParams?.width = AppGlobals.minimizedUserImageSize
                CallState.userNameText?.visibility = View.GONE
                CallState.spacerView?.layoutParams?.height = AppGlobals.minimizedSpacerHeight
                // The thumbnail is pinned 10 px from the top-left at thumbWidth by thumbHeight.
                val thumbnailParams = FrameLayout.LayoutParams(CallState.thumbWidth, CallState.thumbHeight)
                thumbnailParams.leftMargin = 10
                thumbnailParams.topMargin = 10
                thumbnailParams.gravity = Gravity.TOP
                CallState.thumbnailVideoView?.layoutParams = thumbnailParams
                // The window drops from MATCH_PARENT to dialogWidth by dialogHeight, with the same
                // type and flags as in addWindowManagerView; x and y then position it.
                CallState.dialogParams = WindowManager.LayoutParams(
                    CallState.dialogWidth, CallState.dialogHeight, 2,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    -3
                )
                CallState.dialogParams.x = AppGlobals.minimizedX
                CallState.dialogParams.y = AppGlobals.minimizedY
                CallState.windowManager?.updateViewLayout(AppGlobals.callView, CallState.dialogParams)

                // The quality panel is slid out only if it is showing, and its icon is hidden, so
                // neither remains in the small window.
                if (CallState.networkQualityLayout != null && CallState.networkQualityLayout!!.visibility == View.VISIBLE) {
                    AppUtils.animateSlideVertical(CallState.networkQualityLayout!!, false)
                }
                CallState.networkQualityIcon?.visibility = View.GONE
            }
            catch (ex: Exception)
            {
                Logger2.exception("minimizeView error: ", ex, false)
            }
        }

        // Fills the incoming-call screen for a non-null user; a null user changes nothing. The
        // caller line is first, last and title joined by spaces, so an absent title leaves a
        // trailing space: "A", "B" and null give "A B ".
        fun setUserProfile(user: BaseUserModel?) {
            if (user != null) {
                // Show the overlay and populate UI
                CallState.incomingCallLayout?.visibility = View.VISIBLE

                // A Ref.ObjectRef holder is used so CallerDetailsTask receives the same mutable
                // holder instead of a copy of the string.
                val title = Ref.ObjectRef<String>()
                title.element = ""
                if (user.title != null) {
                    title.element = user.title!!
                }
                CallState.incomingUserNameText?.text = user.firstName + " " + user.lastName + " " + title.element
                CallState.appNameText?.text = CallState.activity!!.getString(R.string.app_name) + " " + AppUtils.getLabel(CallState.activity!!, "video_calling")

                // Click listeners
                CallState.acceptLayout?.setOnClickListener(CallControlClickListener(6))
                CallState.declineLayout?.setOnClickListener(CallControlClickListener(7))

                // Background image
                if (CallState.incomingBackground != null) {
                    Glide.with(CallState.activity!!).load(2131231309).apply(RequestOptions().transform(CircleCrop())).into(
                        CallState.incomingBackground!!
                    )
                }

                // Started after the overlay is visible and the caller line is set.
                AppUtils.runTask(CallerDetailsTask(title, 1, user))

                // Set title and avatar
                setUserName(user.firstName.toString(), user.lastName.toString(), user.title)

                val photo = user.photo
                if (!photo.isNullOrEmpty()) {
                    // Both avatars load the same URL from DateFormats.buildImageUrl. submit()
                    // loads without a view target, so the image reaches each view only through the
                    // ImageLoadCallback that receives it.
                    val sURL: String = DateFormats.buildImageUrl(user.photo!!)

                    val userImage = CallState.userImage
                    if (userImage != null) {
                        try {
                            Glide.with(CallState.activity!!)
                                .load(sURL)
                                .listener(ImageLoadCallback(userImage, 1) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                                .centerCrop()
                                .submit()
                        } catch (e: java.lang.Exception) {
                            Logger2.exception("setUserProfile error: ", e, false)
                        }
                    }

                    // Also set small user pic
                    val userPic = CallState.incomingUserPic
                    if (userPic != null) {
                        try {
                            Glide.with(CallState.activity!!)
                                .load(sURL)
                                .listener(ImageLoadCallback(userPic, 1) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                                .centerCrop()
                                .submit()
                        } catch (e: java.lang.Exception) {
                            Logger2.exception("setUserProfile error: ", e, false)
                        }
                    }
                } else {
                    // Without a photo only the large image gets the placeholder; incomingUserPic
                    // is left as it is.
                    CallState.userImage?.setImageResource(R.drawable.temp_placeholder)
                }
            }
        }

        // Both buttons share the CallControlClickListener type and are told apart only by the
        // integer passed in.
        fun setConnectActionFabClick() {
            try {
                CallState.connectActionFab?.setOnClickListener(CallControlClickListener(9))

                CallState.acceptActionFab?.setOnClickListener(CallControlClickListener(10))
            } catch (ex: java.lang.Exception) {
                Logger2.exception("setConnectActionFabClick error: ", ex, false)
            }
        }

        // First and last names are joined by a space and the title follows another space, so a
        // null title still leaves a trailing space: "A", "B" and null give "A B ".
        fun setUserName(firstName: String, lastName: String, title: String?) {
            try {
                val sTitle = title ?: ""
                val sName = listOf<String>(firstName, lastName).joinToString(" ")
                if (CallState.userNameText != null) {
                    CallState.userNameText!!.setText("$sName $sTitle")
                }
            } catch (ex: java.lang.Exception) {
                Logger2.log(ex.toString(), false)
            }
        }

        // Rebuilds the route picker on every call, so an open popup is dismissed first and two
        // never stack. Phone and Speaker are always listed, and Headset is added when Bluetooth or
        // a wired headset is connected. CallState.selectedRoute is used as an index into this
        // list: 0 Phone, 1 Speaker, 2 Headset.
        fun showAudioOutputPopup()
        {
            // --- Close existing popup if it's already open ---
            if (CallState.audioOutputPopup != null) {
                if (CallState.audioOutputPopup!!.isShowing) {
                    CallState.audioOutputPopup!!.dismiss()
                }
                CallState.audioOutputPopup = null // Clear the reference
            }

            val inflater = CallState.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.audio_list_layout, null)

            val recyclerView: RecyclerView = popupView.findViewById(R.id.recyclerView)!!
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))

            val adapter = AudioItemAdapter(CallState.activity!!)

            val audioList = mutableListOf<AudioItem>()
            // Phone
            audioList.add(AudioItem(2131231392, "Phone"))

            // Speaker
            audioList.add(AudioItem(2131231393, "Speaker"))

            // Headset, only offered when one is connected
            val activity = CallState.activity
            if (io.sentry.hints.ConstraintTables.isBluetoothConnected() ||
                (activity != null && (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isWiredHeadsetOn)
            ) {
                audioList.add(AudioItem(2131231310, "Headset"))
            }

            // Update the adapter with the final list.
            adapter.items = ArrayList(audioList)
            adapter.notifyDataSetChanged()

            recyclerView.adapter = adapter
            adapter.selectedPosition = CallState.selectedRoute
            adapter.notifyItemChanged(adapter.selectedPosition)

            adapter.listener = AudioOutputClickListener()

            // Being focusable and outside-touchable lets a tap outside the popup dismiss it.
            CallState.audioOutputPopup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                isOutsideTouchable = true
                isFocusable = true
            }

            // The popup is centred on the screen; switchMicrophoneButton only supplies the window
            // to attach to.
            CallState.audioOutputPopup?.showAtLocation(CallState.switchMicrophoneButton, Gravity.CENTER, 0, 0)
        }

        /**
         * Opens the call overlay for an outgoing call from a chat room to its patient (the chat detail's
         * video button): the room is the call room, the patient is the callee shown in the overlay; the
         * access token is fetched once the overlay is up.
         */
        fun showVideoCallView(
            roomId: String,
            patientName: String,
            patient: com.d2d.mobile.model.encounter.MembersItem,
            activity: Activity,
            windowManager: WindowManager,
            isVideoCall: Boolean
        ) {
            Logger2.log("showVideoCallView $roomId $patientName", false)
            // The empty callbackUrl sends prepareVideoCallView down the outgoing branch. A null
            // canceledVideoCall means no accept or decline click is simulated, and
            // isAppInForeground true skips the home-screen launch at teardown.
            CallState.videoCallController.prepareVideoCallView(
                "", roomId, patient.userId, isVideoCall, patient,
                activity, windowManager, null, true, false
            )
        }
    }

    /**
     * A non-empty callbackUrl marks an incoming call: the accept button and caller profile are
     * shown, and the token is fetched with false. An empty one marks an outgoing ring: accept is
     * hidden and the token is fetched with true. The first block sets up state and views, the
     * second reads preferences into encoding parameters, and a non-null canceledVideoCall finally
     * clicks accept (true) or decline (false). An exception in the first block is logged, and the
     * second block still runs.
     */
    fun prepareVideoCallView(
        callbackUrl: String,
        callRoomID: String,
        toUserId: String,
        isVideoCall: Boolean,
        baseUserModel: BaseUserModel,
        activityContext: Context,
        windowManager: WindowManager,
        canceledVideoCall: Boolean?,
        isAppInForeground: Boolean = false,
        launchedFromNotification: Boolean,
    )
    {
        try
        {
            CallState.launchedFromNotification = launchedFromNotification
            CallState.canceledVideoCall = canceledVideoCall
            CallState.isAppInForeground = isAppInForeground
            // A non-Activity context makes this cast throw, and the rest of the first block is
            // skipped.
            CallState.activity = activityContext as Activity
            CallState.windowManager = windowManager
            AppGlobals.isCallActive = true

            try
            {
                // Volume 100 is the ToneGenerator maximum. If construction fails, toneGenerator
                // stays null, and every use of it is null-safe.
                CallState.toneGenerator?.release()
                CallState.toneGenerator = null
                CallState.toneGenerator = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 100)
            }
            catch (ex: Exception)
            {
                Logger2.log("ToneGenerator error: $ex", false)
            }

            // The view model and composite are new for each call because teardown disposes the
            // previous ones, and a disposed composite would dispose every new subscription.
            CallState.videoViewModel = VideoViewModel(CallState.activity!!)
            CallState.disposables = CompositeDisposable()

            AppGlobals.callView = LayoutInflater.from(CallState.activity).inflate(
                R.layout.video_call_view,
                null
            )

            // Must follow inflation so that the CallState view fields point at this call's views.
            bindView()

            AppGlobals.roomId = callRoomID
            CallState.toUserId = toUserId
            CallState.isVideoCall = isVideoCall

            Logger2.log("intent data callRoomID: $callRoomID :: toUserId: $toUserId :: isVideoCall: $isVideoCall :: roomName: $callRoomID", false)

            if (callbackUrl.isNotEmpty())
            {
                CallState.acceptActionFab?.visibility = View.VISIBLE
                CallState.isIncomingCall = true
                AppGlobals.isOutgoingVideoCall = false

                setUserProfile(baseUserModel)
                // The incoming branch passes false and the outgoing branch true; the value is
                // forwarded to ClickDispatcher.
                retrieveAccessToken(false)
            }
            else
            {
                CallState.isCalling = true
                CallState.acceptActionFab?.visibility = View.GONE
                retrieveAccessToken(true)

                setUserName(
                    baseUserModel.firstName.toString(),
                    baseUserModel.lastName.toString(),
                    baseUserModel.title
                )
                if (baseUserModel.photo != null && baseUserModel.photo != "")
                {
                    val sURL: String =
                        DateFormats.buildImageUrl(baseUserModel.photo!!)
                    val userImage = CallState.userImage
                    if (userImage != null)
                    {
                        try
                        {
                            Glide.with(CallState.activity!!)
                                .load(sURL)
                                .listener(ImageLoadCallback(userImage, 1) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                                .centerCrop()
                                .submit()
                        }
                        catch (e: java.lang.Exception)
                        {
                            Logger2.log("setUserProfile error: $e", false)
                        }
                    }
                }else{
                    CallState.userImage?.setImageResource(R.drawable.temp_placeholder)
                }
            }

            try
            {
                // Tracks are created before the window is added so the thumbnail already has its
                // sink. Because both calls share this try, a failure in track creation also skips
                // adding the window.
                createAudioAndVideoTracks()
                addWindowManagerView()
            }
            catch (ex: Exception)
            {
                Logger2.log("prepareWindowManager error: $ex", false)
            }

            CallState.preferences = PreferenceManager.getDefaultSharedPreferences(CallState.activity)

            CallState.activity?.volumeControlStream = AudioManager.STREAM_VOICE_CALL
            // audioManager is assigned only here, after the tracks and window exist;
            // configureAudio, setSpeakerphone and teardown all rely on it.
            CallState.audioManager = CallState.activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            CallState.audioManager!!.isSpeakerphoneOn = CallState.isSpeakerphoneOn

            initializeUI()
            subscribeToEvents()
            setConnectActionFabClick()

            // Whatever isSpeakerphoneOn held before, the call starts on speaker, because both the
            // AudioManager and the CallState flag are set true here.
            CallState.audioManager?.isSpeakerphoneOn = true
            CallState.isSpeakerphoneOn = true
            CallState.switchMicrophoneButton?.setOnClickListener(CallControlClickListener(2))

            CallState.minimizeButton?.setOnClickListener(CallControlClickListener(3))
            CallState.userNameLayout?.setOnClickListener(CallControlClickListener(4))
            CallState.maximizeButton?.setOnClickListener(CallControlClickListener(5))
            // Unlike the other buttons, the close listener is given the room id.
            CallState.closeButton?.setOnClickListener(ViewClickListener(5, callRoomID))
        }
        catch (ex: Exception)
        {
            Logger2.exception("prepareVideoCallView error: ", ex, false)
        }

        try
        {
            // Recomputed after initializeUI reset it, so only outgoing calls end up true.
            AppGlobals.isOutgoingVideoCall = !CallState.isIncomingCall

            ChatSocketManager.applyAudioCodecPref(CallState.preferences)
            ChatSocketManager.applyVideoCodecPref(CallState.preferences)
            // If the first block failed before preferences were assigned, this !! throws and the
            // whole block is skipped.
            CallState.enableAutomaticSubscription = CallState.preferences!!.getBoolean("enable_automatic_subscription", true)

            // Unset bitrates default to "0". A non-numeric stored value makes parseInt throw,
            // which skips the rest of the block, including storing encodingParameters.
            val maxAudioBitrate = Integer.parseInt(
                CallState.preferences!!.getString("sender_max_audio_bitrate", "0")!!
            )
            val maxVideoBitrate = Integer.parseInt(
                CallState.preferences!!.getString("sender_max_video_bitrate", "0")!!
            )

            val encodingParameters = EncodingParameters(maxAudioBitrate, maxVideoBitrate)

            // This branch runs only if createAudioAndVideoTracks left no video track. With camera
            // and microphone permission granted, a new track renders into localVideoSink and is
            // published only when a localParticipant already exists.
            if (CallState.localVideoTrack == null)
            {
                /*
                 * Check camera and microphone permissions.
                 */
                val cameraPermission = ContextCompat.checkSelfPermission(
                    CallState.activity!!,
                    Manifest.permission.CAMERA
                )
                val audioPermission = ContextCompat.checkSelfPermission(
                    CallState.activity!!,
                    Manifest.permission.RECORD_AUDIO
                )
                if (cameraPermission == PackageManager.PERMISSION_GRANTED && audioPermission == PackageManager.PERMISSION_GRANTED)
                {
                    val track = LocalVideoTrack.create(CallState.activity!!, true, CallState.cameraCapturer!!, "camera")
                    CallState.localVideoTrack = track
                    track?.addSink(CallState.localVideoSink!!)
                    if (CallState.localParticipant != null)
                    {
                        CallState.localParticipant?.publishTrack(CallState.localVideoTrack!!)
                        // The participant is sent the new parameters only when they differ from
                        // the stored ones; the stored value is replaced right after in either
                        // case.
                        if (encodingParameters != CallState.encodingParameters)
                        {
                            CallState.localParticipant?.setEncodingParameters(encodingParameters)
                        }
                    }
                }
            }

            CallState.encodingParameters = encodingParameters

            CallState.audioManager?.isSpeakerphoneOn = CallState.isSpeakerphoneOn
            // The status line shows the room name only when a Room object is stored in CallState.
            if (CallState.room != null)
            {
                CallState.videoStatusTextView?.text =
                    "Connected to " + CallState.room!!.name
            }
        }
        catch (ex: Exception)
        {
            Logger2.exception("prepareVideoCallView error 1: ", ex, false)
        }

        // These clicks run outside both try blocks and after setup, so their listeners see the
        // bound views. An exception thrown by them is not caught here.
        if (canceledVideoCall != null)
        {
            if (canceledVideoCall)
            {
                CallState.acceptLayout?.performClick()
            }
            else
            {
                CallState.declineLayout?.performClick()
            }
        }
    }

    /**
     * Requests a token for AppGlobals.roomId and hands each result to ClickDispatcher(this,
     * isReceiver, 17).invoke; errors are only logged. The disposable joins CallState.disposables
     * so teardown cancels a pending request.
     */
    fun retrieveAccessToken(isReceiver: Boolean)
    {
        try
        {
            // A roomId equal to the literal retrieveAccessTokenfromServer is swapped for a fixed
            // id before the request is made.
            if (AppGlobals.roomId == "retrieveAccessTokenfromServer")
            {
                AppGlobals.roomId = "5d9ecfec5b80af62df4dcec0"
            }

            val disposable = CallState.videoViewModel
                .getAccessToken(AppGlobals.roomId)
                .subscribe(
                    ClickDispatcher(this, isReceiver, 17)::invoke,
                    {
                        Logger2.log("retrieveAccessTokenFromServer error: $it", false)
                    }
                )
            CallState.disposables?.add(disposable)
        }
        catch (ex: Exception)
        {
            Logger2.exception("retrieveAccessTokenFromServer error: ", ex, false)
        }
    }
}
