/* Stand-in for ExoPlayer's ListenerSet.Event (com.google.android.exoplayer2.util.ListenerSet) under the shrunk
 * name li.k_2 that the app's merged player callbacks implement: invoke(listener) delivers one event to one
 * listener. */
package li;

public interface k_2 {
    void invoke(Object listener);
}
