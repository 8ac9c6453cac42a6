/* Stand-in for the listener-wrapping role of Play services' call helpers as a merged file names it:
 * returns the listener bound to the helper's executor (or the listener itself). */
package calls;

public interface CallWrapper {
    Object wrapExecutor(RemoteCall listener);
}
