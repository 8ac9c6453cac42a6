// Stand-in for the Google datatransport runtime (transport-runtime, not served): kg.c_2 = WorkScheduler.
package kg;

/** Schedules the next upload attempt of a transport context. */
public interface c_2 {
    void a(eg.i_2 transportContext, int attemptNumber, boolean force);
}
