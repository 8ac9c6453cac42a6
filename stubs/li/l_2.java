/* Stand-in for ExoPlayer's ListenerSet.IterationFinishedEvent under the shrunk name li.l_2 that the app's
 * merged player callbacks implement: b(listener, flags) runs once per listener after a batch of events,
 * with the set of event flags the batch carried. */
package li;

public interface l_2 {
    void b(Object listener, g_2 flags);
}
