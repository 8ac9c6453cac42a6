/*
 * Abstract data-binding holder for one chat row. A concrete subclass passes the row's name,
 * message, avatar, thumbnail, time, status and badge views into the constructor, which stores each
 * one in a final field. The subclass also implements setChatMessage, which applies an ActivityItem
 * to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.customui.RelativeTimeTextView;

import app.callbacks2.ActivityItem;

public abstract class ChatItemBinding extends ViewDataBinding {
    /**
     * This field is not final, so the bound item can be replaced while the same row views are
     * reused.
     */
    public ActivityItem chatMessage;

    public final TextView nameText;
    public final TextView messageText;
    public final CircleImageView avatarView;
    public final CircleImageView thumbView;
    public final LinearLayout container;
    /** The row's layout, under the name the chat list adapter sets the selection background on (= container). */
    public final LinearLayout linear;
    public final TextView timeLabel;
    public final RelativeTimeTextView createdText;

    public final RelativeTimeTextView updatedText;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView badgeText;

    public ChatItemBinding(Object bindingComponent, View root, TextView nameText, TextView messageText,
                           CircleImageView avatarView, CircleImageView thumbView, LinearLayout container, TextView timeLabel,
                           RelativeTimeTextView createdText, RelativeTimeTextView updatedText, TextView statusText,
                           TextView detailText, TextView footerText, TextView badgeText) {
        super(root, 1, bindingComponent);
        this.nameText = nameText;
        this.messageText = messageText;
        this.avatarView = avatarView;
        this.thumbView = thumbView;
        this.container = container;
        // Both container and linear point at the same layout object, so a change made through
        // either field shows on the same row.
        this.linear = container;
        this.timeLabel = timeLabel;
        this.createdText = createdText;
        this.updatedText = updatedText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    /**
     * Declared abstract, so each concrete subclass decides how the item's values reach the stored
     * views.
     */
    public abstract void setChatMessage(ActivityItem chatMessage);
}
