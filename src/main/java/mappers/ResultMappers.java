package mappers;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

/**
 * The vitals sync loads' mapping steps (a Single's flatMap): the loaded readings are handed on as they
 * are, as a single of the list. SYNC_BP: the pulse oximetry readings; SYNC_RECORD: the abdominal
 * measurement readings; FETCH_DEVICES: the dashboard row of the selected vital.
 */
public final class ResultMappers implements Function1<Object, Object> {
    public static final ResultMappers SYNC_BP = new ResultMappers("pulse oximetry");
    public static final ResultMappers SYNC_RECORD = new ResultMappers("abdominal");
    public static final ResultMappers FETCH_DEVICES = new ResultMappers("dashboard row");

    public final String vital;

    private ResultMappers(String vital) {
        this.vital = vital;
    }

    @Override
    public final Object invoke(Object readings) {
        if (readings == null) {
            return Single.error(new IllegalStateException("no " + this.vital + " readings loaded"));
        }
        return Single.just(readings);
    }
}
