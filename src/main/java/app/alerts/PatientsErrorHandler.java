package app.alerts;

import kotlin.jvm.functions.Function1;

/** The assigned-patient alert load's result steps by kind (AssignedPatientsResultHandler: 2 hides the list and stops refreshing after a failure). */
public final class PatientsErrorHandler implements Function1<Object, Object> {
    public final Function1 step;

    public PatientsErrorHandler(AssignedPatientsViewModel viewModel, int kind) {
        this.step = new AssignedPatientsResultHandler(kind, viewModel);
    }

    @Override
    public final Object invoke(Object value) {
        return step.invoke(value);
    }
}
