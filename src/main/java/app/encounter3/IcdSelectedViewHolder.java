/*
 * Keeps the selected-code row binding for the ICD list so the adapter can fill its title, subtitle
 * and icon.
 */
package app.encounter3;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IcdCptSelectedRowBinding;

public final class IcdSelectedViewHolder extends RecyclerView.ViewHolder {
    public final IcdCptSelectedRowBinding binding;

    public IcdSelectedViewHolder(IcdCptSelectedRowBinding iconTextBinding2) {
        super(iconTextBinding2.getRoot());
        this.binding = iconTextBinding2;
    }
}
