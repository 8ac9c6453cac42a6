/*
 * Immutable result wrapper that pairs a ResourceStatus with optional chat message data, a progress
 * value and an error text. equals and hashCode compare all four fields, and every field except
 * status may be null.
 */
package app.patients.flow;

import com.d2d.mobile.model.chat.ChatMessageWithUsers;

import java.util.Objects;

public final class Resource2 {
    public final ResourceStatus status;
    public final ChatMessageWithUsers data;
    public final Integer progress;
    public final String error;

    public Resource2(ResourceStatus status, ChatMessageWithUsers data, Integer progress, String error) {
        this.status = status;
        this.data = data;
        this.progress = progress;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resource2)) {
            return false;
        }
        Resource2 resource = (Resource2) other;
        // Enum constants are singletons, so comparing status by reference is exact and also
        // handles a null status without throwing.
        if (status != resource.status) {
            return false;
        }
        if (!Objects.equals(data, resource.data)) {
            return false;
        }
        if (!Objects.equals(progress, resource.progress)) {
            return false;
        }
        if (!Objects.equals(error, resource.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null status throws here even though equals accepts it.
        int result = status.hashCode() * 31;
        // Fields fold in order, with null counting as 0: a status hash of 7 and all other fields
        // null gives ((7*31)*31)*31 = 208537.
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text reads Resource, not Resource2.
        return "Resource(status=" + status + ", data=" + data + ", progress=" + progress + ", error=" + error + ")";
    }
}
