/*
 * Holds the view binding of one patient-options list row, so its views can be reached after the
 * row is created.
 */
package app.patients;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowItemPatientsOptionsBinding;

public final class PatientViewHolder2 extends RecyclerView.ViewHolder {

    public final RowItemPatientsOptionsBinding binding;

    public PatientViewHolder2(RowItemPatientsOptionsBinding patientItemBinding) {
        super(patientItemBinding.getRoot());
        this.binding = patientItemBinding;
    }
}
