/*
 * Row holder for the filter-name list. It keeps the inflated AbstractBinding so
 * ProviderFilterAdapter can reach the row's label and container views.
 */
package app.questionnaire;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractBinding;

public final class FilterNameViewHolder extends RecyclerView.ViewHolder {
    public final AbstractBinding binding;

    public FilterNameViewHolder(AbstractBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
