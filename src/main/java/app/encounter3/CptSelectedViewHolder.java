package app.encounter3;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextBinding2;

/**
 * Holds the inflated row binding so binding a row needs no view lookups.
 */
public final class CptSelectedViewHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding2 binding;

    public CptSelectedViewHolder(IconTextBinding2 iconTextBinding) {
        super(iconTextBinding.getRoot());
        this.binding = iconTextBinding;
    }
}
