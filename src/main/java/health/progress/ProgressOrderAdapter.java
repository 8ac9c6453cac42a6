/*
 * Binds the view model's dashboardItems list into rows that show a left icon and the item's
 * localized title. Like ProgressAddedAdapter, it uses the progress_order_list_row layout. It
 * registers a list-changed callback on its list and stores it in itemsCallback, so
 * ProgressViewModel can detach it when the view model is cleared. Each bind reads the row's item
 * straight from the observable list.
 */
package health.progress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.DashboardItemBinding;
import app.lists.AdapterListCallback;

import com.d2d.mobile.model.DashboardDataModel;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressOrderAdapter extends RecyclerView.Adapter {
    public final ProgressViewModel viewModel;

    public ProgressOrderAdapter(ProgressViewModel progressViewModel) {
        super();
        Intrinsics.checkNotNullParameter(progressViewModel, "viewModel");
        this.viewModel = progressViewModel;
        // Kept in itemsCallback so ProgressViewModel.onCleared can remove it; otherwise the list
        // would keep this adapter referenced.
        AdapterListCallback listCallback = new AdapterListCallback(1, this);
        progressViewModel.dashboardItems.addOnListChangedCallback(listCallback);
        progressViewModel.itemsCallback = listCallback;
    }

    @Override
    public final int getItemCount() {
        return this.viewModel.dashboardItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders come only from onCreateViewHolder below, so the cast matches.
        DashboardItemBinding binding = ((ProgressOrderViewHolder) viewHolder).binding;
        binding.ivIconLeft.setImageResource(2131231202);
        TextView textView = binding.tvCount;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.binding.root.context");
        // The context is taken from the row view, and the item title serves as the label key.
        textView.setText(AppUtils.getLabel(context, ((DashboardDataModel) this.viewModel.dashboardItems.get(position)).getTitle()));
        Object obj = this.viewModel.dashboardItems.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "viewModel.dashboardItems[position]");
        // Unlike the added-items adapter, this one binds the model after the direct view updates,
        // so values the layout binds from the model are applied last.
        binding.setModel((DashboardDataModel) obj);
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        DashboardItemBinding dashboardItemBinding = (DashboardItemBinding) DataBindingUtil.inflate(inflater, R.layout.progress_order_list_row, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(dashboardItemBinding, "inflate(inflater, parent, false)");
        return new ProgressOrderViewHolder(dashboardItemBinding);
    }
}
