/*
 * Holds the binding of one population row, whose root view becomes the holder's item view, so the
 * adapter can reach the row's views.
 */
package app.questionnaire3;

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
