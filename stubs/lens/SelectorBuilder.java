/* Stand-in for CameraX's CameraSelector.Builder as the decompiled camera start code names it (CameraX is
 * not served): the camera filters to apply, in order. */
package lens;

import java.util.LinkedHashSet;

public final class SelectorBuilder {
    public final LinkedHashSet<Object> filters = new LinkedHashSet<>();
}
