/*
 * Stand-in for a tree node of a merged library holder (the app's shrunk copy): the value it holds.
 */
package node;

public class Node {
    public Object value;
}
