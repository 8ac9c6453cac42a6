/* Stand-in for ExoPlayer's ListenerSet.Event under the merged name li.ValueCallback (same role as li.k_2):
 * invoke(listener) delivers one event to one listener. */
package li;

public interface ValueCallback extends k_2 {
}
