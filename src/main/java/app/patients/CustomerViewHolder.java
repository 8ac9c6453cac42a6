/*
 * Wraps one inflated population_list_row binding, passing its root view to RecyclerView and
 * keeping the binding for CustomerAdapter's bind step.
 */
package app.patients;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractLinearTextBinding;

public final class CustomerViewHolder extends RecyclerView.ViewHolder {

    public final AbstractLinearTextBinding binding;

    public CustomerViewHolder(AbstractLinearTextBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
