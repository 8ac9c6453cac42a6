/*
 * Shows the AppDevices entries in the devices field as ble_devices_row_layout rows.
 * onCreateViewHolder inflates each row and records the parent's context. onBindViewHolder then
 * uses that context to fetch the localized connect label, fills in the title and icon, puts a
 * click listener on the button and logs the device's fields.
 */
package app.vitals;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.database.table.AppDevices;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.Collection;

import customers.ViewClickListener;
import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.HeaderBinding;
import app.logging.ErrorLogger;
import app.logging.Logger2;
import compose.ui.Descriptors;

public final class BleDevicesAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Nothing in this class assigns it, and a null or empty list counts as zero rows.
     */
    public ArrayList devices;
    /**
     * Must be non-null when the adapter is constructed. The adapter itself only stores it.
     */
    public final Object listener;

    public BleDevicesAdapter(Object mApDeviceStateChange) {
        Intrinsics.checkNotNullParameter(mApDeviceStateChange, "mApDeviceStateChange");
        this.listener = mApDeviceStateChange;
    }

    @Override
    public final int getItemCount() {
        Collection list = this.devices;
        int count = 0;
        // The flag is 0 only for a non-null, non-empty list, so null and empty both give a count
        // of 0.
        if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
            ArrayList arrayList = this.devices;
            Intrinsics.checkNotNull(arrayList);
            count = arrayList.size();
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BleDeviceViewHolder holder = (BleDeviceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList arrayList = this.devices;
        // RecyclerView binds only positions below getItemCount, and a null list gives a count of
        // 0, so the list is non-null when this runs.
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "appDevicesList!![position]");
        AppDevices devices = (AppDevices) obj;
        HeaderBinding binding = holder.binding;
        // Runs pending layout expressions before the direct view updates below.
        binding.executePendingBindings();
        binding.title.setText(devices.getTitle());
        binding.image.setImageResource(devices.getIcon());
        boolean enabled = AppFlags.enabled;
        Context context = this.context;
        // The context was captured in onCreateViewHolder, which RecyclerView always calls before a
        // holder is bound.
        Intrinsics.checkNotNull(context);
        String label = AppUtils.getLabel(context, "ble_connect");
        AppCompatButton button = binding.button;
        button.setText(label);
        // The button carries its AppDevices row in its tag, so a handler that gets only the view
        // can tell which device was picked.
        button.setTag(devices);
        button.setOnClickListener(new ViewClickListener(2, this));
        Integer deviceType = devices.getDeviceType();
        Integer manufacturerId = devices.getManufacturerId();
        String title = devices.getTitle();
        String subTitle = devices.getSubTitle();
        // Logs the type, manufacturer id, title and subtitle each time a row is bound.
        Logger2.log(new StringBuilder("DATA type:").append(deviceType).append(" menuid:").append(manufacturerId).append(" title:").append(title).append(" subtitle:").append(subTitle).toString(), false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        HeaderBinding binding = (HeaderBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.ble_devices_row_layout, viewGroup, false);
        this.context = viewGroup.getContext();
        return new BleDeviceViewHolder(binding);
    }
}
