package app.vitals;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result steps of the CGM progress screen's requests, by kind: 17 = the selected day's readings
 * (ProgressRequests.createDailyRequest, from BloodSugarTask) go to the fragment.
 */
public final class DashboardVitalsObserver implements Function1<Object, Unit> {
    public final HealthProgressFragment owner;
    public final int kind;

    public DashboardVitalsObserver(HealthProgressFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        switch (kind) {
            case 17:
                List<?> readings = (List<?>) result;
                owner.showDayReadings(readings);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No result step for kind " + kind);
        }
    }
}
