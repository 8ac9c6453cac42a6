/*
 * View holder for a section card that keeps its binding and creates its own DashboardViewModel,
 * named sectionAdapter, once per holder, so it is reused each time the holder is recycled.
 */
package health.progress;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityCardBindingBase;
import app.health2.DashboardViewModel;

public final class ProgressSectionViewHolder extends RecyclerView.ViewHolder {
    public final ActivityCardBindingBase binding;
    public final DashboardViewModel sectionAdapter;

    public ProgressSectionViewHolder(ActivityCardBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.sectionAdapter = new DashboardViewModel();
    }
}
