/*
 * Maps a sound name to a Uri. An empty name, or "default" in any case, gives the system's default
 * notification sound. Any other name becomes an android.resource raw Uri in this app's package.
 */
package app.notify

import android.app.NotificationManager
import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import java.util.Locale

/**
 * Resolves notification sound names to sound URIs.
 */
class RingtoneResolver(
    val context: Context,
) {

    var label: String? = "D2D"

    val nMgr: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Looked up again on every access, not cached.
     */
    private val defaultSound: Uri
        get() = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    fun resolveSoundUri(nameOfSoundResource: String): Uri? {
        if (nameOfSoundResource.isEmpty() || nameOfSoundResource.lowercase(Locale.ROOT) == "default") {
            return defaultSound
        }

        val pathPackageName = context.packageName
        var filestring = nameOfSoundResource.lowercase(Locale.ROOT)

        val lastDotIndex = filestring.lastIndexOf('.')
        if (lastDotIndex >= 0) {
            filestring = filestring.substring(0, lastDotIndex)
        }

        return Uri.parse("android.resource://$pathPackageName/raw/$filestring")
    }

    companion object {
         /**
          * One value shared by every instance, because it lives in the companion object.
          */
         var ringtone: Ringtone? = null
    }
}
