/*
 * Keeps final references to the views of one note row and hands the root to ViewDataBinding.
 * Subclasses supply the views and implement the rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings for one note-history row: category, note, author and date with their labels.
 */
public abstract class NoteBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView txtCategoryLabel;
    public final TextView txtCategory;
    public final TextView txtDate;
    public final TextView txtNoteLabel;
    public final TextView txtNoteValue;
    public final TextView txtCreatedBy;

    public NoteBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView txtCategoryLabel, TextView txtCategory, TextView txtDate, TextView txtNoteLabel, TextView txtNoteValue, TextView txtCreatedBy) {
        // Zero local fields means no observable can be registered through this base's slots, so
        // subclasses have nothing to track but the initial rebind.
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.txtCategoryLabel = txtCategoryLabel;
        this.txtCategory = txtCategory;
        this.txtDate = txtDate;
        this.txtNoteLabel = txtNoteLabel;
        this.txtNoteValue = txtNoteValue;
        this.txtCreatedBy = txtCreatedBy;
    }
}
