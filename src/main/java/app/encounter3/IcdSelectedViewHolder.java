package app.encounter3;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextBinding2;

/**
 * Holds the inflated row binding so binding a row needs no view lookups.
 */
public final class IcdSelectedViewHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding2 binding;

    public IcdSelectedViewHolder(IconTextBinding2 iconTextBinding2) {
        super(iconTextBinding2.getRoot());
        this.binding = iconTextBinding2;
    }
}
