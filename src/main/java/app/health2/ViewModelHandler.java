package app.health2;

import kotlin.jvm.functions.Function1;

/**
 * The summary result and the last-record failures of the view model by kind (0 takes the Boolean
 * result, the others log the failure of their store method): StoreErrorHandler, same kinds.
 */
public final class ViewModelHandler implements Function1<Object, Object> {
    public final Function1 step;

    public ViewModelHandler(HealthDataViewModel viewModel, int kind) {
        this.step = new StoreErrorHandler(viewModel, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return step.invoke(value);
    }
}
