/*
 * Holds a stored event as an immutable value: its id, the transport context it belongs to and the
 * event itself. Equality, hashing and the text form all cover these three fields.
 */
package app.eventstore;

import eg.TransportContext;

public final class PersistedEvent {

    public final long id;

    public final TransportContext transportContext;
    public final eg.h_2 event;

    public PersistedEvent(long id, TransportContext transportContext, eg.h_2 event) {
        this.id = id;
        // transportContext is rejected when null, so equals and hashCode can call it without a
        // check.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            if (this.id == persistedEvent.id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Folds the id's two 32-bit halves with XOR, then mixes in each field with XOR and
        // multiplication by 1000003, in the same field order that equals compares.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
