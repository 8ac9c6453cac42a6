/* A pointer-input modifier node as the merged hit path tracker delivers to it: told the changes of the
 * pointers that hit it; attached while it is in the layout. */
package app.pointer;

import java.util.Map;

public interface PointerHandler {
    boolean isAttached();

    /** Returns whether the handler took the event. */
    boolean onPointerEvent(Map<Long, PointerChange> changes);
}
