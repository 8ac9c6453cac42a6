/*
 * RecyclerView adapter that shows the sounds list, one bound row per item. The sounds field is set
 * from outside, and nothing in this adapter calls a notify method when it changes. Each bind puts
 * the item on the row's binding and runs the pending bindings at once.
 */
package notifications.settings;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger2;

import com.d2d.mobile.database.table.SoundItem;
import com.mdstelehealth.provider.R;

import java.util.List;

import app.databinding.SoundItemBinding;
import app.databinding.SoundBottomsheetListRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SoundAdapter extends RecyclerView.Adapter {
    /**
     * A null list counts as empty, so getItemCount returns 0.
     */
    public List sounds;

    @Override
    public final int getItemCount() {
        List<SoundItem>  list  = sounds;
        boolean isEmpty = list == null || list.isEmpty();

        if (isEmpty) {
            return 0;
        }

        List<SoundItem> list2 = sounds;
        Intrinsics.checkNotNull(list2);

        return list2.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SoundItemBinding binding2 = (SoundItemBinding) Logger2.inflate(parent, "parent", R.layout.sound_bottomsheet_list_row, parent, false, "inflate(\n            Lay\u2026, parent, false\n        )");
        parent.getContext();
        return new SoundViewHolder( binding2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SoundViewHolder soundViewHolder = (SoundViewHolder) holder;
        ViewDataBinding dataBinding = soundViewHolder.binding;
        List<SoundItem>  list  = sounds;
        // RecyclerView binds only positions below getItemCount, which is 0 for a null list, so the
        // list is non-null here.
        Intrinsics.checkNotNull(list);

        SoundItem sound = (SoundItem) list.get(position);
        SoundBottomsheetListRowBinding dataBinding2 = (SoundBottomsheetListRowBinding) soundViewHolder.binding;
        dataBinding2.soundItem = sound;
        // The dirty flag is set under the binding's lock before the change notice and rebind
        // request. executePendingBindings then applies the change immediately, so a recycled row
        // does not keep showing the previous item.
        synchronized (dataBinding2) {
            dataBinding2.mDirtyFlags |= 1L;
        }
        dataBinding2.notifyPropertyChanged(41);
        dataBinding2.requestRebind();
        dataBinding.executePendingBindings();
    }
}
