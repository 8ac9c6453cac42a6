/*
 * Binds a sound list row whose text view shows the file name of the SoundItem set on this binding.
 * executeBindings snapshots and clears the dirty bits under the lock. It updates the text only
 * when bit 0x1 or 0x2 is pending. When no item is set, the text is set to null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.database.table.SoundItem;
import com.mdstelehealth.provider.R;

public final class SoundBottomsheetListRowBinding extends SoundItemBinding {
  public long mDirtyFlags = -1L;

  public SoundBottomsheetListRowBinding(@NonNull View rootView) {
    // No includes and no ID lookups: slot 0 is the root LinearLayout and slot 1 is the title text
    // view.
    this(rootView, ViewDataBinding.mapBindings(rootView, 2, null, null));
  }

  private SoundBottomsheetListRowBinding(View rootView, Object[] bindings) {
    super(null, rootView, (TextView) bindings[1]);
    final LinearLayout llRootView = (LinearLayout) bindings[0];
    llRootView.setTag(null);
    // Clearing the tags tells the binding these views have been processed.
    this.titleText.setTag(null);
    rootView.setTag(R.id.dataBinding,  this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
    final SoundItem soundItem =  this.soundItem;
    // Example: after invalidateAll the flags are 0x2, and 3 & 0x2 = 2, which is not zero, so the
    // file name is read.
    final long databaseTableSoundItemSoundItemNotNull = 3L & dirtyFlags;
    java.lang.String soundItemGetFileName = null;

    if (databaseTableSoundItemSoundItemNotNull != 0) {

        final boolean databaseTableSoundItemSoundItemNotNullSoundItemNotNull = (soundItem) != (null);
        // When soundItem is null, the file name stays null and the text is set to null.
        if (databaseTableSoundItemSoundItemNotNullSoundItemNotNull) {


			soundItemGetFileName = soundItem.getFileName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs under the same mask as the read above, so the text is updated only when the file
        // name was just computed.
        TextViewBindingAdapter.setText(this.titleText, soundItemGetFileName);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment: 0x2 replaces any pending bits and forces the text to be refreshed on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Nothing is observed, so any change notification is ignored.
    return false;
  }
}
