/* Stand-in for the Google datatransport runtime's TransportContext (not served) under its own name, which
 * app.eventstore.PersistedEvent keeps: the backend an event is for, with its priority. It is an eg.i_2 (the
 * shrunk name the merged lambdas use), so either name reaches the same backend. */
package eg;

public final class TransportContext extends i_2 {
    public final int priority;

    public TransportContext(String backendName, int priority) {
        super(backendName);
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) other;
        return a.equals(that.a) && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 1000003 ^ priority;
    }

    @Override
    public String toString() {
        return "TransportContext(" + a + ", " + priority + ")";
    }
}
