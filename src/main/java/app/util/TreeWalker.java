/*
 * Walks a node tree depth-first without recursion, calling the visitor when it enters and when it
 * exits each node. collectNodes runs this walk with an AnalyticsTracker visitor that is given the
 * root, a fresh NodeList and the filter, then returns that same list.
 */
package app.util;

import app.database.dao.AnalyticsTracker;

import nodes.Element;
import nodes.Node;
import select.Filter;
import select.NodeList;
import select.Visitor;

public abstract class TreeWalker {
    public static NodeList collectNodes(Element root, Filter filter) {
        NodeList nodes = new NodeList();
        traverse(new AnalyticsTracker(root, nodes, filter, 16), root);
        return nodes;
    }

    public static void traverse(Visitor visitor, Node root) {
        // Depth is 0 at root, and climbing stops at depth 0, so the walk never leaves root's
        // subtree. For example, root R with children A and B gives: enter R, enter A, exit A,
        // enter B, exit B, exit R.
        Node node = root;
        int depth = 0;
        while (node != null) {
            visitor.enter(node, depth);
            if (node.childCount() > 0) {
                node = node.child(0);
                depth++;
            } else {
                while (node.nextSibling() == null && depth > 0) {
                    visitor.exit(node, depth);
                    node = node.parent;
                    depth--;
                }
                visitor.exit(node, depth);
                if (node == root) {
                    return;
                }
                node = node.nextSibling();
            }
        }
    }
}
