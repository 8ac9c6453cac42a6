/* Stand-in for Compose's hit-path NodeParent/Node as a merged pointer-input processor walks it: children
 * are the handlers hit, each with the ids of the pointers that hit it. */
package app.pointer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PointerNode {
    public final PointerHandler handler;
    public final Set<Long> pointerIds = new HashSet<>();
    public final List<PointerNode> children = new ArrayList<>();

    public PointerNode(PointerHandler handler) {
        this.handler = handler;
    }

    /** Drops children whose handler left the layout. */
    public void pruneDetached() {
        Iterator<PointerNode> it = children.iterator();
        while (it.hasNext()) {
            PointerNode child = it.next();
            if (child.handler != null && !child.handler.isAttached()) {
                it.remove();
            } else {
                child.pruneDetached();
            }
        }
    }

    /** Forgets every pointer tracked below this node. */
    public void clear() {
        pointerIds.clear();
        for (PointerNode child : children) {
            child.clear();
        }
    }
}
