/*
 * Stand-in for a lambda of the food-recognition SDK under a shrunk name in this package (the SDK is
 * not served). Kind 21: the nutrition database's column mapper (its modelMapper field).
 */
package health.progress;

import kotlin.jvm.functions.Function0;

public final class TaggedLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public TaggedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            // The database's public modelMapper field (read by name: the database class is app code).
            try {
                return owner.getClass().getField("modelMapper").get(owner);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No lambda of kind " + kind);
    }
}
