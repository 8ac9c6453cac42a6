package app.health2;

import kotlin.jvm.functions.Function1;

/**
 * The success step of the view model's range loads: once the response of its vital arrives, the
 * range it was loaded for is posted to result (ResponsePoster; kinds 0 blood pressure .. 15 weight).
 */
public final class RangeResultHandler implements Function1<Object, Object> {
    public final Function1 step;

    public RangeResultHandler(HealthDataViewModel viewModel, int range, int kind) {
        this.step = new ResponsePoster(viewModel, range, kind);
    }

    @Override
    public final Object invoke(Object response) {
        step.invoke(response);
        return kotlin.Unit.INSTANCE;
    }
}
