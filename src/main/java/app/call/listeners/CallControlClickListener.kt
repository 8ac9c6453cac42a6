package app.call.listeners

import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.chat.ChatSocketManager
import app.common.AppUtils
import app.logging.Logger2
import app.socket.CallState
import com.d2d.mobile.global.AppGlobals
import com.mdstelehealth.provider.R
import socket.VideoCallController

/**
 * The click listener of the video call's controls; kind says which control it serves:
 * 1 network-quality icon (shows or hides the quality panel), 2 audio output (popup of devices),
 * 3 minimize, 4 caller name (shows the controls again), 5 maximize, 6 and 10 accept an incoming
 * call, 7 decline it, 8 close the quality panel, 9 hang up, 11 mute, 12 switch camera,
 * 13 local video on/off. Kind 0 is the passcode screen's logout.
 */
class CallControlClickListener(private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        try {
            when (kind) {
                0 -> ChatSocketManager.showLogoutDialog(v.context as FragmentActivity, false)
                1 -> {
                    val panel = CallState.networkQualityLayout ?: return
                    AppUtils.animateSlideVertical(panel, panel.visibility != View.VISIBLE)
                }
                2 -> VideoCallController.showAudioOutputPopup()
                3 -> VideoCallController.minimizeView()
                4 -> showControls()
                5 -> maximizeView()
                6, 10 -> acceptCall()
                7 -> {
                    VideoCallController.stopRingTone()
                    VideoCallController.destroyRoom(AppGlobals.roomId)
                }
                8 -> CallState.networkQualityLayout?.let { AppUtils.animateSlideVertical(it, false) }
                9 -> VideoCallController.destroyRoom(AppGlobals.roomId)
                11 -> {
                    val track = CallState.localAudioTrack ?: return
                    val enable = !track.isEnabled
                    track.enable(enable)
                    // The mute control shows as selected while the microphone is off.
                    CallState.muteActionFab?.isSelected = !enable
                }
                12 -> CallState.cameraCapturer?.switchCamera()
                13 -> {
                    val track = CallState.localVideoTrack ?: return
                    val enable = !track.isEnabled
                    track.enable(enable)
                    CallState.thumbnailVideoView?.visibility = if (enable) View.VISIBLE else View.GONE
                    CallState.localVideoActionFab?.setImageDrawable(
                        ContextCompat.getDrawable(v.context, if (enable) R.drawable.ic_on_video else R.drawable.ic_off_video)
                    )
                }
                else -> Logger2.log("CallControlClickListener: no control for kind $kind", false)
            }
        } catch (ex: Exception) {
            Logger2.exception("call control $kind error: ", ex, false)
        }
    }

    /** Accepting stops the ringing, hides the incoming-call screen and asks for the room's token; the room is joined when it arrives. */
    private fun acceptCall() {
        VideoCallController.stopRingTone()
        CallState.incomingCallLayout?.visibility = View.GONE
        CallState.acceptActionFab?.visibility = View.GONE
        CallState.videoCallController.retrieveAccessToken(true)
    }

    private fun showControls() {
        CallState.topView?.let { AppUtils.animateSlideHorizontal(it, true) }
        CallState.bottomView?.let { AppUtils.animateSlideVertical(it, true) }
    }

    /** The reverse of VideoCallController.minimizeView: the overlay fills the screen again. */
    private fun maximizeView() {
        AppGlobals.isCallMinimized = false
        CallState.coordinatorLayout?.setPadding(0, 0, 0, 0)
        CallState.callBackground?.visibility = View.GONE
        CallState.maximizeButton?.visibility = View.GONE
        CallState.minimizeButton?.visibility = View.VISIBLE
        CallState.bottomView?.visibility = View.VISIBLE
        CallState.userNameText?.visibility = View.VISIBLE
        CallState.userImage?.layoutParams?.height = AppGlobals.userImageSize
        CallState.userImage?.layoutParams?.width = AppGlobals.userImageSize
        CallState.spacerView?.layoutParams?.height = AppGlobals.spacerHeight
        val thumbnailParams = FrameLayout.LayoutParams(CallState.thumbWidth, CallState.thumbHeight)
        CallState.thumbnailVideoView?.layoutParams = thumbnailParams
        CallState.dialogParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT, 2,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            -1
        )
        CallState.windowManager?.updateViewLayout(AppGlobals.callView, CallState.dialogParams)
        CallState.networkQualityIcon?.visibility = View.VISIBLE
    }
}
