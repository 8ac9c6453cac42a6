/*
 * Shows MyAlert items as swipe-card rows in a RecyclerView. onCreateViewHolder inflates a row,
 * hides its content layout and records the parent's context. onBindViewHolder then uses that
 * context to fill in the user's name, the HTML-rendered alert text, a relative time, a divider
 * tint chosen by alert type and an icon chosen by type. The alerts list is assigned from outside
 * through its public field.
 */
package app.provider;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.SwipeCardBinding;
import app.logging.Logger2;
import androidx.core.view.ViewCompat;

import com.d2d.mobile.model.alert.MyAlert;
import com.mdstelehealth.provider.R;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class AlertsAdapter extends RecyclerView.Adapter {

    /**
     * This is set each time a view holder is created, so onBindViewHolder relies on
     * onCreateViewHolder having run first.
     */
    public Context context;
    public List alerts;


    @Override
    public final int getItemCount() {
        Collection collection = alerts;
        // A null list and an empty list both give zero rows, so alerts can stay unset until data
        // arrives.
        return !(collection == null || collection.isEmpty()) ? alerts.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlertViewHolder holder = (AlertViewHolder) viewHolder;
        MyAlert alert = (MyAlert) alerts.get(position);
        SwipeCardBinding binding = holder.binding;
        binding.tertiaryText.setText(alert.getUser_first_name() + " " + alert.getUser_last_name());
        Spanned markedUpAsHtml = Html.fromHtml(alert.getAlert_text());
        binding.primaryText.setText(markedUpAsHtml);
        String timeAgo = AppUtils.getTimeAgo(this.context, alert.getCreated_at());
        binding.secondaryText.setText(timeAgo);
        // Only the exact string "high" gets the high tint. Null, "medium" or any other value falls
        // through to the medium colour.
        if (alert.getAlert_type() != null && Objects.equals(alert.getAlert_type(), "high")) {
            ViewCompat.setBackgroundTintList(binding.divider, ContextCompat.getColorStateList(context, R.color.color_alert_high));

        } else {
            ViewCompat.setBackgroundTintList(binding.divider, ContextCompat.getColorStateList(context, R.color.color_alert_medium));
        }

        int icon = AppUtils.getAlertIcon(alert.getType());
        binding.icon.setImageResource(icon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SwipeCardBinding binding = (SwipeCardBinding) Logger2.inflate(parent,"parent", R.layout.all_alerts_list_row,parent,false,"inflate(\n            Lay…          false\n        )");
        this.context = parent.getContext();
        // Every new row starts with its content layout hidden, and no code here shows it again.
        binding.contentLayout.setVisibility(View.GONE);
        return new AlertViewHolder(binding);
    }
}
