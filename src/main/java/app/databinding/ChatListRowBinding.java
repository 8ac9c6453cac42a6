/*
 * Binds one list row to a CallItem: the constructor maps the inflated views, setItem registers the
 * item and marks it dirty, onFieldChange turns item property changes into dirty bits, and
 * executeBindings copies the item's values into the row's views. Each input owns one bit of
 * dirtyFlags (0x1 whole item, 0x2 and 0x4 single properties, 0x8 invalidate all). executeBindings
 * reads and clears that word under the object's lock, then refreshes only the views whose mask
 * shares a bit with what it read. Because the read and the clear happen together under the lock, a
 * change that arrives during a rebind sets its bit again for the next pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chatlist.CallItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.customui.RelativeTimeTextView;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.ImageBindingAdapter;

import java.util.Date;

public final class ChatListRowBinding extends ItemTimerBinding {

    /**
     * Holds the slots of views that have no binding expression: 8 to 15. The lower slots 0 to 7
     * are the views the private constructor passes by index, so every index here must stay below
     * the 16 slots requested from mapBindings.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.view1, 8);
        VIEW_INDEXES.put(R.id.relativePatient, 9);
        VIEW_INDEXES.put(R.id.tvPatient, 10);
        VIEW_INDEXES.put(R.id.relativePractice, 11);
        VIEW_INDEXES.put(R.id.tvPractice, 12);
        VIEW_INDEXES.put(R.id.tvPracticeValue, 13);
        VIEW_INDEXES.put(R.id.chTimer, 14);
        VIEW_INDEXES.put(R.id.tvTimer, 15);
    }

    /**
     * Starts with every bit set so that any pending check before the first rebind reports dirty;
     * invalidateAll() narrows it to the single invalidate-all bit.
     */
    public long dirtyFlags = -1L;

    public ChatListRowBinding(View view) {
        // mapBindings returns a 16-slot array for the inflated tree, and the private constructor
        // casts each slot to the view type the superclass expects. The slot numbers used there and
        // in VIEW_INDEXES must therefore agree with the layout.
        this(view, ViewDataBinding.mapBindings(view, 16, null, VIEW_INDEXES));
    }

    private ChatListRowBinding(View view, Object[] bindings) {
        super(null, view, (Chronometer) bindings[14], (CircleImageView) bindings[1], (LinearLayout) bindings[0],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[11], (RelativeTimeTextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[3],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[15],
                (TextView) bindings[2]);
        // Clears the tags of the bound views, then stores this binding on the root view under
        // R.id.dataBinding.
        avatar.setTag(null);
        container.setTag(null);
        timeText.setTag(null);
        durationText.setTag(null);
        dateText.setTag(null);
        labelText.setTag(null);
        directionText.setTag(null);
        nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Comes last, after every field is assigned, because it requests a rebind that reads those
        // views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, whether from setItem, a property change or invalidateAll(), means
        // executeBindings() still has work to do.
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
            // Bit 0x8 means invalidate all; it is part of every mask tested in executeBindings(), so the next
            // rebind refreshes every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // setItem registers only slot 0, so every other localFieldId reports no change.
                return onChangeItem((CallItem) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the item's property ids to bits. Id 0 sets 0x1, which executeBindings treats like a new
     * item and uses to refresh every view. Id 25 sets 0x2, which passes only mask 0xb and rewrites
     * dateText's text. Id 7 sets 0x4, which passes only mask 0xd and rewrites dateText's
     * visibility. Any other id returns false and sets nothing.
     */
    private boolean onChangeItem(CallItem Item, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(CallItem Item) {
        // Registers the new item as observed field 0 before it is stored, so its later property
        // changes arrive through onFieldChange() as localFieldId 0.
        updateRegistration(0, Item);
        // mItem is stored before the bit is set, so executeBindings(), which reads mItem after
        // taking the flags, sees the new item. A null item clears the row through the null
        // branches there.
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot, then clear: bits set after this point by another thread stay in the field and
        // trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallItem item = this.mItem;
        String lastName = null;
        String name;
        boolean withData;
        int typeVisibility;
        long referenceTime;
        String type;
        String image;
        int lastNameVisibility;
        String statusText;

        // Worked case: after setItem the snapshot is 0x1, so masks 0x9, 0xb and 0xd all match and
        // every bound view is refreshed. After a lone property-25 change the snapshot is 0x2, only
        // 0xb matches, and only dateText's text is set.
        if ((dirtyFlags & 0xfL) != 0L) {
            // unreadCount becomes dateText's text and unreadVisibility its visibility, both read
            // straight from the item. A null item gives null text and visibility 0, which is
            // View.VISIBLE.
            type = (dirtyFlags & 0xbL) != 0L && item != null ? item.unreadCount : null;
            long itemFlags = dirtyFlags & 0x9L;
            if (itemFlags != 0L) {
                Date created;
                if (item != null) {
                    image = item.photo;
                    lastName = item.complaint;
                    name = item.name;
                    withData = item.active;
                    created = item.updatedTime;
                    statusText = item.status;
                } else {
                    created = null;
                    image = null;
                    name = null;
                    statusText = null;
                    withData = false;
                }
                boolean lastNameEmpty = TextUtils.isEmpty(lastName);
                if (itemFlags != 0L) {
                    dirtyFlags |= lastNameEmpty ? 0x20L : 0x10L;
                }
                // A null updatedTime becomes reference time 0, which is passed to timeText
                // unchanged.
                referenceTime = created != null ? created.getTime() : 0L;
                // An empty or null last name hides durationText instead of showing a blank
                // line.
                lastNameVisibility = lastNameEmpty ? View.GONE : View.VISIBLE;
            } else {
                referenceTime = 0L;
                image = null;
                name = null;
                statusText = null;
                lastNameVisibility = 0;
                withData = false;
            }
            typeVisibility = (dirtyFlags & 0xdL) != 0L && item != null ? item.unreadVisibility : 0;
        } else {
            referenceTime = 0L;
            image = null;
            statusText = null;
            type = null;
            name = null;
            typeVisibility = 0;
            withData = false;
            lastNameVisibility = 0;
        }

        // Mask 0x9 (new item or invalidate all) covers every view fed from the item's own fields.
        // name is written to both labelText and nameText, and active sets directionText's enabled
        // state alongside its status text.
        if ((dirtyFlags & 0x9L) != 0L) {
            ImageBindingAdapter.loadImage(avatar, image);
            timeText.setReferenceTime(referenceTime);
            TextViewBindingAdapter.setText(durationText, lastName);
            durationText.setVisibility(lastNameVisibility);
            TextViewBindingAdapter.setText(labelText, name);
            directionText.setEnabled(withData);
            TextViewBindingAdapter.setText(directionText, statusText);
            TextViewBindingAdapter.setText(nameText, name);
        }
        // dateText's text and its visibility have separate masks, so a change to one property
        // rewrites only the matching attribute.
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(dateText, type);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            dateText.setVisibility(typeVisibility);
        }
    }
}
