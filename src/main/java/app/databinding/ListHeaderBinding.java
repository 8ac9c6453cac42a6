/*
 * Abstract binding for a header layout holding a RecyclerView and three text views. The
 * constructor stores these as final fields for a concrete subclass to use. No bound variables are
 * declared, so the class only provides typed access to the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;
    public final AppCompatTextView countText;
    public final AppCompatTextView timeText;

    public ListHeaderBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView countText, AppCompatTextView timeText) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
        this.timeText = timeText;

    }
}
