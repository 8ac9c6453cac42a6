/*
 * Shows CPT search results as checkbox rows, with each entry's code as the subtitle and its
 * description as the title. The items list is filled from outside. Selected entries are drawn
 * faded, disabled and checked, and each row's click goes to a ClickDispatcher of kind 10 together
 * with the row's binding. updateItem puts a changed entry back into the list and redraws every
 * row.
 */
package app.encounter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.background.ClickDispatcher;
import app.databinding.IconTextBinding;
import app.logging.Logger2;
import app.recycler.ValueConsumer;

import com.d2d.mobile.model.encounter.CptResponse;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class CptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<CptResponse.InputData> items;
    public ValueConsumer callback;

    /**
     * Replaces the list element that equals inputData (by its equals) with inputData, then redraws
     * all rows; null input is ignored. items must be set. An entry that is not in the list makes
     * indexOf return -1, and set then throws IndexOutOfBoundsException.
     */
    public final void updateItem(CptResponse.InputData inputData) {
        if (inputData != null) {
            ArrayList<CptResponse.InputData> arrayList = this.items;
            Intrinsics.checkNotNull(arrayList);
            ArrayList<CptResponse.InputData> arrayList2 = this.items;
            Intrinsics.checkNotNull(arrayList2);
            arrayList.set(arrayList2.indexOf(inputData), inputData);
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        Collection<CptResponse.InputData> collection = this.items;
        // A null list and an empty list both count as zero rows, so the adapter can be attached
        // before any search result arrives.
        if (((collection == null || collection.isEmpty()) ? 1 : 0) != 0) {
            return 0;
        }
        ArrayList<CptResponse.InputData> arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NotesSearchHolder notesSearchHolder = (NotesSearchHolder) viewHolder;
        Intrinsics.checkNotNullParameter(notesSearchHolder, "holder");
        ArrayList<CptResponse.InputData> arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        CptResponse.InputData inputData = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(inputData, "arrayList!![position]");
        CptResponse.InputData inputData2 = inputData;
        IconTextBinding iconTextBinding = notesSearchHolder.binding;
        iconTextBinding.subtitleText.setText(inputData2.getCode());
        iconTextBinding.titleText.setText(inputData2.getDescription());
        View view = iconTextBinding.container;
        // The tag holds this row's entry and is overwritten on every bind, so a recycled view
        // never keeps a previous entry.
        view.setTag(inputData2);
        // A disabled view gets no click callbacks, so a code that is already selected cannot be
        // picked again from its row.
        if (inputData2.isSelected()) {
            view.setAlpha(0.4f);
            view.setEnabled(false);
            iconTextBinding.icon.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            view.setAlpha(1.0f);
            view.setEnabled(true);
            iconTextBinding.icon.setImageResource(R.drawable.ic_checkbox_unchecked);
        }
        view.setOnClickListener(new ClickDispatcher(this, 10, iconTextBinding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        IconTextBinding binding = (IconTextBinding) Logger2.inflateBinding(viewGroup, "parent", R.layout.encounter_notes_search_row, viewGroup, false, "inflate(\n               \u2026rent, false\n            )");
        return new NotesSearchHolder(binding);
    }
}
