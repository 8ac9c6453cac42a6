package app.health2;

import kotlin.jvm.functions.Function1;

/**
 * The view model's result and failure steps by kind (the range loads' failures post -1 to result, the
 * store failures are logged): ErrorLogger, same kinds.
 */
public final class ViewModelAction implements Function1<Object, Object> {
    public final Function1 step;

    public ViewModelAction(HealthDataViewModel viewModel, int kind) {
        this.step = new ErrorLogger(viewModel, kind);
    }

    @Override
    public final Object invoke(Object value) {
        step.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
