/* Stand-in for Compose's PointerInputChangeEventProducer under the shrunk name a merged pointer-input
 * processor uses: turns a platform event into changes against each pointer's previous state (a). */
package com.bumptech.glide.load.data;

import app.pointer.PointerChange;
import app.pointer.PointerEventData;
import app.pointer.PositionCalculator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class i_2 {
    public final int kind;
    public final Map a = new HashMap();

    /**
     * kind is stored but never read; Compose's producer takes no such argument.
     */
    public i_2(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public androidx.camera.core.impl.j0_2 b(PointerEventData event, PositionCalculator positionCalculator) {
        Map<Long, PointerChange> changes = new LinkedHashMap<>();
        for (PointerEventData.Pointer pointer : event.pointers) {
            long position = positionCalculator.screenToLocal(pointer.position);
            PointerChange previous = (PointerChange) a.get(pointer.id);
            PointerChange change = previous == null
                    ? new PointerChange(pointer.id, event.uptimeMillis, position, pointer.down, position, false, pointer.type)
                    : new PointerChange(pointer.id, event.uptimeMillis, position, pointer.down, previous.position, previous.pressed, pointer.type);
            changes.put(pointer.id, change);
            if (pointer.down) {
                a.put(pointer.id, change);
            } else {
                a.remove(pointer.id);
            }
        }
        return new androidx.camera.core.impl.j0_2(changes, false);
    }
}
