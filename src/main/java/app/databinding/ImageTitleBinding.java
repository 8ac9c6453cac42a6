package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdstelehealth.provider.R;
import app.languages.InputDataItem2;

/**
 * Binding for a title row whose text comes from the view model's name; it uses bit 0x1 for the
 * view model and bit 0x2 for a full rebind.
 */
public final class ImageTitleBinding extends ViewModelTitleBinding {
  public long dirtyFlags = -1;

  public ImageTitleBinding(View root) {
    // Two slots with no id map: the root at 0 and the tagged title text at 1.
    this(root, androidx.databinding.w_2.B(root, 2, null, null));
  }

  private ImageTitleBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    w();
  }

  @Override
  public final void setViewModel(InputDataItem2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marking bit 0x1 before notifying property id 19 lets the next f() pass see the new
            // model.
            dirtyFlags |= 0x1L;
        }
        c(19);

        super.E();
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        InputDataItem2 viewModel = this.viewModel;


        // 0x3 covers a view-model change or the initial full rebind; a null model results in a
        // null title.
        if ((dirtyFlags & 0x3L) != 0) {

                        String modelName = viewModel != null
                                ? viewModel.getName() : null;

                if ((dirtyFlags & 0x3L) != 0) {

                        com.bumptech.glide.d_2.o(this.titleText, modelName);
                }
        }
  }
  @Override
  public final boolean s() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void w() {
      synchronized(this) {
          dirtyFlags = 2;
      }
      E();
  }

  @Override
  public final boolean C(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
