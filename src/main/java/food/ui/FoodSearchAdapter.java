/*
 * A RecyclerView adapter lists serving options for a food search, one row per item, with the text
 * built from the adapter's quantity, the item's unit name and its weight. Callers set items,
 * quantity and selectedPosition directly on the fields, and the row whose position equals
 * selectedPosition gets a trailing drawable. Row clicks go to a CustomFormClickListener given this
 * adapter, the row binding, the position and mode 1.
 */
package food.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;
import app.databinding.RelativeTextBinding;
import app.logging.Logger2;
import food.FoodItem;
import measurement.MassAmount;
import app.questionnaire.CustomFormClickListener;
import app.recycler.RowSelectionListener;

import java.util.ArrayList;

public final class FoodSearchAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public RowSelectionListener selectedUnit;
    /**
     * -1 marks no row selected, since positions start at 0.
     */
    public int selectedPosition = -1;
    public double quantity;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // A null list counts as empty, so no rows are bound.
        return (arrayList == null || arrayList.isEmpty()) ? 0 : arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ArrayList arrayList = this.items;
        MassAmount amount = null;
        FoodItem item = arrayList != null ? (FoodItem) arrayList.get(i) : null;
        RelativeTextBinding binding = holder.binding;
        TextView textView = binding.title;
        // For quantity 1.5 and unit "cup" the text reads "1.5 cup " followed by the weight's
        // string form; a null item yields "null" for both parts.
        StringBuilder sb = new StringBuilder();
        sb.append(this.quantity);
        sb.append(" ");
        sb.append(item != null ? item.unitName : null);
        sb.append(" ");
        if (item != null) {
            amount = item.weight;
        }
        sb.append((Object) amount);
        textView.setText(sb.toString());
        // The item is tagged on the row so click handling can read it from the view.
        binding.container.setTag(item);
        binding.container.setOnClickListener(new CustomFormClickListener(this, binding, i, 1));
        // The drawable is set or cleared on every bind because a recycled holder keeps the
        // previous row's drawable.
        if (i == this.selectedPosition) {
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231265, 0);
        } else {
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching to the parent, since RecyclerView attaches it.
        RelativeTextBinding binding = (RelativeTextBinding) Logger2.inflateBinding(viewGroup, "parent", R.layout.search_food_row, viewGroup, false, "inflate(\n               …rent, false\n            )");
        return new BindingViewHolder(binding);
    }
}
