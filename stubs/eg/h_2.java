/* Stand-in for the Google datatransport runtime's EventInternal (not served) under the shrunk name
 * app.eventstore.PersistedEvent keeps: an event's transport name, payload and timestamp. */
package eg;

import java.util.Arrays;

public final class h_2 {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;

    public h_2(String transportName, byte[] payload, long eventMillis) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 that = (h_2) other;
        return transportName.equals(that.transportName) && Arrays.equals(payload, that.payload) && eventMillis == that.eventMillis;
    }

    @Override
    public int hashCode() {
        return (transportName.hashCode() * 1000003 ^ Arrays.hashCode(payload)) * 1000003 ^ Long.hashCode(eventMillis);
    }

    @Override
    public String toString() {
        return "EventInternal{transportName=" + transportName + ", eventMillis=" + eventMillis + "}";
    }
}
