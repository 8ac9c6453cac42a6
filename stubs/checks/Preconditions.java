// Stand-in for kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException under the
// shrunk name the chat DAO names (checks.Preconditions).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
