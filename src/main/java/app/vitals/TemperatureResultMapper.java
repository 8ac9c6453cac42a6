package app.vitals;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;

/** The temperature load's mapping step: the loaded readings go on as one emission of a source. */
public final class TemperatureResultMapper implements Function1<Object, Object> {
    public static final TemperatureResultMapper INSTANCE = new TemperatureResultMapper();

    private TemperatureResultMapper() {
    }

    @Override
    public final Object invoke(Object readings) {
        return Observable.just(readings);
    }
}
