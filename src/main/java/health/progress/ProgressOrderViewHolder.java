/*
 * Keeps the data binding of one ordered-item row so ProgressOrderAdapter can update its views
 * without looking them up again.
 */
package health.progress;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardItemBinding;

public final class ProgressOrderViewHolder extends RecyclerView.ViewHolder {
    public final DashboardItemBinding binding;

    public ProgressOrderViewHolder(DashboardItemBinding dashboardItemBinding) {
        super(dashboardItemBinding.getRoot());
        this.binding = dashboardItemBinding;
    }
}
