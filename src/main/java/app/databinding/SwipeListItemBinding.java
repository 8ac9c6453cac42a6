/*
 * Holds typed references to a swipeable list row. These include the swiped content, the delete and
 * action containers, the start and end sections, and the title, subtitle, detail, time, status and
 * badge texts. They also include three action texts and three labels. A subclass passes the views
 * to the constructor and implements setSettings to bind a WaitingRowViewModel into them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.waiting.WaitingRowViewModel;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class SwipeListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final AppCompatTextView actionOne;
    @NonNull
    public final AppCompatTextView actionThree;
    @NonNull
    public final AppCompatTextView actionTwo;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final RelativeLayout endRelative;
    @NonNull
    public final LinearLayout deleteContainer;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RelativeLayout startRelative;
    @NonNull
    public final LinearLayout swipeContent;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Starts null. Nothing in this class assigns it, so it holds a model only after other code
     * sets it.
     */
    @Nullable
    public WaitingRowViewModel settings;

    public SwipeListItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, LinearLayout deleteContainer,
                                LinearLayout actionContainer, LinearLayout swipeContent, RelativeLayout startRelative,
                                RelativeLayout endRelative, SwipeLayout swipeLayout, AppCompatTextView titleText,
                                AppCompatTextView subtitleText, AppCompatTextView detailText, TextView timeText,
                                TextView statusText, AppCompatTextView badgeText, AppCompatTextView actionOne,
                                AppCompatTextView actionTwo, AppCompatTextView actionThree, AppCompatTextView labelOne,
                                AppCompatTextView labelTwo, AppCompatTextView labelThree
                               ) {
        // Passes 16 where the other field-only bindings here pass 0. The view arguments follow
        // this parameter order, which differs from the field declaration order, so subclasses must
        // match it position by position.
        super(_root, 16, _bindingComponent);
        this.deleteContainer = deleteContainer;
        this.actionContainer = actionContainer;
        this.swipeContent = swipeContent;
        this.startRelative = startRelative;
        this.endRelative = endRelative;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.badgeText = badgeText;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Abstract, so each concrete row binding decides how the model is kept and which of these
     * views it updates.
     */
    public abstract void setSettings(@Nullable WaitingRowViewModel Settings);

}
