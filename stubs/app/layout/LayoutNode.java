/* Stand-in for a layout tree node (Compose's LayoutNode) under the name the merged library code gives
 * it: its children, in order. */
package app.layout;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final List<LayoutNode> children = new ArrayList<>();
}
