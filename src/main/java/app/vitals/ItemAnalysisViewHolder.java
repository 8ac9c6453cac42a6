/*
 * Holds one analysis row's RowBinding so the adapter can reach its title view without looking it
 * up again.
 */
package app.vitals;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowBinding;

public final class ItemAnalysisViewHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;

    public ItemAnalysisViewHolder(RowBinding rowBinding) {
        super(rowBinding.rootLayout);
        this.binding = rowBinding;
    }
}
