package app.vitals;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.VitalsBottomsheetListRowBinding;
import app.health2.DashboardViewModel;

import com.d2d.mobile.model.DashboardDataModel;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the add-vitals sheet (AddVitalsBottomSheetFragment, whose list binding sets it from its view
 * model): one row per vital of the patient's dashboard, its icon and its title (vitals_bottomsheet_list_row);
 * RowClickAndFileCallbacks kind 0 hands the tapped row's vital on.
 */
public final class VitalOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DashboardDataModel> items = new ArrayList<>();

    public void setItems(List<DashboardDataModel> rows) {
        items = rows;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VitalsBottomsheetListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vitals_bottomsheet_list_row, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VitalsBottomsheetListRowBinding binding = DataBindingUtil.getBinding(holder.itemView);
        DashboardViewModel vital = new DashboardViewModel();
        vital.bindDashboardModel(items.get(position));
        binding.setVital(vital);
        binding.title.setText(AppUtils.getLabel(holder.itemView.getContext(), items.get(position).getTitle()));
        binding.executePendingBindings();
    }
}
