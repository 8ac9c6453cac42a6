package app.alerts;

import kotlin.jvm.functions.Function1;

/** The alert list load's result steps by kind (AlertsResultHandler: 2 hides the list and stops refreshing after a failure). */
public final class AlertsErrorHandler implements Function1<Object, Object> {
    public final Function1 step;

    public AlertsErrorHandler(AlertsViewModel viewModel, int kind) {
        this.step = new AlertsResultHandler(kind, viewModel);
    }

    @Override
    public final Object invoke(Object value) {
        return step.invoke(value);
    }
}
