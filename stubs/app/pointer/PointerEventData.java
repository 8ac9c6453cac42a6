/* Stand-in for Compose's PointerInputEvent as a merged pointer-input processor takes it: the pointers of
 * one platform event (id, screen position, pressed, type) at its time. */
package app.pointer;

import java.util.List;

public class PointerEventData {
    public final long uptimeMillis;
    public final List<Pointer> pointers;

    public PointerEventData(long uptimeMillis, List<Pointer> pointers) {
        this.uptimeMillis = uptimeMillis;
        this.pointers = pointers;
    }

    /** One pointer of the event. */
    public static final class Pointer {
        public final long id;
        public final long position;
        public final boolean down;
        public final int type;

        public Pointer(long id, long position, boolean down, int type) {
            this.id = id;
            this.position = position;
            this.down = down;
            this.type = type;
        }
    }
}
