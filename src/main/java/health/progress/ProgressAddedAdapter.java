/*
 * Binds the view model's list of added dashboard items into rows that show a "delete" label, the
 * item's localized title and a red-tinted left icon. The constructor registers a list callback on
 * dashboardAddedItems and hands it to the view model, which removes it in onCleared. Each bind
 * reads straight from that observable list. Items flagged as coming from vitals are dimmed and
 * have their root layout hidden.
 */
package health.progress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.DashboardItemBinding;
import app.lists.AdapterListCallback;

import com.d2d.mobile.model.DashboardDataModel;
import com.mdstelehealth.provider.R;

import dashboard.reorder.ReorderAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAddedAdapter extends RecyclerView.Adapter implements ReorderAdapter {
    public final Context context;
    public final ProgressViewModel viewModel;

    public ProgressAddedAdapter(Context context, ProgressViewModel progressViewModel) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(progressViewModel, "viewModel");
        this.context = context;
        this.viewModel = progressViewModel;
        // Stored in addedItemsCallback so ProgressViewModel.onCleared can detach it; otherwise the
        // view model's list would keep a reference to this adapter.
        AdapterListCallback listCallback = new AdapterListCallback(2, this);
        progressViewModel.dashboardAddedItems.addOnListChangedCallback(listCallback);
        progressViewModel.addedItemsCallback = listCallback;
    }

    @Override
    public final int getItemCount() {
        // The count comes straight from the observable list, with no copy kept in the adapter.
        return this.viewModel.dashboardAddedItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ProgressAddedViewHolder progressAddedViewHolder = (ProgressAddedViewHolder) viewHolder;
        ProgressViewModel viewModel = this.viewModel;
        Object obj = viewModel.dashboardAddedItems.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "viewModel.dashboardAddedItems[position]");
        DashboardDataModel dashboardItemModel = (DashboardDataModel) obj;
        DashboardItemBinding dashboardItemBinding = progressAddedViewHolder.binding;
        dashboardItemBinding.setModel(dashboardItemModel);
        // Applies the model's bound values now, so the direct view updates below are not replaced
        // by a later binding pass.
        dashboardItemBinding.executePendingBindings();
        TextView titleView = dashboardItemBinding.tvTitle;
        titleView.setText(AppUtils.getLabel(this.context, "delete"));
        // The item title is used as the key for a localized label.
        dashboardItemBinding.tvCount.setText(AppUtils.getLabel(this.context, ((DashboardDataModel) viewModel.dashboardAddedItems.get(position)).getTitle()));
        dashboardItemBinding.ivIconLeft.setImageResource(2131231407);
        ImageView iconView = dashboardItemBinding.ivIconLeft;
        iconView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.circle_red_color)));
        dashboardItemBinding.ivIconRight.setVisibility(View.VISIBLE);
        // Both branches set alpha and visibility because holders are recycled. For example, a
        // vital item gets alpha 0.6 and GONE; if the next item bound to that holder is not a
        // vital, it is reset to 1.0 and VISIBLE instead of staying dimmed and hidden.
        if (((DashboardDataModel) viewModel.dashboardAddedItems.get(position)).isFromVital()) {
            dashboardItemBinding.layoutContainer.setAlpha(0.6F);
            dashboardItemBinding.layoutRoot.setVisibility(View.GONE);
        } else {
            dashboardItemBinding.layoutRoot.setVisibility(View.VISIBLE);
            dashboardItemBinding.layoutContainer.setAlpha(1.0F);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Uses the same row layout as ProgressOrderAdapter; attachToParent is false because
        // RecyclerView adds the row view itself.
        DashboardItemBinding dashboardItemBinding = (DashboardItemBinding) DataBindingUtil.inflate(inflater, R.layout.progress_order_list_row, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(dashboardItemBinding, "inflate(inflater, parent, false)");
        return new ProgressAddedViewHolder(dashboardItemBinding);
    }
}
