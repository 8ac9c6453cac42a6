package app.vitals;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless callbacks of the vitals screens, one instance per kind.
 * Kind 0 ({@link #instance}, {@link #VITAL_TEN}): combines the answers of a batch of vital uploads
 * zipped together (an Object[] in upload order) into one list, so the batch is handled once.
 * Kind 1 ({@link #VITAL_SEVEN}, {@link #VITAL_EIGHT}, {@link #VITAL_NINE}): takes the result of a
 * dashboard load group whose combiner already put the lists on the view model; it only records
 * that the group arrived.
 */
public final class VitalsChatCallback implements Function1<Object, Object> {
    public static final VitalsChatCallback instance = new VitalsChatCallback(0);
    public static final VitalsChatCallback VITAL_TEN = new VitalsChatCallback(0);
    public static final VitalsChatCallback VITAL_SEVEN = new VitalsChatCallback(1);
    public static final VitalsChatCallback VITAL_EIGHT = new VitalsChatCallback(1);
    public static final VitalsChatCallback VITAL_NINE = new VitalsChatCallback(1);
    /** Kind 2: the loaded waist readings as a single of the list (a Single's flatMap step). */
    public static final VitalsChatCallback BODY_VITAL = new VitalsChatCallback(2);
    /** Kind 3: the loaded steps readings as a source of the list (an Observable's flatMap step). */
    public static final VitalsChatCallback STEPS_VITAL = new VitalsChatCallback(3);

    public final int kind;

    public VitalsChatCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new ArrayList<>(Arrays.asList((Object[]) value));
            case 1:
                app.logging.Logger2.log("dashboard group loaded: " + value, false);
                return kotlin.Unit.INSTANCE;
            case 2:
                return io.reactivex.rxjava3.core.Single.just(value);
            case 3:
                return io.reactivex.rxjava3.core.Observable.just(value);
            default:
                throw new IllegalStateException("VitalsChatCallback: unknown kind " + kind);
        }
    }
}
