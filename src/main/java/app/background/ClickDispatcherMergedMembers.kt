package app.background

import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import com.d2d.mobile.screens.contact_provider.complaint.ComplainFragment
import com.google.android.exoplayer2.ExoPlayer
import com.mdstelehealth.provider.R
import app.sleep.ReadOnlyViewHolder
import locale.ReadOnlyAdapter

/**
 * Click types the decompiler merged into ClickDispatcher that no app code builds: type 0 (the
 * CleverTap inbox video's volume toggle over ExoPlayer, library code), type 5 (a complaint dialog of a
 * ComplainFragment that exists nowhere) and the default branch (a ReadOnlyAdapter that exists nowhere).
 * Kept verbatim, left out of the build.
 */
class ClickDispatcherMergedMembers(@JvmField val owner: Any?, @JvmField val type: Int, @JvmField val arg: Any?) {
    fun onClick() {
        when (type) {
            5 -> {

                // Dismisses the dialog after the request is sent; a null field sends the text
                // "null".
                val fragment = owner as ComplainFragment
                val etSubject = arg as EditText?
                fragment.viewModel.sendLoginOtp(etSubject?.text.toString())
                fragment.complaintDialog?.dismiss()
            }

            // Tapping toggles between muted and full volume; a null player reads as volume 0, so
            // the icon still flips to "on" even though nothing plays.
            0 -> {
                val volumeHolder = owner as VolumeHolder
                val player = arg as ExoPlayer?
                val volume = player?.volume ?: 0f
                // Any volume above zero, including partial levels such as 0.5, is treated as "on"
                // and muted to 0.
                if (volume > 0) { player?.volume = 0f
                    (volumeHolder as VolumeHolder).volumeIcon.setImageDrawable(ResourcesCompat.getDrawable(
                        (volumeHolder as VolumeHolder).context.resources, R.drawable.ct_volume_off, null
                    ))
                } else if (volume == 0f) {
                    player?.volume = 1f
                    (volumeHolder as VolumeHolder).volumeIcon.setImageDrawable(ResourcesCompat.getDrawable(
                        (volumeHolder as VolumeHolder).context.resources, R.drawable.ct_volume_on, null
                    ))
                }
            }

            else -> {
                val readOnlyAdapter = owner as ReadOnlyAdapter
                val readOnlyViewHolder = arg as ReadOnlyViewHolder
                (readOnlyAdapter as ReadOnlyAdapter).callback?.onRowSelected(
                    1, (readOnlyViewHolder as ReadOnlyViewHolder).binding.img.tag
                )
            }
        }
    }
}
