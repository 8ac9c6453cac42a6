/*
 * Row holder for the unit list, keeping the row binding that UnitMeasurementAdapter fills on bind.
 */
package ui.unitmeasurement;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CallLogRowBinding;

public final class UnitMeasurementViewHolder extends RecyclerView.ViewHolder {
    public final CallLogRowBinding binding;

    public final static int viewType = 0;

    public UnitMeasurementViewHolder(CallLogRowBinding callLogRowBinding) {

        // The binding's root must be a LinearLayoutCompat or this cast throws.
        super((LinearLayoutCompat) callLogRowBinding.rootView);
        this.binding = callLogRowBinding;
    }

}
