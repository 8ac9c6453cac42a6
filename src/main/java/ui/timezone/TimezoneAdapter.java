/*
 * Shows a list of strings in a RecyclerView, one data-bound row per element. items is public and
 * may be set or replaced from outside; the adapter reads it on each count and bind and never calls
 * notify itself.
 */
package ui.timezone;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TimezoneBottomsheetListRowBinding;
import app.logging.Logger2;

import com.mdstelehealth.provider.R;

import java.util.Collection;
import java.util.List;

public final class TimezoneAdapter extends RecyclerView.Adapter {

    public List items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TimezoneBottomsheetListRowBinding binding = (TimezoneBottomsheetListRowBinding) Logger2.inflateBinding(parent, "parent", R.layout.timezone_bottomsheet_list_row, parent, false, "inflate(\n            Lay\u2026, parent, false\n        )");
        parent.getContext();
        return new TimezoneViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        Collection collection = (Collection) this.items;
        // A null or empty list gives 0 rows, so onBindViewHolder is never asked for a position in
        // that case.
        return (collection == null || collection.isEmpty()) ? 0 : this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimezoneViewHolder timezoneViewHolder = (TimezoneViewHolder) viewHolder;
        List list = this.items;
        // Each element must be a String, or this cast throws ClassCastException.
        String item = (String) list.get(position);
        TimezoneBottomsheetListRowBinding binding = timezoneViewHolder.binding;
        binding.title.setText(item);
        // Running the pending bindings applies the new title during this bind instead of waiting
        // for a later frame.
        binding.executePendingBindings();
    }
}
