package app.vitals;

import app.logging.ErrorLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dashboard loads' result steps on {@link DashboardViewModel}, by kind: even kinds (0 sleep, 2
 * staircase, 4 steps, 10 waist) take the load's failure, log it and show the progress/error state;
 * odd kinds (1, 3, 9) run when the readings arrived and hide it.
 */
public final class DispatchCallback implements Function1<Object, Unit> {
    public final DashboardViewModel viewModel;
    public final int kind;

    public DispatchCallback(DashboardViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (this.kind % 2 == 0) {
            ErrorLogger.logError("vitals dashboard load " + this.kind + " error: ", (Throwable) value, false);
            this.viewModel.showProgress();
        } else {
            this.viewModel.hideProgress();
        }
        return Unit.INSTANCE;
    }
}
