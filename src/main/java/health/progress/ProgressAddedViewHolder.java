/*
 * Keeps the data binding of one added-item row so ProgressAddedAdapter can update its views
 * without looking them up again.
 */
package health.progress;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardItemBinding;

public final class ProgressAddedViewHolder extends RecyclerView.ViewHolder {
    public final DashboardItemBinding binding;

    public ProgressAddedViewHolder(DashboardItemBinding dashboardItemBinding) {
        super(dashboardItemBinding.getRoot());
        this.binding = dashboardItemBinding;
    }
}
