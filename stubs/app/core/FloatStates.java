/* Stand-in for Compose's mutableFloatStateOf as a merged animation state calls it. */
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class FloatStates {
    private FloatStates() {
    }

    public static MutableFloatState of(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }
}
