/*
 * Immutable value object carrying one participants string. Equality and hashing use only that
 * field, and toString prints it inside a fixed label.
 */
package clevertap;

import kotlin.jvm.internal.Intrinsics;


public final class ChatParticipantView {
    public final String participants;

    public ChatParticipantView(String participants) {
        this.participants = participants;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CleverTapChatParticipantView(participants=").append(this.participants).append(")").toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatParticipantView)) {
            return false;
        }
        ChatParticipantView other = (ChatParticipantView) object;
        // The comparison is null-safe, so two instances with null participants are equal.
        if (!Intrinsics.areEqual(this.participants, other.participants)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.participants.hashCode();
    }
}
