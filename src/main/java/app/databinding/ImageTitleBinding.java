/*
 * Shows an InputDataItem's name in a title TextView. setViewModel stores the item and sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings sets the text whenever either bit is
 * present.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;
import app.languages.InputDataItem;

public final class ImageTitleBinding extends ViewModelTitleBinding {
  public long dirtyFlags = -1;

  public ImageTitleBinding(View root) {
    // Two slots are mapped, the root at 0 and the title at 1, both found by binding tag because no
    // id table is given.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, null));
  }

  private ImageTitleBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // The title's binding tag is cleared after lookup, and the root is then tagged with this
    // binding.
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setViewModel(InputDataItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marking bit 0x1 before notifying property id 19 lets the next executeBindings() pass see the new
            // model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);

        super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // The model is read once into a local so the whole pass uses the same item.
        InputDataItem viewModel = this.viewModel;


        // 0x3 covers both setViewModel (0x1) and invalidateAll (0x2). With a null model, modelName
        // is null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                        String modelName = viewModel != null
                                ? viewModel.getName() : null;

                if ((dirtyFlags & 0x3L) != 0) {

                        TextViewBindingAdapter.setText(this.titleText, modelName);
                }
        }
  }
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Assigning 2 replaces any earlier bits and forces the title text through the 0x3 mask
          // on the next pass.
          dirtyFlags = 2;
      }
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing observable is registered, so every change notification returns false.
        return false;
    }

}
