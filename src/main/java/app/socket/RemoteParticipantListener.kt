/*
 * Reacts to Twilio Video events about one remote participant's audio, data and video tracks by
 * writing a log line and updating views held in the shared CallState object. Most callbacks build
 * a bracketed description of the participant and track, log it, and put the callback's name into
 * CallState.statusText. The video callbacks also switch between a profile image layout and the
 * video views, pass newly subscribed tracks to VideoCallController and detach unsubscribed ones.
 * The network quality callback drives a label, a color and an image level from one enum ordinal.
 * Most callbacks wrap their work in try/catch, so a failure goes to ErrorLogger instead of leaving
 * the callback.
 */
package app.socket

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.twilio.video.NetworkQualityLevel
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.TwilioException

import app.logging.ErrorLogger
import app.logging.Logger2
import com.google.android.material.snackbar.Snackbar
import io.sentry.hints.ConstraintTables

/**
 * Has no fields of its own; every view it touches is read from CallState at call time. If one
 * instance listens to more than one participant, all of them write to the same views and the
 * latest event wins.
 */
class RemoteParticipantListener : RemoteParticipant.Listener {

    /**
     * Only logs at debug level, with a fixed message and no participant details. Views are left as
     * they are, unlike the video counterpart, which swaps in the profile image.
     */
    override fun onAudioTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
        // There is no try/catch here, so anything thrown by logDebug propagates to whatever
        // invoked this callback.
        Logger2.logDebug("onAudioTrackDisabled", false)

    }

    /**
     * Mirrors onAudioTrackDisabled: one debug line and no view or status change.
     */
    override fun onAudioTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
        Logger2.logDebug("onAudioTrackEnabled", false)
    }

    /**
     * Reports that the remote side announced an audio track; nothing is attached or played here.
     */
    override fun onAudioTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
        try {
            // Example output for identity guest1, enabled true, subscribed false and name mic:
            // "onAudioTrackPublished: guest1, [RemoteAudioTrackPublication: sid= <sid>, enabled=
            // true,subscribed= false, name= mic]".
            Logger2.log(
                "onAudioTrackPublished: " +
                        remoteParticipant.identity + ", " +
                        "[RemoteAudioTrackPublication: sid= " +
                        remoteAudioTrackPublication.trackSid + ", enabled= " +
                        remoteAudioTrackPublication.isTrackEnabled +
                        ",subscribed= " +
                        remoteAudioTrackPublication.isTrackSubscribed +
                        ", name= " +
                        remoteAudioTrackPublication.trackName + "]", false
            )
            // The ?. operator skips the assignment when statusText is null, so a missing view does
            // not throw here.
            CallState.statusText?.text = "onAudioTrackPublished"

        } catch (e: Exception) {
            // logError receives the exception itself, so the cause of a failure while building the
            // message or setting the text is kept.
            ErrorLogger.logError("onAudioTrackPublished error: ", e, false)
        }
    }

    /**
     * This callback does not change audio playback; it only reports the track's isPlaybackEnabled
     * flag.
     */
    override fun onAudioTrackSubscribed(
        remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack
    ) {

        try {
            // Reads the RemoteAudioTrack rather than the publication, so this line shows enabled
            // and playbackEnabled but no sid.
            Logger2.log(
                "onAudioTrackSubscribed: [RemoteParticipant: " +
                        "identity= " + remoteParticipant.identity + "], " +
                        "[RemoteAudioTrack: enabled= " + remoteAudioTrack.isEnabled +
                        ", playbackEnabled=" + remoteAudioTrack.isPlaybackEnabled +
                        ", name= " +
                        remoteAudioTrack.name + "]", false
            )
           CallState.statusText?.text = "onAudioTrackSubscribed"

        } catch (e: Exception) {
            ErrorLogger.logError(" onAudioTrackSubscribed error: ", e, false)
        }
    }

    /**
     * The failure is reported only through the log and status text. Nothing is retried, and unlike
     * the video case no Snackbar is shown.
     */
    override fun onAudioTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, twilioException: TwilioException
    ) {
        try {
            // The exception's code and message are copied into the line; a null message appears as
            // the text "null", because Kotlin string concatenation renders null that way.
            Logger2.log(
                "onAudioTrackSubscriptionFailed: " +
                        "[RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "], " +
                        "[RemoteAudioTrackPublication: " +
                        "sid= " +
                        remoteAudioTrackPublication.trackSid + ", " +
                        "name= " +
                        remoteAudioTrackPublication.trackName + "]" +
                        "[TwilioException: code= " +
                        twilioException.code + ", " +
                        "message= " +
                        twilioException.message + "]", false
            )
            // Each callback overwrites statusText, so only the name of the most recent event stays
            // visible.
            CallState.statusText?.text = "onAudioTrackSubscriptionFailed"
        } catch (e: Exception) {
            ErrorLogger.logError("onAudioTrackSubscriptionFailed error: ", e, false)
        }
    }

    /**
     * The enabled and subscribed flags logged here are read from the publication at the moment it
     * is withdrawn.
     */
    override fun onAudioTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
        try {
            // The two brackets are joined with no separator, giving output such as
            // "identity=guest1][RemoteAudioTrackPublication: sid= ...".
            Logger2.log(
                "onAudioTrackUnpublished: " +
                        "[RemoteParticipant: " +
                        "identity=" +
                        remoteParticipant.identity + "]" +
                        "[RemoteAudioTrackPublication: " +
                        "sid= " +
                        remoteAudioTrackPublication.trackSid + ", " +
                        "enabled= " +
                        remoteAudioTrackPublication.isTrackEnabled + ", " +
                        "subscribed= " +
                        remoteAudioTrackPublication.isTrackSubscribed + ", " +
                        "name= " +
                        remoteAudioTrackPublication.trackName + "]", false
            )
            CallState.statusText?.text = "onAudioTrackUnpublished"

        } catch (e: Exception) {
            ErrorLogger.logError("onAudioTrackUnpublished error: ", e, false)
        }
    }

    /**
     * Only logs and sets status; no sink or view is detached for audio, in contrast to
     * onVideoTrackUnsubscribed.
     */
    override fun onAudioTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {
        try {
            Logger2.log(
                "onAudioTrackUnsubscribed: " +
                        "[RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "], " +
                        "[RemoteAudioTrack: " +
                        "enabled= " +
                        remoteAudioTrack.isEnabled + ", " +
                        "playbackEnabled=" +
                        remoteAudioTrack.isPlaybackEnabled + ", " +
                        "name=" +
                        remoteAudioTrack.name + "]", false
            )

            CallState.statusText?.text = "onAudioTrackUnsubscribed"

        } catch (e: Exception) {
            ErrorLogger.logError("onAudioTrackUnsubscribed error: ", e, false)
        }
    }

    /**
     * Data tracks are only reported. No message listener is registered on them anywhere in this
     * class.
     */
    override fun onDataTrackPublished(
        remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication
    ) {

        try {
            Logger2.log(
                "onDataTrackPublished: [RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "] " +
                        "[RemoteDataTrackPublication: " +
                        "sid= " +
                        remoteDataTrackPublication.trackSid + ", " +
                        "enabled= " +
                        remoteDataTrackPublication.isTrackEnabled +
                        ", subscribed= " +
                        remoteDataTrackPublication.isTrackSubscribed +
                        ", name= " +
                        remoteDataTrackPublication.trackName + "]", false
            )
            CallState.statusText?.text = "onDataTrackPublished"
        } catch (e: Exception) {
            ErrorLogger.logError("onDataTrackPublished error: ", e, false)
        }
    }

    /**
     * The RemoteDataTrack received here is logged and then dropped, so messages sent on it are not
     * read by this listener.
     */
    override fun onDataTrackSubscribed(
        remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack
    ) {
        try {
            Logger2.log(
                "onDataTrackSubscribed: " +
                        "[RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "], " +
                        "[RemoteDataTrack: enabled= " +
                        remoteDataTrack.isEnabled +
                        ", " +
                        "name= " +
                        remoteDataTrack.name + "]", false
            )
            CallState.statusText?.text = "onDataTrackSubscribed"
        } catch (e: Exception) {
            ErrorLogger.logError("onDataTrackSubscribed error: ", e, false)
        }
    }

    /**
     * As with audio, a data subscription failure only reaches the log and status text, with the
     * exception's code and message.
     */
    override fun onDataTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, twilioException: TwilioException
    ) {
        try {
            Logger2.log(
                "onDataTrackSubscriptionFailed: " +
                        "[RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "], " +
                        "[RemoteDataTrackPublication: " +
                        "sid= " +
                        remoteDataTrackPublication.trackSid + ", " +
                        "name= " +
                        remoteDataTrackPublication.trackName + "] " +
                        "[TwilioException: code= " + twilioException.code +
                        ", message= " + twilioException.message + "]", false
            )
            CallState.statusText?.text = "onDataTrackSubscriptionFailed"
        } catch (e: Exception) {
            ErrorLogger.logError("onDataTrackSubscriptionFailed error: ", e, false)
        }
    }

    /**
     * Logs the publication's last known enabled and subscribed flags; no view changes.
     */
    override fun onDataTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication
    ) {
        try {
            Logger2.log(
                "onDataTrackUnpublished: " +
                        "[RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "], " +
                        "[RemoteDataTrackPublication: " +
                        "sid= " +
                        remoteDataTrackPublication.trackSid + ", " +
                        "enabled= " +
                        remoteDataTrackPublication.isTrackEnabled + ", " +
                        "subscribed= " +
                        remoteDataTrackPublication.isTrackSubscribed + ", " +
                        "name= " +
                        remoteDataTrackPublication.trackName + "]", false
            )
            CallState.statusText?.text = "onDataTrackUnpublished"

        } catch (e: Exception) {
            ErrorLogger.logError("onDataTrackUnpublished error: ", e, false)
        }
    }

    /**
     * Logs the track's enabled flag and name; the track reference is not kept, so there is nothing
     * to release here.
     */
    override fun onDataTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {
        try {
            Logger2.log(
                "onDataTrackUnsubscribed: " +
                        "[RemoteParticipant: identity= " +
                        remoteParticipant.identity + "], " +
                        "[RemoteDataTrack: enabled= " +
                        remoteDataTrack.isEnabled +
                        ", name= " +
                        remoteDataTrack.name + "]", false
            )
            CallState.statusText?.text = "onDataTrackUnsubscribed"
        } catch (e: Exception) {
            ErrorLogger.logError("onDataTrackUnsubscribed error: ", e, false)
        }
    }

    /**
     * All three view updates use networkQualityLevel.ordinal, the enum's declaration position. For
     * any given level, the label, color and icon level are therefore chosen from the same number.
     */
    override fun onNetworkQualityLevelChanged(
        remoteParticipant: RemoteParticipant,
        networkQualityLevel: NetworkQualityLevel
    ) {
        try {
            // CallState.activity is cast to AppCompatActivity. If it is null or of another type,
            // the cast throws and the catch logs it, and none of the three views change because
            // the label is set first.
            CallState.tvRemoteQualityText?.text =
                (ConstraintTables.getNetworkQualityLabel(networkQualityLevel.ordinal, CallState.activity as AppCompatActivity))
            // The color is applied after the text, so a failure here leaves the new label showing
            // in its previous color.
            CallState.tvRemoteQualityText?.setTextColor(
                ConstraintTables.getNetworkQualityColor(networkQualityLevel.ordinal, CallState.activity as AppCompatActivity)
            )
            // setImageLevel passes the ordinal to the image's drawable. With a level-list
            // drawable, this selects the item whose level range contains it; for example, ordinal
            // 3 picks the entry covering level 3.
            CallState.ivRemoteNetworkQuality?.setImageLevel(networkQualityLevel.ordinal)
        } catch (e: Exception) {
            ErrorLogger.logError("onNetworkQualityLevelChanged error: ", e, false)
        }
        // Runs outside the try, so the interface's own handling is reached whether or not the view
        // updates failed.
        super.onNetworkQualityLevelChanged(remoteParticipant, networkQualityLevel)
    }

    /**
     * Shows the profile image in place of the main video view. localVideoView and remoteVideoView
     * keep their visibility, and the main view returns only through onVideoTrackEnabled or
     * onVideoTrackSubscribed.
     */
    override fun onVideoTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        // This log call sits outside the try, so a throw here leaves the callback before any view
        // changes.
        Logger2.log("onVideoTrackDisabled", false)

        try {
            CallState.imageLayout?.visibility = View.VISIBLE
            CallState.primaryVideoView?.visibility = View.GONE
        } catch (e: Exception) {
            // The message says setProfileView, not the callback name, so search for that text when
            // tracing failures from this handler.
            ErrorLogger.logError("setProfileView error: ", e, false)
        }
    }

    /**
     * Reverses onVideoTrackDisabled and also forces the local and remote views visible, which the
     * disable path never hides.
     */
    override fun onVideoTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        try {
            Logger2.log("onVideoTrackEnabled", false)


            // View errors are caught here and written with Logger2, not ErrorLogger. The outer
            // catch then covers only the log call above.
            try {
                CallState.primaryVideoView?.visibility = View.VISIBLE
                CallState.localVideoView?.visibility = View.VISIBLE
                CallState.remoteVideoView?.visibility = View.VISIBLE
                // The image is hidden last. If a setter above throws partway through, the profile
                // image stays on screen.
                CallState.imageLayout?.visibility = View.GONE
            } catch (e: Exception) {
                Logger2.log("setVideoView error: $e", false)
            }


        } catch (e: Exception) {
            ErrorLogger.logError("onVideoTrackEnabled error: ", e, false)
        }
    }

    /**
     * Only logs. No track is rendered until onVideoTrackSubscribed delivers the RemoteVideoTrack.
     */
    override fun onVideoTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {


        try {
            Logger2.log(
                "onVideoTrackPublished: " +
                        "[RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "], " +
                        "[RemoteVideoTrackPublication: " +
                        "sid= " +
                        remoteVideoTrackPublication.trackSid +
                        ", enabled= " +
                        remoteVideoTrackPublication.isTrackEnabled +
                        ", subscribed= " +
                        remoteVideoTrackPublication.isTrackSubscribed + ", name= " +
                        remoteVideoTrackPublication.trackName + "]", false
            )
            CallState.statusText?.text = "onVideoTrackPublished"

        } catch (e: Exception) {
            ErrorLogger.logError("onVideoTrackPublished error: ", e, false)
        }
    }

    /**
     * Chooses the layout from the track's enabled flag at subscription time, then passes the track
     * on.
     */
    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
        try {
            Logger2.log(
                "onVideoTrackSubscribed: " +
                        "[RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "], " +
                        "[RemoteVideoTrack: " +
                        "enabled= "
                        + remoteVideoTrack.isEnabled + ", "
                        + "name= "
                        + remoteVideoTrack.name + "]", false
            )

            // Example: a participant who subscribes with the camera off gives isEnabled false, so
            // the profile image shows until onVideoTrackEnabled arrives.
            if (remoteVideoTrack.isEnabled) {
                CallState.imageLayout?.visibility = View.GONE
                CallState.primaryVideoView?.visibility = View.VISIBLE
                CallState.localVideoView?.visibility = View.VISIBLE
                CallState.remoteVideoView?.visibility = View.VISIBLE

            } else {
                CallState.imageLayout?.visibility = View.VISIBLE
                CallState.primaryVideoView?.visibility = View.GONE

            }

            // Status is set before the hand-off, so if addRemoteParticipantVideo throws, the text
            // still reads onVideoTrackSubscribed and the error goes to ErrorLogger.
            CallState.statusText?.text = "onVideoTrackSubscribed"
            // Called after both branches, so a disabled track is passed on as well. The call is
            // qualified with the socket package, not this file's app.socket package.
            socket.VideoCallController.addRemoteParticipantVideo(remoteVideoTrack)
        } catch (e: Exception) {
            ErrorLogger.logError("onVideoTrackSubscribed error: ", e, false)
        }

    }

    /**
     * The only failure callback here that also shows a message on screen.
     */
    override fun onVideoTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        twilioException: TwilioException
    ) {
        try {
            Logger2.log(
                "onVideoTrackSubscriptionFailed: " +
                        "[RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "]," +
                        "[RemoteVideoTrackPublication: " +
                        "sid= " +
                        remoteVideoTrackPublication.trackSid +
                        ", name= " +
                        remoteVideoTrackPublication.trackName + "] " +
                        "[TwilioException: code= " +
                        twilioException.code + ", message= " +
                        twilioException.message + "]", false
            )

            CallState.statusText?.text = "onVideoTrackSubscriptionFailed"
            // coordinatorLayout!! throws when no layout is stored. The catch below then logs it
            // after the log line and status text are written, and no Snackbar appears.
            // String.format fills %s with the identity, for example "Failed to subscribe to guest1
            // video track". The final 0 is the duration argument to Snackbar.make.
            Snackbar.make(
                CallState.coordinatorLayout!!, java.lang.String.format(
                    "Failed to subscribe to %s video track",
                    remoteParticipant.identity
                ), 0
            ).show()


        } catch (e: Exception) {
            ErrorLogger.logError("onVideoTrackSubscriptionFailed error: ", e, false)
        }
    }

    /**
     * Views are not changed here; detaching from primaryVideoView happens only in
     * onVideoTrackUnsubscribed.
     */
    override fun onVideoTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
        try {
            Logger2.log(
                "onVideoTrackUnpublished: " +
                        "[RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "], " +
                        "[RemoteVideoTrackPublication: " +
                        "sid= " +
                        remoteVideoTrackPublication.trackSid + ", " +
                        "enabled= " +
                        remoteVideoTrackPublication.isTrackEnabled + ", " +
                        "subscribed= " +
                        remoteVideoTrackPublication.isTrackSubscribed +
                        ", name= " +
                        remoteVideoTrackPublication.trackName + "]", false
            )

            CallState.statusText?.text = "onVideoTrackUnpublished"

        } catch (e: Exception) {
            ErrorLogger.logError(" onVideoTrackUnpublished error: ", e, false)
        }
    }

    /**
     * Logs, sets status, then removes primaryVideoView as a sink of this track.
     */
    override fun onVideoTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
        try {
            Logger2.log(
                "onVideoTrackUnsubscribed: " +
                        "[RemoteParticipant: " +
                        "identity= " +
                        remoteParticipant.identity + "], " +
                        "[RemoteVideoTrack: " +
                        "enabled= " +
                        remoteVideoTrack.isEnabled + ", " +
                        "name= " +
                        remoteVideoTrack.name + "]", false
            )

            CallState.statusText?.text = "onVideoTrackUnsubscribed"

            try {
                // If videoView is null, the !! throws. The inner catch logs it with Logger2 and the
                // callback ends normally, with statusText already set.
                remoteVideoTrack.removeSink(CallState.primaryVideoView!!)
            } catch (e: Exception) {
                // The prefix is removeParticipantVideo, not the callback name, so log searches for
                // detach failures need that text.
                Logger2.log("removeParticipantVideo error: $e", false)
            }

        } catch (e: Exception) {
            // Reached only when the log call or the status text setter throws, because detach
            // errors are caught by the inner block.
            ErrorLogger.logError("onVideoTrackUnsubscribed error: ", e, false)
        }

    }

}//end of class RemoteParticipantListener
