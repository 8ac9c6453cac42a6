/*
 * Adapter for the accu device bottom sheet list. onCreateViewHolder inflates
 * accu_devices_bottomsheet_list_row through data binding and wraps it in an AccuDeviceViewHolder,
 * while getItemCount reports zero rows.
 */
package app.vitals;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

import app.databinding.ImageTextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AccuDevicesAdapter extends RecyclerView.Adapter {
    // The device list is never assigned, so binding always fails.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder is cast before the null check, so a holder of any other type fails with
        // ClassCastException first.
        Intrinsics.checkNotNullParameter((AccuDeviceViewHolder) viewHolder, "holder");
        Intrinsics.throwUninitializedPropertyAccessException("accuDevicesList");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row to the list itself.
        ImageTextBinding binding = (ImageTextBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.accu_devices_bottomsheet_list_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewGroup.getContext(), "parent.context");
        return new AccuDeviceViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        // Because this is a constant zero, RecyclerView creates and binds no rows from this
        // adapter.
        return 0;
    }
}
