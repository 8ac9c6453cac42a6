/*
 * Receives Twilio Video callbacks about the local participant and reacts to them. Track publish
 * successes and failures are only logged by event name. Network quality changes update call-screen
 * views held in shared CallState, using the new level's enum ordinal as the image level and as the
 * key for label and colour lookups.
 */
package app.socket

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.logging.ErrorLogger
import app.logging.Logger2
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalAudioTrackPublication
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.LocalVideoTrackPublication
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.TwilioException
import io.sentry.hints.ConstraintTables

class LocalParticipantListener : LocalParticipant.Listener {
    override fun onAudioTrackPublicationFailed(
        localParticipant: LocalParticipant,
        localAudioTrack: LocalAudioTrack,
        twilioException: TwilioException
    ) {
        // Only the callback name is logged; the exception and track details are not recorded.
        Logger2.log("onAudioTrackPublicationFailed", false)
    }

    override fun onAudioTrackPublished(
        localParticipant: LocalParticipant,
        localAudioTrackPublication: LocalAudioTrackPublication
    ) {
        Logger2.log("onAudioTrackPublished", false)
    }

    override fun onDataTrackPublicationFailed(
        localParticipant: LocalParticipant,
        localDataTrack: LocalDataTrack,
        twilioException: TwilioException
    ) {
        Logger2.log("onDataTrackPublicationFailed", false)
    }

    override fun onDataTrackPublished(
        localParticipant: LocalParticipant,
        localDataTrackPublication: LocalDataTrackPublication
    ) {
        Logger2.log("onDataTrackPublished", false)
    }

    override fun onNetworkQualityLevelChanged(
        localParticipant: LocalParticipant,
        networkQualityLevel: NetworkQualityLevel
    ) {
        // This icon is set outside the try block, so it is updated even if the lookups below
        // throw; a null view is skipped by the safe call.
        CallState.networkQualityIcon?.setImageLevel(networkQualityLevel.ordinal)
        // The ordinal is the enum's position in declaration order, so drawable levels and table
        // lookups depend on that order.
        try {
            // If CallState.activity is null or not an AppCompatActivity, the cast throws. The
            // catch then skips the colour and second icon updates.
            CallState.tvLocalQualityText?.text = ConstraintTables.getNetworkQualityLabel(networkQualityLevel.ordinal, CallState.activity as AppCompatActivity)
            CallState.tvLocalQualityText?.setTextColor(ConstraintTables.getNetworkQualityColor(networkQualityLevel.ordinal, CallState.activity as AppCompatActivity))
            CallState.ivLocalNetworkQuality?.setImageLevel(networkQualityLevel.ordinal)
        } catch (e: Exception) {
            ErrorLogger.logError("onNetworkQualityLevelChanged error: ", e, false)
        }
        // Runs after any caught error, since the catch does not rethrow.
        super.onNetworkQualityLevelChanged(localParticipant, networkQualityLevel)
    }

    override fun onVideoTrackPublicationFailed(
        localParticipant: LocalParticipant,
        localVideoTrack: LocalVideoTrack,
        twilioException: TwilioException
    ) {
        Logger2.log("onVideoTrackPublicationFailed", false)
    }

    override fun onVideoTrackPublished(
        localParticipant: LocalParticipant,
        localVideoTrackPublication: LocalVideoTrackPublication
    ) {
        Logger2.log("onVideoTrackPublished", false)
    }
}
