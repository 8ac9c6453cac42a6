/*
 * Immutable view state for the chat list with a single flag, isReloaded, which the only
 * constructor sets to false; equality, hash code and text all depend on that flag alone.
 */
package app.chatlist;

import app.mvi.ViewState;

public final class ChatListState implements ViewState {
    public final boolean isReloaded;

    public ChatListState() {
        this.isReloaded = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChatListState) && this.isReloaded == ((ChatListState) obj).isReloaded;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean reloaded = this.isReloaded;
        // A false flag hashes to 0 and a true flag to 1.
        int result = reloaded ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        return result;
    }

    @Override
    public final String toString() {
        return "ChatListState(isReloaded=" + this.isReloaded + ")";
    }
}
