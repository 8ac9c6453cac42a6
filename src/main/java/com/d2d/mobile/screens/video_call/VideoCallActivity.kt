package com.d2d.mobile.screens.video_call

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.common.AppUtils
import app.logging.Logger2
import app.socket.CallState
import app.videocall.VideoCallPermissionDialogListener
import app.videocall.VideoCallPermissionListener
import app.videocall.VideoCallSettingsListener
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.BaseUserModel
import com.d2d.mobile.model.NotificationData

/**
 * The video call screen (its class is lost from the sources; its listeners stand in app.videocall).
 * A chat's "join call", a call notification or the home screen start it with the call's extras:
 * roomId, userIdentity (the other side), voipToken, isVideoCall, notif_data (the caller's name,
 * title and photo), video_from_forground, isJoinCall. It makes sure the camera and microphone may
 * be used (request 102, the microphone again 103, back from the app settings 104), then hands the
 * call to the floating call overlay (socket.VideoCallController), which this screen hosts.
 */
class VideoCallActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_PERMISSIONS = 102
        const val REQUEST_MICROPHONE = 103
        const val REQUEST_SETTINGS = 104
        private val CALL_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    private var callStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the call's end (its teardown posts callEndedState) closes this screen: back to the one before it
        app.socket.AppConstants.callEndedState.value = false
        app.socket.AppConstants.callEndedState.observe(this) { ended -> if (ended == true) finish() }
        if (hasCallPermissions()) startCall()
        else ActivityCompat.requestPermissions(this, CALL_PERMISSIONS, REQUEST_PERMISSIONS)
    }

    private fun hasCallPermissions(): Boolean = CALL_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (hasCallPermissions()) {
            startCall()
            return
        }
        val missing = CALL_PERMISSIONS.first {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        val builder = AlertDialog.Builder(this)
            .setMessage(AppUtils.getLabel(this, "camera_mic_permission"))
            .setCancelable(false)
            .setNegativeButton(AppUtils.getLabel(this, "cancel")) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, missing)) {
            // Asked again from the dialog: the microphone through its own request code.
            if (missing == Manifest.permission.RECORD_AUDIO) {
                builder.setPositiveButton(AppUtils.getLabel(this, "ok"), VideoCallPermissionDialogListener(this, 0))
            } else {
                builder.setPositiveButton(AppUtils.getLabel(this, "ok")) { dialog, _ ->
                    dialog.dismiss()
                    VideoCallPermissionListener(this, missing, 0).onClick(window.decorView)
                }
            }
        } else {
            // "Don't ask again": only the app settings can grant it now.
            builder.setPositiveButton(AppUtils.getLabel(this, "settings")) { dialog, _ ->
                dialog.dismiss()
                VideoCallSettingsListener(this, 0).onClick(window.decorView)
            }
        }
        builder.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SETTINGS) {
            if (hasCallPermissions()) startCall() else finish()
        }
    }

    /** Reads the call's extras and opens the call overlay on this screen. */
    private fun startCall() {
        if (callStarted) return
        callStarted = true
        try {
            val extras = intent.extras ?: Bundle()
            val roomId = extras.getString("roomId") ?: ""
            val toUserId = extras.getString("userIdentity") ?: ""
            val token = extras.getString("voipToken")
            if (!token.isNullOrEmpty()) CallState.accessToken = token
            val caller = BaseUserModel()
            @Suppress("DEPRECATION")
            (extras.getSerializable("notif_data") as? NotificationData)?.let {
                caller.firstName = it.participantName
                caller.lastName = ""
                caller.title = it.participantTitle
                caller.photo = it.participantImage
            }
            AppGlobals.roomId = roomId
            CallState.videoCallController.prepareVideoCallView(
                // an incoming call (a push) brings its token: the overlay offers accept
                extras.getString("voipToken") ?: "",
                roomId,
                toUserId,
                extras.getBoolean("isVideoCall", true),
                caller,
                this,
                windowManager,
                null,
                extras.getBoolean("video_from_forground", false),
                extras.getBoolean("isJoinCall", false)
            )
        } catch (e: Exception) {
            Logger2.logError("startCall error: ", e, false)
            AppUtils.logException(e)
            finish()
        }
    }

    /** Back leaves the call running in its minimized overlay. */
    fun handleBackPress() {
        socket.VideoCallController.minimizeView()
        moveTaskToBack(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackPress()
    }
}
