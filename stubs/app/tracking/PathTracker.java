/* Stand-in for Compose's HitPathTracker as a merged pointer-input processor uses it: root holds the
 * handlers each pointer hit; addHitPath records a pointer's hits, dispatchChanges hands each handler the
 * changes of its pointers and says whether any handler was dispatched to. */
package app.tracking;

import app.hittest.HitResults;
import app.pointer.PointerChange;
import app.pointer.PointerHandler;
import app.pointer.PointerNode;
import java.util.HashMap;
import java.util.Map;

public class PathTracker {
    public final Object rootCoordinates;
    public final Object root = new PointerNode(null);

    public PathTracker(Object rootCoordinates) {
        this.rootCoordinates = rootCoordinates;
    }

    public void addHitPath(long pointerId, HitResults hits) {
        PointerNode parent = (PointerNode) root;
        for (PointerHandler handler : hits) {
            PointerNode node = null;
            for (PointerNode child : parent.children) {
                if (child.handler == handler) {
                    node = child;
                    break;
                }
            }
            if (node == null) {
                node = new PointerNode(handler);
                parent.children.add(node);
            }
            node.pointerIds.add(pointerId);
            parent = node;
        }
    }

    /**
     * Unlike Compose's HitPathTracker, which sends each event through the initial, main and final
     * passes, this stub calls each handler once, before its children, and ignores inBounds.
     */
    @SuppressWarnings("unchecked")
    public boolean dispatchChanges(androidx.camera.core.impl.j0_2 event, boolean inBounds) {
        return dispatch((PointerNode) root, (Map<Long, PointerChange>) event.c);
    }

    private boolean dispatch(PointerNode node, Map<Long, PointerChange> changes) {
        boolean dispatched = false;
        for (PointerNode child : node.children) {
            Map<Long, PointerChange> own = new HashMap<>();
            for (Long id : child.pointerIds) {
                PointerChange change = changes.get(id);
                if (change != null) {
                    own.put(id, change);
                }
            }
            if (own.isEmpty()) {
                continue;
            }
            child.handler.onPointerEvent(own);
            dispatched = true;
            dispatched |= dispatch(child, own);
        }
        return dispatched;
    }
}
