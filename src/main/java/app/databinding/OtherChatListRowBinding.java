/*
 * Binds one ActivityItem to a chat list row by copying its text fields into text views, hiding the
 * views whose text is empty, loading two photos, and setting the time views from the item's
 * updated date. setChatMessage registers the item as observed field 0, sets bit 0 and requests a
 * rebind, and onFieldChange sets the same bit when the item reports a change. executeBindings
 * takes and clears the flags under the instance lock, then writes views only if bit 0 or bit 1 is
 * set. invalidateAll sets bit 1 so the next pass rewrites every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks2.ActivityItem;
import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.customui.RelativeTimeTextView;
import com.mdstelehealth.provider.R;
import app.databinding.adapters.ImageBindingAdapter;

import java.util.Date;

public final class OtherChatListRowBinding extends ChatItemBinding {

    // Bit 0: the chat message changed, bit 1: everything is invalid.
    public long dirtyFlags = -1L;

    public OtherChatListRowBinding(final View root) {
        // No id table is passed, so all 12 views are found through the binding tags in the row
        // layout, and slot 0 is the root LinearLayout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 12, null, null));
    }

    private OtherChatListRowBinding(final View root, final Object[] bindings) {
        // Each mapped slot is cast to its view type and handed to the parent constructor in the
        // order that constructor takes.
        super(null, root, (TextView) bindings[11], (TextView) bindings[10], (CircleImageView) bindings[1], (CircleImageView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[4], (RelativeTimeTextView) bindings[5], (RelativeTimeTextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7]);

        // The mapping tags are cleared once the views are found, so they do not stay on the views.
        this.nameText.setTag(null);
        this.messageText.setTag(null);
        this.avatarView.setTag(null);
        this.thumbView.setTag(null);
        this.container.setTag(null);
        this.timeLabel.setTag(null);
        this.createdText.setTag(null);
        this.updatedText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.badgeText.setTag(null);

        // Tagging the root lets a binding lookup on this view return this instance instead of
        // creating another.
        root.setTag(R.id.dataBinding, this);

        // Starting with bit 1 set makes the first pass write every view even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object dataObj) {
        switch (localFieldId) {
            case 0: {
                final ActivityItem changedItem = (ActivityItem) dataObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setChatMessage(final ActivityItem chatMessage) {
        // Moves the change listener from the previous item to the new one, so changes on the old
        // item stop reaching onFieldChange.
        updateRegistration(0, chatMessage);
        this.chatMessage = chatMessage;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        // Schedules executeBindings rather than running it here, so several changes made before
        // the pass collapse into one update.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localFieldsDirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized (this) {
            localFieldsDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Reads the item once so the whole pass uses the same object even if setChatMessage runs
        // meanwhile.
        final ActivityItem temp_var = chatMessage;
        // Keeps only bits 0 and 1. For example, after invalidateAll the flags are 2, 2 & 3 = 2,
        // which is non-zero, so the full bind runs. Flags of 0 skip every write.
        final long localFieldsDirtyFlags2 = (localFieldsDirtyFlags & 3L);
        String detailAsString = null;
        final Date dateObject;
        long computedLong = 0;
        Date dateValue = null;
        String timeAsString;
        String messageAsString;
        String statusAsString;
        String nameAsString;
        String avatarUrlAsString;
        String badgeAsString;
        final String thumbUrlAsString;
        String footerAsString;
        int detailVisibility;
        int timeVisibility;
        long l;
        int footerVisibility;
        int statusVisibility;
        int badgeVisibility;
        if (localFieldsDirtyFlags2 != 0L) {
            // With a null item every string stays null and dateValue stays null, so all text views
            // are cleared and hidden.
            if (temp_var != null) {
                detailAsString = temp_var.complaint;
                timeAsString = temp_var.patientLabel;
                messageAsString = temp_var.providerName;
                footerAsString = temp_var.chatViewLabel;
                nameAsString = temp_var.patientName;
                avatarUrlAsString = temp_var.patientPhoto;
                badgeAsString = temp_var.takeOverLabel;
                dateValue = temp_var.updatedDate;
                statusAsString = temp_var.providerLabel;
                thumbUrlAsString = temp_var.providerPhoto;
            }
            else {
                thumbUrlAsString = null;
                statusAsString = null;
                timeAsString = null;
                messageAsString = null;
                footerAsString = null;
                nameAsString = null;
                avatarUrlAsString = null;
                badgeAsString = null;
            }
            // TextUtils.isEmpty is true for both null and "", and each result decides whether the
            // matching view is shown.
            final boolean detailEmpty = TextUtils.isEmpty(detailAsString);
            final boolean timeEmpty = TextUtils.isEmpty(timeAsString);
            final boolean footerEmpty = TextUtils.isEmpty(footerAsString);
            final boolean badgeEmpty = TextUtils.isEmpty(badgeAsString);
            final boolean statusEmpty = TextUtils.isEmpty(statusAsString);
            if (localFieldsDirtyFlags2 != 0L) {
                // Records which way each empty test went in bits above bit 1. An empty detail adds
                // 8 and a non-empty one adds 4. Only the low two bits are tested later, so these
                // bits do not change which views are written.
                if (detailEmpty) {
                    l = 8;
                }
                else {
                    l = 4;
                }
                localFieldsDirtyFlags |= l;
            }
            if ((localFieldsDirtyFlags & 3L) != 0L) {
                if (timeEmpty) {
                    l = 32;
                }
                else {
                    l = 16;
                }
                localFieldsDirtyFlags |= l;
            }
            if ((localFieldsDirtyFlags & 3L) != 0L) {
                if (footerEmpty) {
                    l = 512;
                }
                else {
                    l = 256;
                }
                localFieldsDirtyFlags |= l;
            }
            if ((localFieldsDirtyFlags & 3L) != 0L) {
                if (badgeEmpty) {
                    l = 2048;
                }
                else {
                    l = 1024;
                }
                localFieldsDirtyFlags |= l;
            }
            if ((localFieldsDirtyFlags & 3L) != 0L) {
                if (statusEmpty) {
                    l = 128;
                }
                else {
                    l = 64;
                }
                localFieldsDirtyFlags |= l;
            }
            // A null date leaves computedLong at 0, and that 0 becomes the reference time of both
            // time views.
            if (dateValue != null) {
                dateObject = dateValue;
                computedLong = dateObject.getTime();
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so an empty label takes no space in the row
            // and a filled one is shown.
            if (detailEmpty) {
                detailVisibility = 8;
            }
            else {
                detailVisibility = 0;
            }
            if (timeEmpty) {
                timeVisibility = 8;
            }
            else {
                timeVisibility = 0;
            }
            if (footerEmpty) {
                footerVisibility = 8;
            }
            else {
                footerVisibility = 0;
            }
            if (statusEmpty) {
                statusVisibility = 8;
            }
            else {
                statusVisibility = 0;
            }
            if (badgeEmpty) {
                badgeVisibility = 8;
            }
            else {
                badgeVisibility = 0;
            }
        }
        else {
            // These defaults exist only so every local is definitely assigned. The guarded block
            // below never writes them because neither bit is set on this path.
            thumbUrlAsString = null;
            messageAsString = null;
            timeAsString = null;
            statusAsString = null;
            avatarUrlAsString = null;
            nameAsString = null;
            footerAsString = null;
            badgeAsString = null;
            detailVisibility = 0;
            timeVisibility = 0;
            footerVisibility = 0;
            statusVisibility = 0;
            badgeVisibility = 0;
        }
        // The same two-bit test as the computation above, so views are written only from values
        // computed in this pass.
        if ((localFieldsDirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameAsString);
            TextViewBindingAdapter.setText(this.messageText, messageAsString);
            // The avatar takes the patient photo and the thumb takes the provider photo, both
            // through the same image adapter.
            ImageBindingAdapter.loadImage(this.avatarView, avatarUrlAsString);
            ImageBindingAdapter.loadImage(this.thumbView, thumbUrlAsString);
            TextViewBindingAdapter.setText(this.timeLabel, timeAsString);
            this.timeLabel.setVisibility(timeVisibility);
            // The created and updated views both receive the single reference time taken from
            // updatedDate.
            this.createdText.setReferenceTime(computedLong);
            this.updatedText.setReferenceTime(computedLong);
            TextViewBindingAdapter.setText(this.statusText, statusAsString);
            this.statusText.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.detailText, detailAsString);
            this.detailText.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.footerText, footerAsString);
            this.footerText.setVisibility(footerVisibility);
            TextViewBindingAdapter.setText(this.badgeText, badgeAsString);
            this.badgeText.setVisibility(badgeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, which drops bit 0. That is harmless because bit 1 alone
            // makes the next pass rewrite everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
