/*
 * Immutable view state for the chat detail screen that carries a single reload flag, which the
 * only constructor sets to false.
 */
package chat;

import app.mvi.ViewState;

public final class ChatDetailState implements ViewState {
    public final boolean isReloaded;

    public ChatDetailState() {
        this.isReloaded = false;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatDetailState)) {
            return false;
        }
        ChatDetailState other = (ChatDetailState) object;
        return this.isReloaded == other.isReloaded ? true : false;
    }

    @Override
    public final int hashCode() {
        // Hashes to 1 when isReloaded is true and 0 otherwise, which agrees with equals comparing
        // only that flag.
        int isReloaded = this.isReloaded ? 1 : 0;
        return isReloaded != 0 ? 1 : isReloaded;
    }

    @Override
    public final String toString() {
        return "ChatDetailState(isReloaded=" + this.isReloaded + ')';
    }
}
