/*
 * Shows an alert's reading history in a RecyclerView. Each row is inflated from
 * alerts_history_list_row. Binding puts the reading's value, unit and any alert text in the title,
 * and its date in the subtitle.
 */
package app.melvotra;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardFooterBinding;
import app.logging.Logger2;

import com.d2d.mobile.model.alert.AlertHistoryReadingResponse;
import com.mdstelehealth.provider.R;

import java.util.List;

/**
 * The alert history list of the alert status screen (PatientStatusViewModel.alertCategoryData):
 * one row per reading that raised the alert, its value with unit and alert text, and its date.
 */
public final class AlertCategoryAdapter extends RecyclerView.Adapter<AlertCategoryAdapter.ReadingHolder> {
    /**
     * Raw list: every element must be an AlertHistoryReadingResponse.InputData.Readings, or
     * binding throws ClassCastException.
     */
    public List items;

    public static final class ReadingHolder extends RecyclerView.ViewHolder {
        public final CardFooterBinding binding;

        public ReadingHolder(CardFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the list can show before items is assigned.
        return items == null ? 0 : items.size();
    }

    @Override
    public ReadingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardFooterBinding binding = (CardFooterBinding) Logger2.inflate(parent, "parent", R.layout.alerts_history_list_row, parent, false, "inflate");
        return new ReadingHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReadingHolder holder, int position) {
        AlertHistoryReadingResponse.InputData.Readings reading = (AlertHistoryReadingResponse.InputData.Readings) items.get(position);
        // Data 120 with unit mg/dL gives "120 mg/dL"; a null field prints as "null".
        String value = reading.getData() + " " + reading.getUnit();
        String text = reading.getAlert_text();
        // A null or empty alert text leaves just the value; otherwise "120 mg/dL - High".
        holder.binding.titleText.setText(text == null || text.isEmpty() ? value : value + " - " + text);
        holder.binding.subtitleText.setText(reading.getDate());
    }
}
