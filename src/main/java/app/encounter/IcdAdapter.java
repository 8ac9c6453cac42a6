/*
 * Shows ICD search results as checkbox rows, with the code as the subtitle and the short
 * description as the title, using the same row layout as CptAdapter. The list is supplied from
 * outside. Selected entries appear faded, disabled and checked, and each row's click goes to a
 * ClickDispatcher of kind 11 together with its binding.
 */
package app.encounter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.background.ClickDispatcher;
import app.databinding.IconTextBinding;
import app.logging.Logger2;
import app.recycler.ValueConsumer;

import com.d2d.mobile.model.encounter.IcdResponse;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class IcdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<IcdResponse.InputData> items;
    public ValueConsumer callback;

    /**
     * Writes inputData over the list entry it equals and redraws all rows; null is ignored. items
     * must not be null. An entry missing from the list makes indexOf return -1, and set then
     * throws.
     */
    public final void updateItem(IcdResponse.InputData inputData) {
        if (inputData != null) {
            ArrayList<IcdResponse.InputData> arrayList = this.items;
            Intrinsics.checkNotNull(arrayList);
            ArrayList<IcdResponse.InputData> arrayList2 = this.items;
            Intrinsics.checkNotNull(arrayList2);
            arrayList.set(arrayList2.indexOf(inputData), inputData);
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        Collection<IcdResponse.InputData> collection = this.items;
        // Returns zero for a null list as well, so binding never runs before items is assigned.
        if (((collection == null || collection.isEmpty()) ? 1 : 0) != 0) {
            return 0;
        }
        ArrayList<IcdResponse.InputData> arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        IcdHolder icdHolder = (IcdHolder) viewHolder;
        Intrinsics.checkNotNullParameter(icdHolder, "holder");
        ArrayList<IcdResponse.InputData> arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        IcdResponse.InputData inputData = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(inputData, "arrayList!![position]");
        IcdResponse.InputData inputData2 = inputData;
        IconTextBinding iconTextBinding = icdHolder.binding;
        iconTextBinding.subtitleText.setText(inputData2.getCode());
        iconTextBinding.titleText.setText(inputData2.getShort_description());
        View view = iconTextBinding.container;
        // The bound entry is stored as the container's tag and replaced on every bind, so a
        // recycled row always carries its current entry.
        view.setTag(inputData2);
        // Selection state drives both look and input: a disabled container receives no clicks, so
        // a chosen code cannot be tapped again.
        if (inputData2.isSelected()) {
            view.setAlpha(0.4f);
            view.setEnabled(false);
            iconTextBinding.icon.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            view.setAlpha(1.0f);
            view.setEnabled(true);
            iconTextBinding.icon.setImageResource(R.drawable.ic_checkbox_unchecked);
        }
        view.setOnClickListener(new ClickDispatcher(this, 11, iconTextBinding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        IconTextBinding binding = (IconTextBinding) Logger2.inflateBinding(viewGroup, "parent", R.layout.encounter_notes_search_row, viewGroup, false, "inflate(\n               \u2026rent, false\n            )");
        return new IcdHolder(binding);
    }
}
