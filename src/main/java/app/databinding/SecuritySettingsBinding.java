/*
 * Binds the security settings screen, whose only live value is the view model's toggle state,
 * mirrored onto one switch. The constructor maps 24 views through viewIdMap, passes them to the
 * superclass, clears the layout tags, tags the root and schedules a first pass. When the toggle
 * LiveData changes, onFieldChange sets a dirty bit. executeBindings then snapshots and clears the
 * flags, re-registers the LiveData and sets the switch's checked state from its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.d2d.mobile.customui.ProgressCircula;
import com.mdstelehealth.provider.R;

import security.settings.handlers.SecuritySettingsViewModel;

public final class SecuritySettingsBinding extends AbstractSwitchSettingsBinding {
  /**
   * Maps each view id to its slot in the binding array; slots 0 and 1 are absent, so mapBindings
   * finds them by their layout tags instead.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static  {
    viewIdMap.put(R.id.tvSecurityInfo, 2);
    viewIdMap.put(R.id.tvTouchFaceId, 3);
    viewIdMap.put(R.id.rlChangePasscode, 4);
    viewIdMap.put(R.id.tvChangePasscode, 5);
    viewIdMap.put(R.id.ivArrowRight, 6);
    viewIdMap.put(R.id.viewChangePasscode, 7);
    viewIdMap.put(R.id.rlPasscodeIdleTime, 8);
    viewIdMap.put(R.id.tvPasscodeDuration, 9);
    viewIdMap.put(R.id.tvDuration, 10);
    viewIdMap.put(R.id.tvMinTitle, 11);
    viewIdMap.put(R.id.relative2FA, 12);
    viewIdMap.put(R.id.tv2FATitle, 13);
    viewIdMap.put(R.id.view1, 14);
    viewIdMap.put(R.id.relative1, 15);
    viewIdMap.put(R.id.tv2FATitleEmail, 16);
    viewIdMap.put(R.id.sw2FAEmail, 17);
    viewIdMap.put(R.id.view2, 18);
    viewIdMap.put(R.id.relativeSMS, 19);
    viewIdMap.put(R.id.tv2FATitleSms, 20);
    viewIdMap.put(R.id.sw2FASms, 21);
    viewIdMap.put(R.id.viewSMS, 22);
    viewIdMap.put(R.id.progress2FA, 23);
  }

  public SecuritySettingsBinding(View root) {
      // 24 slots covers the highest index in viewIdMap, which is 23; null means there are no
      // included layouts.
      this(root, ViewDataBinding.mapBindings(root, 24, null, (viewIdMap)));
  }

  private SecuritySettingsBinding(View root, Object[] bindings24) {
      super(null, root, (ProgressCircula)bindings24[23], (RelativeLayout)bindings24[12], (RelativeLayout)bindings24[4], (RelativeLayout)bindings24[8], (SwitchCompat)bindings24[17], (SwitchCompat)bindings24[21], (SwitchCompat)bindings24[1], (TextView)bindings24[13], (TextView)bindings24[16], (TextView)bindings24[20], (TextView)bindings24[5], (TextView)bindings24[10], (TextView)bindings24[11], (TextView)bindings24[9], (TextView)bindings24[2], (TextView)bindings24[3], (View)bindings24[7]);
      final ImageView ivArrowRight = (ImageView)bindings24[6];
      final RelativeLayout relative1 = (RelativeLayout)bindings24[15];
      final RelativeLayout relativeSMS = (RelativeLayout)bindings24[19];
      final View view1 = (View)bindings24[14];
      final View view2 = (View)bindings24[18];
      final View viewSMS = (View)bindings24[22];

    ((LinearLayout)bindings24[0]).setTag(null);
    // Clears the tag that mapBindings used to find this view, as is done for the root layout
    // above.
    this.thirdSwitchSettings.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Replaces the flags rather than adding to them, so only the full-invalidation bit is
            // left for the next pass.
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelToggleState((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelToggleState(androidx.lifecycle.MutableLiveData viewModelToggleState, int fieldId) {
    // Field id 0 is the whole-value change; any other id returns false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh bit
    // and is bound on the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    SecuritySettingsViewModel viewModel = this.mViewModel;
    java.lang.Boolean viewModelToggleStateGetValue = null;

    boolean viewModelToggleStateGetValueViewDataBindingSafeUnboxViewModelToggleStateGetValue = false;
    androidx.lifecycle.MutableLiveData viewModelToggleState = null;

    // Example: toggleState set to true gives flags 0x1, and 0x1 & 0x7 is nonzero, so the value is
    // read and the switch is checked.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.toggleState
                viewModelToggleState = viewModel.toggleState;
            }
            // Re-registers local field 0 on the current LiveData; with a null view model, null is
            // passed and the earlier observer is dropped.
            updateLiveDataRegistration(0, viewModelToggleState);


            if (viewModelToggleState != null) {
                // read viewModel.toggleState.getValue()
                viewModelToggleStateGetValue = (Boolean) viewModelToggleState.getValue();
            }


            // read safeUnbox(viewModel.toggleState.getValue())
            viewModelToggleStateGetValueViewDataBindingSafeUnboxViewModelToggleStateGetValue = ViewDataBinding.safeUnbox(viewModelToggleStateGetValue);
        }
    if ((dirtyFlags & 0x7L) != 0) {

        // safeUnbox turns a null value into false, so a missing view model or an unset LiveData
        // leaves the switch unchecked.
        CompoundButtonBindingAdapter.setChecked(this.thirdSwitchSettings, viewModelToggleStateGetValueViewDataBindingSafeUnboxViewModelToggleStateGetValue);
    }
  }

  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.toggleState
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
