package app.vitals;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless callbacks of the vitals screens, one instance per kind.
 * Kind 0 ({@link #instance}): combines the answers of a batch of vital uploads zipped together
 * (an Object[] in upload order) into one list, so the batch is handled once.
 */
public final class VitalsChatCallback implements Function1<Object, Object> {
    public static final VitalsChatCallback instance = new VitalsChatCallback(0);

    public final int kind;

    public VitalsChatCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("VitalsChatCallback: unknown kind " + kind);
        }
        return new ArrayList<>(Arrays.asList((Object[]) value));
    }
}
