/*
 * Shows unit-of-measurement choices as rows, each with a unit label, a check icon marking the
 * selected unit, and a clickable area. onCreateViewHolder builds the row binding by hand, looking
 * up each child view by id and failing fast if one is missing. onBindViewHolder fills that binding
 * from the item at the position. Clicks go through a dispatcher that carries the listener and the
 * item, so the listener learns which unit was tapped.
 */
package ui.unitmeasurement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.background.ClickDispatcher;
import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.CallLogRowBinding;
import app.recycler.UnitMeasurementSelectListener;

import androidx.viewbinding.ViewBindings;

import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.Objects;

public final class UnitMeasurementAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference, so changes to it show only after a notify call.
     */
    public final ArrayList unitMeasurementList;
    public final Context context;
    public final UnitMeasurementSelectListener listener;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder2, int position) {
        UnitMeasurementViewHolder holder = (UnitMeasurementViewHolder) viewHolder2;

        Object obj = this.unitMeasurementList.get(position);
        UnitMeasurementItem item = (UnitMeasurementItem) obj;
        Context context = this.context;
        // True when the name is null or has length zero.
        boolean isUnitNameEmpty = !(item.getUnitName() != null && item.getUnitName().length() != 0);
        CallLogRowBinding binding = holder.binding;
        if (!isUnitNameEmpty) {
            // GONE, so an empty name takes no space.
            binding.timeView.setVisibility(View.VISIBLE);
            boolean flagEnabled = AppFlags.enabled;
            String str = item.getUnitName();
            Objects.requireNonNull(str);
            // Turns the raw unit name into its display text using the adapter's context.
            str = AppUtils.getLabel(context, str);
            binding.timeView.setText(str);
        } else {
            binding.timeView.setVisibility(View.GONE);
        }
        // The check icon follows the item's selected flag; as the view is recycled, both branches
        // must set visibility.
        if (item.isSelected()) {
            ((AppCompatImageView) binding.typeView).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatImageView) binding.typeView).setVisibility(View.GONE);
        }
        ((LinearLayoutCompat)binding.joinView).setOnClickListener(new ClickDispatcher(this.listener, 28, item));

    }

    @Override
    public int getItemCount() {
        // Assumes the list passed to the constructor is not null.
        return this.unitMeasurementList.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View viewIn = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_unit_measurement, parent, false);

        // i always holds the id of the view being looked up, so the exception names the first
        // missing view. For example, if ivSelected is found but lnUnitMeasurement is not, the
        // message names lnUnitMeasurement.
        int i = R.id.ivSelected;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewIn, R.id.ivSelected);

            if (appCompatImageView != null) {
           i = R.id.lnUnitMeasurement;

           LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewIn, R.id.lnUnitMeasurement);

               if (linearLayoutCompat != null) {
                i = R.id.tvUnitName;

                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewIn, R.id.tvUnitName);

                if (appCompatTextView != null) {

                    // The root is cast to LinearLayoutCompat, so the layout's root must be that
                    // type.
                    CallLogRowBinding binding = new CallLogRowBinding((LinearLayoutCompat)viewIn, appCompatImageView, linearLayoutCompat, appCompatTextView);

                return new UnitMeasurementViewHolder(binding);
            }

        }

        }


        throw new NullPointerException("Missing required view with ID: ".concat(viewIn.getResources().getResourceName(i)));

}

    public UnitMeasurementAdapter(Context context, ArrayList unitMeasurementList, UnitMeasurementSelectListener listener) {
        this.context = context;
        this.unitMeasurementList = unitMeasurementList;
        this.listener = listener;
    }

}
