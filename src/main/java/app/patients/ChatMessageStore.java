package app.patients;

import android.view.View;

import app.logging.Logger2;

import com.d2d.mobile.model.Patient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The patient detail load's steps by kind: 0 keeps the loaded patient on the view model, 1 shows it in
 * the patient fields (PatientViewModel.bindPatient), 2 publishes it with its time and monitoring state
 * to the screen, 3 shows the failure.
 */
public final class ChatMessageStore implements Function1<Object, Object> {
    public final PatientListViewModel viewModel;
    public final int kind;

    public ChatMessageStore(PatientListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PatientListViewModel vm = this.viewModel;
        switch (kind) {
            case 0: {
                Patient patient = (Patient) value;
                vm.patient = patient;
                return patient;
            }
            case 1:
                vm.patientViewModel.bindPatient((Patient) value);
                return Unit.INSTANCE;
            case 2: {
                Patient patient = (Patient) value;
                vm.loaded = true;
                vm.patientDetail.setValue(patient);
                vm.patientTime.setValue(patient.getTimeSpent());
                vm.patientMonitoring.setValue(patient.getRpmStatus());
                vm.emptyState.setValue(patient.getId() == null ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) value;
                Logger2.logError(vm.tag, "loadPatientDetails error: " + error.getMessage());
                vm.errorMessage.setValue(error.getMessage());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no patient detail step for kind " + kind);
        }
    }
}
