/*
 * Wraps one inflated population_list_row binding, passing its root view to RecyclerView and
 * keeping the binding so PopulationAdapter can set the row's texts, colors and listener.
 */
package app.patients;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractLinearTextBinding;

public final class PopulationViewHolder extends RecyclerView.ViewHolder {

    public final AbstractLinearTextBinding binding;


    public PopulationViewHolder(AbstractLinearTextBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
