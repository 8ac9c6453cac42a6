/*
 * Shows the ICD codes selected for an encounter, one row per code. Each row has its code as the
 * title, its short description as a subtitle when one is present, and a select icon shown only in
 * mode 1. The encounter screen supplies items, status and a row listener, and removeById deletes
 * matching entries and redraws the whole list. Icon and title clicks go to CodeItemClickListener
 * instances of kind 0 and 1, built with this adapter and the row binding.
 */
package app.encounter3;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IcdCptSelectedRowBinding;
import app.logging.Logger2;
import app.recycler.RowSelectionListener;

import com.d2d.mobile.model.encounter.IcdResponse;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class IcdSelectedAdapter extends RecyclerView.Adapter {
    public int mode;
    /**
     * May be null: getItemCount then reports 0, but removeById fails on it through checkNotNull.
     */
    public ArrayList<IcdResponse.InputData> items;
    public RowSelectionListener selectionState;

    /**
     * Removes all entries with this id. Trace ids [5, 7, 7, 9] with id 7: index 1 is removed and
     * i2 returns to 1. The second 7 is then removed at index 1, and 9 is kept, giving [5, 9].
     */
    public final void removeById(int id) {
        int i2 = 0;
        while (true) {
            ArrayList<IcdResponse.InputData> arrayList = this.items;
            Intrinsics.checkNotNull(arrayList);
            if (i2 >= arrayList.size()) {
                break;
            }
            ArrayList<IcdResponse.InputData> arrayList2 = this.items;
            Intrinsics.checkNotNull(arrayList2);
            if (arrayList2.get(i2).getId() == id) {
                ArrayList<IcdResponse.InputData> arrayList3 = this.items;
                Intrinsics.checkNotNull(arrayList3);
                ArrayList<IcdResponse.InputData> arrayList4 = this.items;
                Intrinsics.checkNotNull(arrayList4);
                // Removing at index i2 shifts the next entry into i2, so i2 is stepped back to
                // check that entry on the next pass.
                arrayList3.remove(i2);
                i2--;
            }
            i2++;
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // A null or empty list counts as 0 rows, so binding never reads a null list.
        return (arrayList == null || arrayList.isEmpty()) ^ true ? arrayList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IcdSelectedViewHolder holder2 = (IcdSelectedViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object object = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "arrayList!![position]");
        IcdResponse.InputData data = (IcdResponse.InputData) object;
        IcdCptSelectedRowBinding iconTextBinding2 = holder2.binding;
        iconTextBinding2.tvTitle.setText(data.getCode());
        View appCompatImageView = iconTextBinding2.ivSelectIcon;
        appCompatImageView.setTag(data);
        String description = data.getShort_description();
        // True when the short description is null or empty. The subtitle is then hidden, so it
        // does not keep a previous row's text.
        boolean booleanValue = !((description == null || description.length() == 0) ^ true);
        AppCompatTextView appCompatTextView = iconTextBinding2.tvSubTitle;
        if (booleanValue) {
            appCompatTextView.setVisibility(View.GONE);
        } else {
            appCompatTextView.setVisibility(View.VISIBLE);
            appCompatTextView.setText(data.getShort_description());
        }
        // The icon shows only in mode 1. Both states are set because row views are recycled.
        if (this.mode == 1) {
            appCompatImageView.setVisibility(View.VISIBLE);
        } else {
            appCompatImageView.setVisibility(View.GONE);
        }
        appCompatImageView.setOnClickListener(new CodeItemClickListener(this, iconTextBinding2, 0));
        CodeItemClickListener codeItemClickListener = new CodeItemClickListener(this, iconTextBinding2, 1);
        iconTextBinding2.tvTitle.setOnClickListener(codeItemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        IcdCptSelectedRowBinding binding2 = (IcdCptSelectedRowBinding) Logger2.inflateBinding(parent, "parent", R.layout.icd_cpt_selected_row, parent, false, "inflate(\n               \u2026rent, false\n            )");
        return new IcdSelectedViewHolder(binding2);
    }
    /** The encounter's status as the encounter screen sets it (1 active): an active encounter's rows show their icon (mode 1). */
    public final Integer getStatus() {
        return mode;
    }

    public final void setStatus(Integer status) {
        // Null or any value other than 1 becomes mode 0. For example, status 2 hides every icon,
        // but only once rows are bound again, since nothing is redrawn here.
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
