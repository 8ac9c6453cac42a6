/*
 * Shows the CPT codes selected for an encounter as rows, each with its code as the title and a
 * select icon that appears only in mode 1. The encounter screen supplies items, the status (which
 * sets the mode) and a row listener, and removeById drops entries and redraws the whole list. Icon
 * and title clicks go to InputClickListener instances of kind 0 and 1, built with this adapter and
 * the row binding.
 */
package app.encounter3;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IcdCptSelectedRowBinding;
import app.logging.Logger2;
import app.recycler.RowSelectionListener;

import com.d2d.mobile.model.encounter.CptResponse;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CptSelectedAdapter extends RecyclerView.Adapter {
    /**
     * May be null: getItemCount treats null like empty, while removeById fails on it through
     * checkNotNull.
     */
    public ArrayList<CptResponse.InputData> items;
    /**
     * setStatus stores 1 here to show each row's icon, or 0 to hide it.
     */
    public int mode;
    public RowSelectionListener selectionState;

    /**
     * Removes every entry whose id matches, then redraws all rows. For example, ids [3, 8, 8] with
     * id 8: index 1 is removed, the second 8 shifts into index 1 and is removed too, which leaves
     * [3].
     */
    public final void removeById(int id) {
        int i2 = 0;
        while (true) {
            ArrayList<CptResponse.InputData> arrayList = this.items;
            Intrinsics.checkNotNull(arrayList);
            if (i2 >= arrayList.size()) {
                break;
            }
            ArrayList<CptResponse.InputData> arrayList2 = this.items;
            Intrinsics.checkNotNull(arrayList2);
            if (arrayList2.get(i2).getId() == id) {
                ArrayList<CptResponse.InputData> arrayList3 = this.items;
                Intrinsics.checkNotNull(arrayList3);
                ArrayList<CptResponse.InputData> arrayList4 = this.items;
                Intrinsics.checkNotNull(arrayList4);
                // After a removal the index stays, so the entry that shifted into its place
                // is checked next.
                arrayList3.remove(arrayList4.get(i2));
                continue;
            }
            i2++;
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // A non-empty list gives its size, and a null or empty list gives 0, so onBindViewHolder
        // is never asked to read a null list.
        return (arrayList == null || arrayList.isEmpty()) ^ true ? arrayList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CptSelectedViewHolder holder2 = (CptSelectedViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object object = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "arrayList!![position]");
        CptResponse.InputData data = (CptResponse.InputData) object;
        IcdCptSelectedRowBinding iconTextBinding2 = holder2.binding;
        iconTextBinding2.tvTitle.setText(data.getCode());
        View appCompatImageView = iconTextBinding2.ivSelectIcon;
        // The tag carries the row's entry, so the entry can be read back from the icon view
        // itself.
        appCompatImageView.setTag(data);
        // Both visibilities are set on every bind because holders are reused across rows.
        if (this.mode == 1) {
            appCompatImageView.setVisibility(View.VISIBLE);
        } else {
            appCompatImageView.setVisibility(View.GONE);
        }
        appCompatImageView.setOnClickListener(new InputClickListener(this, iconTextBinding2, 0));
        InputClickListener inputClickListener = new InputClickListener(this, iconTextBinding2, 1);
        iconTextBinding2.tvTitle.setOnClickListener(inputClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        IcdCptSelectedRowBinding binding2 = (IcdCptSelectedRowBinding) Logger2.inflateBinding(parent, "parent", R.layout.icd_cpt_selected_row, parent, false, "inflate(\n               \u2026rent, false\n            )");
        return new CptSelectedViewHolder(binding2);
    }
    /** The encounter's status as the encounter screen sets it (1 active): an active encounter's rows show their icon (mode 1). */
    public final Integer getStatus() {
        // Returns the derived mode, not the value passed in: after setStatus(2) this returns 0.
        return mode;
    }

    public final void setStatus(Integer status) {
        this.mode = status != null && status == 1 ? 1 : 0;
    }

    /** The row click listener under the name the encounter screen sets. */
    public final RowSelectionListener getListener() {
        return selectionState;
    }

    public final void setListener(RowSelectionListener listener) {
        this.selectionState = listener;
    }
}
