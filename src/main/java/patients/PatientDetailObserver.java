package patients;

import android.view.View;

import app.databinding.FragmentDetailBinding;

import com.d2d.mobile.model.Patient;
import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the patient detail screen does with each value it observes, by kind: 0 the stored check-in /
 * check-out setting (the two options show only when it is on), 1 and 2 whether the call and chat
 * actions are available, 3 the loaded patient (name and practice), 4 the patient's time spent, 5 the
 * patient's monitoring (RPM) state (the monitoring panel shows only for monitored patients), 6 a socket
 * event (the details are loaded again).
 */
public final class PatientDetailObserver implements Function1<Object, Object> {
    public final PatientDetailFragment fragment;
    public final int kind;

    public PatientDetailObserver(PatientDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    private static boolean isOn(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = value == null ? "" : String.valueOf(value).trim();
        return text.equals("1") || text.equalsIgnoreCase("true");
    }

    @Override
    public final Object invoke(Object value) {
        FragmentDetailBinding binding = fragment.binding12;
        switch (kind) {
            case 0:
                if (binding != null) {
                    int visibility = isOn(value) ? View.VISIBLE : View.GONE;
                    binding.secondOptionView.setVisibility(visibility);
                    binding.thirdOptionView.setVisibility(visibility);
                }
                break;
            case 1:
                if (binding != null) {
                    binding.primaryActionView.setEnabled(value == null || isOn(value));
                }
                break;
            case 2:
                if (binding != null) {
                    binding.secondaryActionView.setEnabled(value == null || isOn(value));
                }
                break;
            case 3: {
                Patient patient = (Patient) value;
                if (patient != null && patient.getFullName() != null) {
                    fragment.patientName = patient.getFullName();
                }
                if (binding != null && patient != null && patient.getCustomerName() != null) {
                    binding.txtPracticeName.setText(binding.txtPracticeName.getText().toString().split(": ")[0] + ": " + patient.getCustomerName());
                }
                break;
            }
            case 4:
                if (binding != null && binding.tvTotalTime != null) {
                    binding.tvTotalTime.setText(value == null ? "" : String.valueOf(value));
                }
                break;
            case 5:
                if (binding != null && binding.monitoringLayout != null && value != null) {
                    binding.monitoringLayout.getRoot().setVisibility(isOn(value) ? View.VISIBLE : View.GONE);
                }
                break;
            case 6:
                if (fragment.viewModel != null && fragment.isAdded()) {
                    fragment.viewModel.loadPatientDetails();
                }
                break;
            default:
                throw new IllegalArgumentException("no patient detail observer for kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
