/* Stand-in for the Google datatransport runtime (transport-runtime, not served): SynchronizationGuard.CriticalSection
 * under its shrunk name mg.b_2; c() is execute(), the work run while the event store is locked. */
package mg;

public interface b_2 {
    Object c() throws Exception;
}
