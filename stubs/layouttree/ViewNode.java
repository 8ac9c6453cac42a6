// Stand-in for ui-tooling's androidx.compose.ui.tooling.ViewInfo (the tooling library is not served):
// one node of a composition's layout tree as the preview tooling dumps it (source file and line,
// bounds, source location, children, layout info). GalleryPathResolver.filterTree/dumpTree walk it.
// The merged sort keys (app.login.lambdas.SwitchLambda kinds 11-13, l3.u_2 = this class) read it under
// its shrunk names: a = fileName, b = lineNumber, a() = allChildren().
package layouttree;

import geometry.Bounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewNode {
    public final String fileName;
    public final int lineNumber;
    public final Bounds bounds;
    public final Object location;
    public final List<ViewNode> children;
    public final Object layoutInfo;

    public ViewNode(String fileName, int lineNumber, Bounds bounds, Object location, List<ViewNode> children, Object layoutInfo) {
        this.fileName = fileName;
        this.lineNumber = lineNumber;
        this.bounds = bounds;
        this.location = location;
        this.children = children != null ? children : Collections.<ViewNode>emptyList();
        this.layoutInfo = layoutInfo;
    }

    /** Every node below this one: the children, then each child's own descendants. */
    public List<ViewNode> allChildren() {
        List<ViewNode> all = new ArrayList<>(children);
        for (ViewNode child : children) {
            all.addAll(child.allChildren());
        }
        return all;
    }

    /** Shrunk name of {@link #fileName}. */
    public String getA() {
        return fileName;
    }

    /** Shrunk name of {@link #lineNumber}. */
    public int getB() {
        return lineNumber;
    }

    /** Shrunk name of {@link #allChildren()}. */
    public List<ViewNode> a() {
        return allChildren();
    }

    @Override
    public String toString() {
        return "(" + fileName + ":" + lineNumber + ", bounds=" + bounds + ", location=" + location + ")";
    }
}
