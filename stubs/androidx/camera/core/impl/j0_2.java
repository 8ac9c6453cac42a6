/* Stand-in for Compose's InternalPointerEvent under the shrunk name a merged pointer-input processor
 * uses: c = the changes by pointer id, b = whether movement consumption is suppressed. */
package androidx.camera.core.impl;

import java.util.Map;

public class j0_2 {
    public final Object c;
    public boolean b;

    public j0_2(Map changes, boolean suppressMovementConsumption) {
        this.c = changes;
        this.b = suppressMovementConsumption;
    }
}
