/*
 * Lists ProviderSettings items in a RecyclerView, one inflated row per entry in the public
 * settings list. onBindViewHolder gives the setting with id 2 a visible title showing the selected
 * language. It also colours rows by selectedPosition, picks a start image by layout direction and
 * hands the setting to the data binding. selectedPosition is written from outside the adapter.
 */
package app.provider;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.ProviderSettingsBinding;
import app.logging.Logger2;

import com.d2d.mobile.model.ProviderSettings;
import com.mdstelehealth.provider.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class ProviderSettingsAdapter extends RecyclerView.Adapter {
    public ArrayList settings;
    /**
     * Index of the highlighted row. It starts at -1, which leaves row backgrounds untouched.
     */
    public int selectedPosition;
    public final Context context;

    public ProviderSettingsAdapter(Context context) {
        this.context = context;
        selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        ArrayList items = settings;
        // A null list and an empty list both give zero rows.
        return !(items == null || items.isEmpty()) ? settings.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ProviderSettingsViewHolder holder = (ProviderSettingsViewHolder) viewHolder;
        Context context = this.context;

        String subtitleEn;
        // Id 2 is the only row that also shows the selected language as its title.
        if (((ProviderSettings) settings.get(position)).getId() == 2) {
            holder.binding.titleView.setVisibility(View.VISIBLE);
            holder.binding.titleView.setText(AppFlags.selectedLanguage);
            // This match is case-sensitive. With exactly "English" the plain title is shown, while
            // any other value, such as "english" or "French", turns title T into "T (Language)".
            if (StringsKt.equals(AppFlags.selectedLanguage, "English", false)) {
                subtitleEn = ((ProviderSettings) settings.get(position)).getTitle();
            } else {
                subtitleEn = Logger2.concat(((ProviderSettings) settings.get(position)).getTitle(), " (Language)");
            }
            holder.binding.subtitleView.setText(subtitleEn);
        } else {
            holder.binding.titleView.setVisibility(View.GONE);
            String subtitle = ((ProviderSettings) settings.get(position)).getTitle();
            holder.binding.subtitleView.setText(subtitle);
        }

        View container = holder.binding.container;
        try {
            // With no selection, no background is set, so a recycled row keeps the colour from its
            // previous binding. Once a selection exists, every bound row is reset to grey if it is
            // the selected one and to white otherwise.
            if (selectedPosition != -1) {
                if (position == selectedPosition) {
                    container.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent_grey));
                } else {
                    container.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
                }
            }
        } catch (Exception e) {
            // A failed colour lookup is passed to Logger2.logError, and binding carries on without
            // a background change.
            Logger2.logError("setSelectedBackground error: ", e, false);
        }
        int icon = ((ProviderSettings) settings.get(position)).getIcon();
        int icon2 = ((ProviderSettings) settings.get(position)).getIcon();
        holder.binding.imageEnd.setImageResource(icon2);
        // Left-to-right layouts get one start image, and right-to-left layouts get the left arrow.
        if (!AppUtils.isRtl(context)) {
            holder.binding.imageStart.setImageResource(2131231417);
        } else {
            holder.binding.imageStart.setImageResource(R.drawable.ic_left_arrow);
        }
        ProviderSettings setting = (ProviderSettings) this.settings.get(position);
        // executePendingBindings applies the setting immediately instead of waiting for the next
        // frame, so the row is complete before it is drawn.
        holder.binding.setSettings(setting);
        holder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProviderSettingsBinding binding =(ProviderSettingsBinding)Logger2.inflate(parent, "parent", R.layout.provider_settings_row_design, parent, false, "inflate(\n               …rent, false\n            )");
        return new ProviderSettingsViewHolder(binding);
    }

}
