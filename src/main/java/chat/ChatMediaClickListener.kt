/*
 * Click handler for a chat media view. When the message's media has a non-empty local path, it
 * opens ImageActivity with a shared-element transition from the clicked view. Otherwise it reports
 * row action 4 to the adapter's item listener, passing the player view's tag. mode 0 treats the
 * holder as a RightPlayerViewHolder and any other mode as a LeftPlayerViewHolder; the two branches
 * differ only in holder type and player view.
 */
package chat

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import app.common.ChatHolder
import androidx.core.app.ActivityOptionsCompat
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.screens.ImageActivity

class ChatMediaClickListener(private val item: ChatMessageWithUsers, private val owner: ChatMessageAdapter,
                             private val holder: ChatHolder, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The cast runs before the path check, so the holder type must match mode even
                // when the image branch is taken.
                val holderF = holder as RightPlayerViewHolder
                if (item.media?.localPath != null && item.media?.localPath!!.isNotEmpty()) {
                    val activity = owner.context as Activity
                    // The same transition name goes into the animation options and the
                    // transition_name extra, and both view and its transition name must be
                    // non-null for the !! operators.
                    val options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view!!, ViewCompat.getTransitionName(view)!!)
                    val bigHeadImagePath = item.media?.localPath!!
                    val intent = Intent(activity, ImageActivity::class.java)
                    intent.putExtra("image_url", bigHeadImagePath)
                    intent.putExtra("transition_name", ViewCompat.getTransitionName(view)!!)
                    activity.startActivity(intent, options.toBundle())
                } else {
                    // If itemListener is null the click does nothing here; the tag sent is
                    // whatever was stored on rightPlayerView.
                    owner.itemListener?.onRowSelected(
                        4,
                        holderF.binding.rightPlayerView.tag
                    )
                }
            }
            else -> {
                val holderW = holder as LeftPlayerViewHolder
                if (item.media?.localPath != null && item.media?.localPath!!.isNotEmpty()) {
                    val activity = owner.context as Activity
                    val options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view!!, ViewCompat.getTransitionName(view)!!)
                    val bigHeadImagePath = item.media?.localPath!!
                    val intent = Intent(activity, ImageActivity::class.java)
                    intent.putExtra("image_url", bigHeadImagePath)
                    intent.putExtra("transition_name", ViewCompat.getTransitionName(view)!!)
                    activity.startActivity(intent, options.toBundle())
                } else {
                    owner.itemListener?.onRowSelected(
                        4,
                        holderW.binding.leftPlayerView.tag
                    )
                }
            }
        }
    }
}
