package app.vitals;

import app.logging.ErrorLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The temperature load's state steps on {@link DashboardViewModel}: kind 7 runs when the load is
 * subscribed (the progress/error state is cleared), kind 8 takes its failure (logged, then shown).
 */
public final class UpdateFlightUiCallback implements Function1<Object, Unit> {
    public final DashboardViewModel viewModel;
    public final int kind;

    public UpdateFlightUiCallback(DashboardViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 7:
                this.viewModel.hideProgress();
                break;
            case 8:
                ErrorLogger.logError("loadTemperature error: ", (Throwable) value, false);
                this.viewModel.showProgress();
                break;
            default:
                throw new IllegalStateException("UpdateFlightUiCallback: unknown kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
