/*
 * Keeps a patient row's binding with its root view so the adapter can set the patient when the row
 * is reused.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPatientBinding;

public final class PatientViewHolder extends RecyclerView.ViewHolder {
    public final ItemPatientBinding binding;

    public PatientViewHolder(ItemPatientBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
