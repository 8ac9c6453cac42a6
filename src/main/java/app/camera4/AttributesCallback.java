package app.camera4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of a barcode (kind 0) or packaged-food (kind 1) attribute look-up: handed to the
 * caller's callback on the main thread.
 */
public final class AttributesCallback implements Function1<Object, Unit> {
    public final JalbevanSdkImpl owner;
    public final Function1 onAttributesFetched;
    public final int kind;

    public AttributesCallback(JalbevanSdkImpl owner, Function1 onAttributesFetched, int kind) {
        this.owner = owner;
        this.onAttributesFetched = onAttributesFetched;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object attributes) {
        owner.mainHandler.post(() -> onAttributesFetched.invoke(attributes));
        return Unit.INSTANCE;
    }
}
