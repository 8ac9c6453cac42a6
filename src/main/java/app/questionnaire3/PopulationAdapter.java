/*
 * RecyclerView adapter that lists populations as selectable rows, with an optional trailing "see
 * more" row. The selection is a comma-separated string of population names. It is read from stored
 * preferences when the adapter is built and can be replaced through setSavedPopulationFilter. Each
 * bound item row is highlighted when its name appears in that string, using colors and backgrounds
 * resolved in onCreateViewHolder.
 */
package app.questionnaire3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.background.ClickDispatcher;
import androidx.core.content.ContextCompat;
import app.common.ActivityUiRunnable;
import app.common.AppFlags;
import app.common.AppUtils;

import com.d2d.mobile.model.population.PopulationResponse;
import com.mdstelehealth.provider.R;

import java.util.Collection;
import java.util.List;

import app.databinding.AbstractLinearTextBinding;
import app.recycler.RowSelectionListener;

import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PopulationAdapter extends RecyclerView.Adapter<PopulationViewHolder> {
    /**
     * Set from the parent on every onCreateViewHolder; binding reads it, so it is non-null once a
     * holder exists.
     */
    public Context context;
    /**
     * Elements are PopulationResponse.InputData. Null or empty means no rows at all, even with the
     * footer on.
     */
    public List items;
    public RowSelectionListener rowSelectionListener;
    public int defaultTextColor;
    public int selectedTextColor;
    public int defaultBackground;
    public int selectedBackground;
    public boolean hasHeader;
    public String filterPopulationId;

    public PopulationAdapter() {
        super();
        // Read once here; later changes to the stored value are only seen after
        // setSavedPopulationFilter.
        this.filterPopulationId = Logger2.getString("pref_que_filter_population_id", "");
    }

    @Override
    public int getItemCount() {
        Collection collection = this.items;
        int count = 0;
        // Example: 5 items with the footer on give 6 rows, the sixth being the see-more row; 0
        // items give 0 rows either way.
        if (collection != null && !collection.isEmpty()) {
            if (this.hasHeader) {
                List list = this.items;
                Intrinsics.checkNotNull(list);
                count = list.size() + 1;
            } else {
                List list = this.items;
                Intrinsics.checkNotNull(list);
                count = list.size();
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(PopulationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AbstractLinearTextBinding binding = holder.binding;
        TextView textView = binding.tvTitle;
        boolean enabled = AppFlags.enabled;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // Every row gets the see-more text in its title view, but only the footer row makes that
        // view visible.
        textView.setText(AppUtils.getSeeMoreText(context));
        List list = this.items;
        Intrinsics.checkNotNull(list);
        int size = list.size();
        View titleView = binding.tvTitle;
        TextView actionText = binding.tvAction;
        View row = binding.clText;
        // The first position past the items is the footer row, which only exists when hasHeader
        // added the extra row.
        if (position == size) {
            row.setBackgroundResource(0);
            actionText.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            // The footer has no background and its own click handler, separate from the item rows.
            row.setOnClickListener(new ActivityUiRunnable(22, this));
        } else {
            row.setBackgroundResource(R.drawable.gray_rounded_solid);
            actionText.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            List items = this.items;
            Intrinsics.checkNotNull(items);
            PopulationResponse.InputData inputData = (PopulationResponse.InputData) items.get(position);
            actionText.setText(inputData.getPopulation_name());
            row.setTag(inputData);
            row.setOnClickListener(new ClickDispatcher(this, 19, binding));
            String filterPopulationId = this.filterPopulationId;
            String populationName = inputData.getPopulation_name();
            // Matches whole names: a filter "A,B" highlights rows named A or B, but not a row
            // named AB.
            if (StringsKt.split(filterPopulationId, new String[]{","}, false, 0).contains(populationName)) {
                // Both branches set the background and the text color, so a recycled row never
                // keeps the previous item's highlight.
                row.setBackgroundResource(this.selectedBackground);
                actionText.setTextColor(this.selectedTextColor);
            } else {
                row.setBackgroundResource(this.defaultBackground);
                actionText.setTextColor(this.defaultTextColor);
            }
        }
    }

    @Override
    public PopulationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractLinearTextBinding binding = (AbstractLinearTextBinding) Logger2.inflate(parent, "parent",
                R.layout.population_list_row, parent, false, "inflate(\n            Lay…          false\n        )");
        Context context = parent.getContext();
        this.context = context;
        // Resource ids and resolved colors are stored on the adapter and recomputed for each new
        // holder. Selected rows use the primary color on the theme background.
        this.defaultBackground = R.drawable.gray_rounded_solid;
        Intrinsics.checkNotNull(context);
        this.defaultTextColor = ContextCompat.getColor(context, R.color.color_black);
        this.selectedBackground = R.drawable.theme_alpha_solid;
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        this.selectedTextColor = ContextCompat.getColor(context2, R.color.colorPrimary);
        Context context3 = this.context;
        Intrinsics.checkNotNull(context3);
        return new PopulationViewHolder(binding, context3);
    }

    /** The "see more" row after the items (hasHeader: it is the row at position items.size()). */
    public final boolean getHasFooter() {
        return this.hasHeader;
    }

    public final void setHasFooter(boolean hasFooter) {
        this.hasHeader = hasFooter;
    }

    /** The selected population names, comma-separated (filterPopulationId). */
    public final String getSavedPopulationFilter() {
        return this.filterPopulationId;
    }

    public final void setSavedPopulationFilter(String filter) {
        this.filterPopulationId = filter;
    }

    /** Shows these populations. */
    public final void setList(List list) {
        this.items = list;
    }
}
