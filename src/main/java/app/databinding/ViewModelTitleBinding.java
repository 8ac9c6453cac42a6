package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.languages.InputDataItem;

/**
 * Base for a title layout bound to an InputDataItem; 0 means it observes no fields.
 */
public abstract class ViewModelTitleBinding extends ViewDataBinding {

    public final TextView titleText;

    public InputDataItem viewModel;

    public ViewModelTitleBinding(Object bindingComponent, View view, TextView titleText) {
        super(view, 0, bindingComponent);
        this.titleText = titleText;
    }

    public abstract void setViewModel(InputDataItem viewModel);
}
