/*
 * Shows LocationItem entries in a RecyclerView like the patient list, but binds each row by hand:
 * the location is stored on the generated binding, flagged dirty, announced as changed and bound
 * at once.
 */
package app.location;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.model.appointments.LocationItem;
import com.mdstelehealth.provider.R;

import app.databinding.AbstractLocationItemBinding;
import app.databinding.LocationItemBinding;

import java.util.List;

import app.logging.Logger2;

public final class LocationAdapter extends RecyclerView.Adapter {
    public List<LocationItem> items;

    @Override
    public final int getItemCount() {
        List<LocationItem> list = this.items;
        return (list == null || list.isEmpty()) ? 0 : this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
        LocationItem locationObj = this.items.get(position);
        ViewDataBinding binding = locationViewHolder.binding;
        // The same holder binding is cast to the concrete generated class so its location field
        // and dirty flags can be set directly; binding refers to the same object.
        LocationItemBinding binding1 = (LocationItemBinding) locationViewHolder.binding;
        binding1.mLocation = locationObj;
        // Mark the bound item dirty before rebinding
        synchronized (binding1) {
            binding1.dirtyFlags |= 0x1L;
        }
        binding1.notifyPropertyChanged(21);
        binding1.requestRebind();
        // Notifying and requesting a rebind only queue the update; executePendingBindings applies
        // it now, so a reused row never shows its previous location.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractLocationItemBinding binding = (AbstractLocationItemBinding) Logger2.inflate(parent, "parent",
                R.layout.appointments_bottomsheet_list_row, parent, false,
                "inflate(\n            Lay…, parent, false\n        )");
        parent.getContext();
        return new LocationViewHolder(binding);
    }
}
