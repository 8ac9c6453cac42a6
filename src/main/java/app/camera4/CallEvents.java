package app.camera4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Told by the food SDK's camera start once the camera is bound (kind 0): the SDK then delivers what
 * waited for the camera (its pending status and downloads).
 */
public final class CallEvents implements Function0<Unit> {
    public final JalbevanSdkImpl owner;
    public final int kind;

    public CallEvents(JalbevanSdkImpl owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 0) {
            throw new IllegalStateException("CallEvents kind " + kind);
        }
        owner.dispatchPendingEvents();
        return Unit.INSTANCE;
    }
}
