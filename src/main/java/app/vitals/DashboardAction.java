package app.vitals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dashboard sync loads' result steps under the name those loads use: the same steps as
 * {@link DispatchLambda} by the same kinds (21 takes the dashboard row; 1, 22, 24 a failure; 0, 20, 23
 * a success).
 */
public final class DashboardAction implements Function1<Object, Unit> {
    public final DispatchLambda step;

    public DashboardAction(DashboardViewModel viewModel, int kind) {
        this.step = new DispatchLambda(viewModel, kind);
    }

    @Override
    public final Unit invoke(Object value) {
        this.step.invoke(value);
        return Unit.INSTANCE;
    }
}
