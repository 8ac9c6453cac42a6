// Stand-in for the Google datatransport runtime (transport-runtime, not served): mg.a_2 = SynchronizationException.
package mg;

/** The event store's lock could not be taken. */
public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
