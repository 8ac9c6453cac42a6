/*
 * Holds one encounter row's binding, whose root is the item view.
 */
package app.encounter2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeSectionBinding;

public final class EncounterViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionBinding binding;

    public EncounterViewHolder(HomeSectionBinding homeSectionBinding) {
        super(homeSectionBinding.getRoot());
        this.binding = homeSectionBinding;
    }
}
