/*
 * Lists populations as tappable rows, highlights each one whose name appears in a comma-separated
 * saved filter, and can add a see-more footer row. onCreateViewHolder stores the context and the
 * selected and default background and text colors, which onBindViewHolder applies. getItemCount
 * adds one row when hasFooter is set. Bind draws the position equal to the list size as that
 * footer, whose tap goes to an ActivityUiRunnable built with this adapter.
 */
package app.patients;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.background.ClickDispatcher;
import app.databinding.AbstractLinearTextBinding;
import app.common.ActivityUiRunnable;
import app.common.AppUtils;
import app.logging.Logger2;
import app.logging.Logger2;
import app.recycler.RowSelectionListener;
import kotlin.text.StringsKt;

import com.d2d.mobile.model.population.PopulationResponse;
import com.mdstelehealth.provider.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PopulationAdapter extends RecyclerView.Adapter<PopulationViewHolder> {

    public Context context;
    public List<PopulationResponse.InputData> items;
    /**
     * Saved filter text from Logger2.getString under pref_filter_population_id, with an empty
     * default, read once when the adapter is built. Bind compares it against population names.
     */
    public String savedPopulationFilter = Logger2.getString("pref_filter_population_id", "");
    public int defaultBackground, selectedBackground, defaultTextColor, selectedTextColor;
    public RowSelectionListener callback;
    /**
     * Adds the footer row. It has no effect while the list is null or empty.
     */
    public boolean hasFooter;


    @Override

    public PopulationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractLinearTextBinding binding = (AbstractLinearTextBinding)Logger2.inflateBinding(parent, "parent", R.layout.population_list_row, parent, false, "inflate(\n            Lay…          false\n        )");
        // Kept so onBindViewHolder can build the see-more text. Bind relies on a holder having
        // been created first, which RecyclerView ensures.
        context = parent.getContext();
        defaultBackground = R.drawable.gray_rounded_solid;
        Intrinsics.checkNotNull(context);
        defaultTextColor = ContextCompat.getColor(context, R.color.color_black);
        selectedBackground = R.drawable.theme_alpha_solid;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        selectedTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        return new PopulationViewHolder(binding, context2);
    }

    @Override

    public void onBindViewHolder(PopulationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AbstractLinearTextBinding binding = holder.binding;
        Intrinsics.checkNotNull(context);
        binding.tvTitle.setText(AppUtils.getSeeMoreText(context));
        Intrinsics.checkNotNull(items);
        // Footer row: with 3 populations and hasFooter set, getItemCount returns 4, and position 3
        // lands here with no background, the name hidden and the see-more title shown.
        if (position == items.size()) {
            binding.clText.setBackgroundResource(0);
            binding.tvAction.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            final View listener = binding.clText;
            listener.setOnClickListener(new ActivityUiRunnable(19, this));
        } else {
            // Item rows reset background, visibility and color, since a recycled view may last
            // have been the footer or a highlighted row.
            binding.clText.setBackgroundResource(R.drawable.gray_rounded_solid);
            binding.tvAction.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            Intrinsics.checkNotNull(items);
            PopulationResponse.InputData item = items.get(position);
            binding.tvAction.setText(item.getPopulation_name());
            // The population is stored as the row's tag before the click listener, given this
            // adapter and the binding, is attached.
            holder.binding.clText.setTag(item);
            holder.binding.clText.setOnClickListener(new ClickDispatcher(this, 16, binding));
            String filterName = savedPopulationFilter;
            // The filter is split on commas without trimming. With "Adults,Kids" a row named
            // "Kids" is highlighted, but "Adults, Kids" yields " Kids", which does not match.
            List splittedNames = StringsKt.split(filterName, new String[]{","}, false, 0);
            String popName = item.getPopulation_name();
            if(splittedNames.contains(popName)) {
                binding.clText.setBackgroundResource(selectedBackground);
                binding.tvAction.setTextColor(selectedTextColor);
            } else {
                binding.clText.setBackgroundResource(defaultBackground);
                binding.tvAction.setTextColor(defaultTextColor);
            }
        }

    }



    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, footer included; otherwise the footer adds one row.
        return (items == null || items.isEmpty()) ? 0 : ((hasFooter) ? (items.size()+1) : items.size());
    }

    /** Shows these populations (the footer row follows them when hasFooter is set). */
    public final void setList(List<PopulationResponse.InputData> list) {
        // The reference is stored without copying, and no notify method is called, so the caller
        // has to trigger the redraw.
        this.items = list;
    }
}
