/*
 * Shows a list of Patient records in a RecyclerView. onCreateViewHolder inflates a row into an
 * ItemPatientBinding inside a PatientViewHolder, and onBindViewHolder gives that binding the
 * patient at each position. Callers fill the list by assigning items directly.
 */
package app.dashboard;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.model.Patient;
import com.mdstelehealth.provider.R;

import app.databinding.ItemPatientBinding;

import java.util.List;

import app.logging.Logger2;

public final class PatientAdapter extends RecyclerView.Adapter {
    public List<Patient> items;

    @Override
    public final int getItemCount() {
        List<Patient> list = this.items;
        // A null or empty list reports zero rows, so the adapter can be attached before items is
        // assigned.
        return (list == null || list.isEmpty()) ? 0 : this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PatientViewHolder patientViewHolder = (PatientViewHolder) holder;
        Patient patient = this.items.get(position);
        patientViewHolder.binding.setPatient(patient);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPatientBinding binding = (ItemPatientBinding) Logger2.inflate(parent, "parent", R.layout.appointment_patient_list_row, parent, false,
                "inflate(\n            Lay…          false\n        )");
        return new PatientViewHolder(binding);
    }
}
