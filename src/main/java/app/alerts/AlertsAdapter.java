/*
 * Shows a list of AllAlert items in a RecyclerView using swipe-card rows. onCreateViewHolder
 * inflates all_alerts_list_row, stores the parent's context in the shared context field and hides
 * the row's content layout. onBindViewHolder then fills the name, the HTML alert text, the
 * relative creation time, a severity-colored divider and a type icon from the alert at that
 * position. The alerts list is assigned from outside through the public field, and binding depends
 * on the context captured by an earlier create call.
 */
package app.alerts;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

import com.d2d.mobile.model.alert.AllAlert;
import com.mdstelehealth.provider.R;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.databinding.SwipeCardBinding;

public final class AlertsAdapter extends RecyclerView.Adapter<AlertViewHolder> {
    public Context context;
    public List<AllAlert> alerts;

    @Override
    public final int getItemCount() {
        Collection<AllAlert> items = alerts;
        int count = 0;
        // A null list and an empty list both give zero rows, so the requireNonNull below only runs
        // for a non-empty list.
        if (items != null && !items.isEmpty()) {
            count = Objects.requireNonNull(alerts).size();
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(AlertViewHolder holder, int position) {
        AllAlert alert = Objects.requireNonNull(alerts).get(position);
        SwipeCardBinding binding = holder.binding;
        // Joins first and last name with one space; string concatenation renders a null part as
        // the text null.
        binding.tertiaryText.setText(alert.getUser_first_name() + " " + alert.getUser_last_name());
        Spanned spanned = Html.fromHtml(alert.getAlert_text());
        binding.primaryText.setText(spanned);
        Context context = Objects.requireNonNull(this.context);
        // A null created_at throws here, before the time-ago label is set.
        String createdAt = Objects.requireNonNull(alert.getCreated_at());
        binding.secondaryText.setText(AppUtils.getTimeAgo(context, createdAt));
        View divider = binding.divider;
        // Only the exact string "high" picks the high color; null or any other type falls back to
        // the medium color.
        if (alert.getAlert_type() != null && Objects.equals(alert.getAlert_type(), "high")) {
            divider.setBackgroundColor(
                    ContextCompat.getColor(Objects.requireNonNull(this.context), R.color.color_alert_high));
        } else {
            divider.setBackgroundColor(
                    ContextCompat.getColor(Objects.requireNonNull(this.context), R.color.color_alert_medium));
        }
        // The icon comes from getType, a different field from the alert_type that chose the
        // divider color.
        binding.icon.setImageResource(AppUtils.getFollowupIcon(alert.getType()));
    }

    @Override
    public final AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SwipeCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.all_alerts_list_row, parent, false);
        // Overwritten on every create; onBindViewHolder reads this field, so it relies on at least
        // one holder having been created first.
        context = parent.getContext();
        // Rows start with contentLayout hidden, and binding never changes it, so it stays gone on
        // every bound row.
        binding.contentLayout.setVisibility(View.GONE);
        return new AlertViewHolder(binding);
    }
}
