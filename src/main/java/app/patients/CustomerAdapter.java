/*
 * Lists customers as tappable rows and marks each one whose name appears in a comma-separated
 * saved filter. onCreateViewHolder inflates the shared population_list_row layout and stores the
 * context and two background and text-color pairs, which onBindViewHolder then applies. A bound
 * row shows either a customer name with selected or default styling, or, at the position just past
 * the last customer, a see-more footer. Taps on rows go to dispatcher objects built with this
 * adapter.
 */
package app.patients;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.background.ClickDispatcher;
import app.databinding.AbstractLinearTextBinding;
import collections.CollectionUtils;
import app.common.ActivityUiRunnable;
import app.common.AppUtils;
import app.logging.Logger2;
import app.logging.Logger2;
import app.recycler.RowSelectionListener;
import kotlin.text.StringsKt;

import com.d2d.mobile.model.tenants.Customer;
import com.mdstelehealth.provider.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerAdapter extends RecyclerView.Adapter<CustomerViewHolder> {

    /**
     * Customers to show. getItemCount treats null like an empty list, but onBindViewHolder
     * requires the list to be set.
     */
    public List<Customer> items;
    public Context context;
    /**
     * Comma-separated customer names from Logger2.getString under pref_filter_practice_name, with
     * an empty default, read once when the adapter is built. Rows bound later keep using this copy
     * until the field is reassigned.
     */
    public String savedPracticeFilter = Logger2.getString("pref_filter_practice_name", "");
    /**
     * Drawable ids and resolved colors for unselected and selected rows. They stay zero until the
     * first onCreateViewHolder fills them.
     */
    public int defaultBackground, selectedBackground, defaultTextColor, selectedTextColor;
    public RowSelectionListener callback;

    @Override

    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractLinearTextBinding binding = (AbstractLinearTextBinding)Logger2.inflateBinding(parent, "parent", R.layout.population_list_row, parent, false, "inflate(\n            Lay…          false\n        )");
        // The context is kept because onBindViewHolder needs it for the see-more text and has no
        // parent view of its own. RecyclerView creates a holder before it binds one, so the field
        // is set by then.
        context = parent.getContext();
        defaultBackground = R.drawable.gray_rounded_solid;
        Intrinsics.checkNotNull(context);
        // Colors are resolved to color values here, while backgrounds stay resource ids, to match
        // setTextColor and setBackgroundResource in the bind step.
        defaultTextColor = ContextCompat.getColor(context, R.color.color_black);
        selectedBackground = R.drawable.theme_alpha_solid;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        selectedTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        return new CustomerViewHolder(binding, context2);
    }

    @Override

    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AbstractLinearTextBinding binding = holder.binding;
        Intrinsics.checkNotNull(context);
        // The see-more text is set on every row, even rows where the title is then hidden.
        binding.tvTitle.setText(AppUtils.getSeeMoreText(context));
        Intrinsics.checkNotNull(items);
        // The position equal to the list size, one past the last customer, is drawn as the footer:
        // no background, name hidden, title shown. For example, with 4 customers, position 4 is
        // the footer.
        if (position == items.size()) {
            binding.clText.setBackgroundResource(0);
            binding.tvAction.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            final View listener = binding.clText;
            listener.setOnClickListener(new ActivityUiRunnable(20, this));
        } else {
            // Both branches set background, visibility and color, so a recycled view that was last
            // a footer or a selected row is fully reset.
            binding.clText.setBackgroundResource(R.drawable.gray_rounded_solid);
            binding.tvAction.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            Intrinsics.checkNotNull(items);
            Customer item = items.get(position);
            binding.tvAction.setText(item.getCustomer_name());
            // The customer is stored as the row's tag before the click listener, given this
            // adapter and the binding, is attached.
            holder.binding.clText.setTag(item);
            holder.binding.clText.setOnClickListener(new ClickDispatcher(this, 17, binding));
            String filterName = savedPracticeFilter;
            // The filter is split on commas without trimming. A saved "A,B" yields "A" and "B",
            // while "A, B" yields "A" and " B", so a customer named "B" matches only the first
            // form.
            List savedPractices = StringsKt.split(filterName, new String[]{","}, false, 0);
            String currentPractice = item.getCustomer_name();
            if (CollectionUtils.contains((Iterable) savedPractices, currentPractice)) {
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
        // Only customers are counted, so a null or empty list shows no rows.
        return (items == null || items.isEmpty()) ? 0 : items.size();
    }

}
