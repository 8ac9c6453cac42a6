package app.appointment;

import androidx.recyclerview.widget.e2_2;

import app.databinding.TextBindingBase;

/**
 * Holds the binding for one time-slot row; the binding's root view e becomes the item view.
 */
public final class TimeSlotViewHolder extends e2_2 {
    public final TextBindingBase binding;

    public TimeSlotViewHolder(TextBindingBase textBindingBase) {
        super(textBindingBase.e);
        this.binding = textBindingBase;
    }
}
