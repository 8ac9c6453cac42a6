/*
 * Holds one timezone list row and keeps its data binding, so TimezoneAdapter can set the title
 * text when it binds a position.
 */
package ui.timezone;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TimezoneBottomsheetListRowBinding;

public final class TimezoneViewHolder extends RecyclerView.ViewHolder {
    public final TimezoneBottomsheetListRowBinding binding;

    public TimezoneViewHolder(TimezoneBottomsheetListRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
