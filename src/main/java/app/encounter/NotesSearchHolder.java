/*
 * Keeps a CPT result row's IconTextBinding and uses its root as the item view, which gives
 * CptAdapter direct access to the widgets.
 */
package app.encounter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextBinding;

public final class NotesSearchHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding binding;

    public NotesSearchHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.getRoot());
        this.binding = iconTextBinding;
    }
}
