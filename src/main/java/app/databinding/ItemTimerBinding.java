/*
 * Abstract binding for a call or chat row that stores its views plus a CallItem. The constructor
 * saves each passed view under its own name and reuses four of them under the chat list row's
 * label names. It also finds three more views by id on the root, and subclasses implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chatlist.CallItem;
import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.customui.RelativeTimeTextView;
import com.mdstelehealth.provider.R;

public abstract class ItemTimerBinding extends ViewDataBinding {

    public final CircleImageView avatar;

    public final LinearLayout container;

    public final TextView dateText;

    public final TextView directionText;

    public final TextView durationText;

    public final TextView labelText;

    public final RelativeLayout layoutLeft;

    public final RelativeLayout layoutRight;

    public final TextView nameText;

    public final TextView numberText;

    public final TextView ownerText;

    public final TextView phoneText;

    public final Chronometer timer;

    public final RelativeTimeTextView timeText;

    public final TextView statusText;

    /**
     * Not assigned in this class, so it stays null until set elsewhere.
     */
    public CallItem mItem;

    // The chat list row's names: labels are the row's text views, the rest looked up by id.
    public final TextView nameLabel;

    public final TextView statusLabel;

    public final TextView timerLabel;

    public final TextView practiceLabel;

    public final TextView practiceName;

    public final View closedIcon;

    public final View unreadBadge;

    public ItemTimerBinding(Object obj, View view, Chronometer timer, CircleImageView circleimageview, LinearLayout linearlayout, RelativeLayout layoutLeft, RelativeLayout layoutRight, RelativeTimeTextView timetextview, TextView durationText, TextView dateText, TextView statusText, TextView labelText, TextView ownerText, TextView numberText, TextView nameText, TextView phoneText, TextView directionText) {
        super(view, 1, obj);
        this.timer = timer;
        this.avatar = circleimageview;
        this.container = linearlayout;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.timeText = timetextview;
        this.durationText = durationText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.ownerText = ownerText;
        this.numberText = numberText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.directionText = directionText;
        // These aliases share view objects: nameLabel is statusText, timerLabel is phoneText,
        // practiceLabel is ownerText and practiceName is numberText. Text set through either name
        // shows on the same view.
        this.nameLabel = statusText;
        this.timerLabel = phoneText;
        this.practiceLabel = ownerText;
        this.practiceName = numberText;
        // statusLabel is a separate lookup of tvStatus, not statusText. These three fields are
        // null when the row has no view with that id.
        this.statusLabel = view.findViewById(R.id.tvStatus);
        this.closedIcon = view.findViewById(R.id.ivClosed);
        this.unreadBadge = view.findViewById(R.id.tvUnread);
    }

    public abstract void setItem(CallItem callitem);
}
