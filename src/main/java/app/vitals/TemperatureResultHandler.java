package app.vitals;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The temperature load's result step: the readings, stamped with the unit the query stored in
 * {@code unit}, are published on the dashboard view model as {@link VitalListSetter} does for the
 * same kind (the temperature list, type code 6); a non-zero {@code range} keeps only that range.
 */
public final class TemperatureResultHandler implements Function1<List<?>, Unit> {
    public final VitalListSetter setter;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TemperatureResultHandler(int range, int kind, DashboardViewModel viewModel, Ref.ObjectRef unit) {
        this.setter = new VitalListSetter(range, kind, viewModel, unit);
    }

    @Override
    public final Unit invoke(List<?> readings) {
        this.setter.invoke(readings);
        return Unit.INSTANCE;
    }
}
