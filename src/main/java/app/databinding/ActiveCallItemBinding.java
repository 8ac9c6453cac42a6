/*
 * Keeps one call-list row's views in step with a CallItem. setItem() registers the item for
 * observation in slot 0 and sets bit 0x1. onChangeItem() turns the item's property ids 0, 25 and 7
 * into bits 0x1, 0x2 and 0x4. executeBindings() then reads only the item fields whose group bit is
 * set and writes them into the avatar, text and timer views. invalidateAll() sets bit 0x8, which
 * is part of every mask, to force a full pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chatlist.CallItem;
import app.databinding.adapters.ImageBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.customui.RelativeTimeTextView;
import com.mdstelehealth.provider.R;

import java.util.Date;

public final class ActiveCallItemBinding extends ItemTimerBinding {
  /**
   * Maps the ids of views that take no bound values to slots 8 to 15 of the array given to the
   * private constructor; the lower slots hold the views whose tags the constructor clears.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // One bit per observed change of the item, the highest bit forces a full rebind.
  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.view1, 8);
    VIEW_IDS.put(R.id.relativePatient, 9);
    VIEW_IDS.put(R.id.tvPatient, 10);
    VIEW_IDS.put(R.id.relativePractice, 11);
    VIEW_IDS.put(R.id.tvPractice, 12);
    VIEW_IDS.put(R.id.tvPracticeValue, 13);
    VIEW_IDS.put(R.id.chTimer, 14);
    VIEW_IDS.put(R.id.tvTimer, 15);
  }

  public ActiveCallItemBinding(View root) {
    // Sixteen slots, one more than the highest index 15 in VIEW_IDS.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 16, null, VIEW_IDS));
  }

  private ActiveCallItemBinding(View root, Object[] bindings) {
    super(null, root
        , (Chronometer) bindings[14]
        , (CircleImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[11]
        , (RelativeTimeTextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[15]
        , (TextView) bindings[2]
        );
    this.avatar.setTag(null);
    this.container.setTag(null);
    this.timeText.setTag(null);
    this.durationText.setTag(null);
    this.dateText.setTag(null);
    this.labelText.setTag(null);
    this.nameText.setTag(null);
    this.directionText.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending partial bits are replaced by the full-rebind bit
        // 0x8, which every mask in executeBindings() includes.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
            return onChangeItem((CallItem) object, fieldId);
    }
    return false;
  }
  /**
   * Property id 0 is the data-binding id for a change of the whole object; any id other than 0, 25
   * or 7 returns false, and no rebind is requested.
   */
  private boolean onChangeItem(CallItem Item, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == 25) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      else if (fieldId == 7) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
    return false;
  }

  @Override
  public final void setItem(CallItem Item) {
      // Registering first moves the observer from the previous item to the new one in slot 0, so
      // changes on a replaced item no longer reach this row.
      updateRegistration(0, Item);
      this.mItem = Item;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a change flagged during executeBindings() survives for the
    // next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CallItem Item = mItem;
    Date objItemTimeDate = null;
    String itemImage = null;
    String itemName = null;
    long itemTime = 0L;
    String itemTextRepresentation = null;
    boolean itemUrgency = false;
    String practiceItemOtherCodingTextRepresentation = null;
    String itemPractice = null;
    int itemVisibility = 0;

    // 0xf is the union of all four bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xb is 0x1, 0x2 and 0x8. For example, a change reported under id 25 sets only 0x2: 0x2 &
        // 0xb is nonzero while 0x2 & 0x9 and 0x2 & 0xd are zero, so only dateText's text is
        // rebound.
        if ((dirtyFlags & 0xbL) != 0) {

                if (Item != null) {
                    practiceItemOtherCodingTextRepresentation = Item.unreadCount;
                }
        }
        // 0x9 is 0x1 and 0x8, so these fields are re-read only when the item is replaced or wholly
        // changed, or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

                if (Item != null) {
                    itemImage = Item.photo;
                    itemName = Item.complaint;
                    itemPractice = Item.name;
                    itemTextRepresentation = Item.status;
                    itemUrgency = Item.active;
                    objItemTimeDate = Item.updatedTime;
                }


                // A null updatedTime leaves itemTime at 0, and 0 is what the time view then gets
                // as its reference time.
                if (objItemTimeDate != null) {
                    itemTime = objItemTimeDate.getTime();
                }
        }
        // 0xd is 0x1, 0x4 and 0x8, so a change under id 7 re-reads only unreadVisibility.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    itemVisibility = Item.unreadVisibility;
                }
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        ImageBindingAdapter.setImageUrl(this.avatar, itemImage);
        this.timeText.setReferenceTime(itemTime);
        TextViewBindingAdapter.setText(this.durationText, itemName);
        TextViewBindingAdapter.setText(this.labelText, itemPractice);
        // The nameText view is enabled exactly when the item's active flag is true; a null item
        // disables it.
        this.nameText.setEnabled(itemUrgency);
        TextViewBindingAdapter.setText(this.nameText, itemTextRepresentation);
        // labelText and directionText both show the item's name field.
        TextViewBindingAdapter.setText(this.directionText, itemPractice);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        TextViewBindingAdapter.setText(this.dateText, practiceItemOtherCodingTextRepresentation);
    }
    // Visibility has its own mask, so a change under id 7 alone only shows or hides dateText
    // without rewriting any text.
    if ((dirtyFlags & 0xdL) != 0) {

        this.dateText.setVisibility(itemVisibility);
    }
  }
}
