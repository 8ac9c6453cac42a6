/*
 * Holds the inflated selected-code row binding for the CPT list, and its root becomes the holder's
 * item view.
 */
package app.encounter3;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IcdCptSelectedRowBinding;

public final class CptSelectedViewHolder extends RecyclerView.ViewHolder {
    public final IcdCptSelectedRowBinding binding;

    public CptSelectedViewHolder(IcdCptSelectedRowBinding iconTextBinding) {
        super(iconTextBinding.getRoot());
        this.binding = iconTextBinding;
    }
}
