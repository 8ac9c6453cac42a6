/* Stand-in for CameraX's ImageProxy bundle completers (SettableImageProxyBundle) under the name the merged
 * library code gives it: completers by capture id, under a lock. */
package app.registry;

import android.util.SparseArray;

public final class CompleterRegistry {
    public final Object lock = new Object();
    public final SparseArray<Object> completers = new SparseArray<>();
}
