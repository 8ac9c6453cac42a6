/*
 * Holds the inflated binding of one time-slot row so onBindViewHolder can reach its TextView
 * directly.
 */
package app.appointment;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextBindingBase;

public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    public final TextBindingBase binding;

    public TimeSlotViewHolder(TextBindingBase textBindingBase) {
        super(textBindingBase.getRoot());
        this.binding = textBindingBase;
    }
}
