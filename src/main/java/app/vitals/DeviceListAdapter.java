/*
 * RecyclerView adapter showing a list of AppDevices, one source_bottomsheet_list_row per entry.
 * onCreateViewHolder inflates the row through DataBindingUtil and wraps it in a DeviceViewHolder.
 * onBindViewHolder puts the entry at the row's position into that binding and forces the binding
 * to run at once.
 */
package app.vitals;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.database.table.AppDevices;
import com.mdstelehealth.provider.R;

import app.databinding.ItemDeviceBinding;
import app.databinding.SourceBottomsheetListRowBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DeviceListAdapter extends RecyclerView.Adapter {
    /**
     * Replacing or changing this list does not redraw by itself; getItemCount just reads its
     * current size.
     */
    public List<AppDevices> devices = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewDataBinding binding = holder.binding;
        AppDevices appDevices = this.devices.get(position);
        Intrinsics.checkNotNullParameter(appDevices, "appDevices");
        // Sets the row's device variable the way the generated setter does.
        SourceBottomsheetListRowBinding bindingImpl = (SourceBottomsheetListRowBinding) holder.binding;
        bindingImpl.mDevice = appDevices;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(3);
        bindingImpl.requestRebind();
        // executePendingBindings applies the new device immediately instead of on the next frame,
        // so a recycled row does not briefly show its previous device.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemDeviceBinding inflate = (ItemDeviceBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.source_bottomsheet_list_row, viewGroup, false);
        viewGroup.getContext();
        return new DeviceViewHolder(inflate);
    }
}
