/*
 * Screen state of the waiting list with a single reload flag, which the only constructor fixes at
 * false; equals, hashCode and toString all depend on that flag alone.
 */
package app.waiting;

import app.mvi.ViewState;

public final class WaitingListState implements ViewState {
    public final boolean isReloaded;

    public WaitingListState() {
        this.isReloaded = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WaitingListState)) {
            return false;
        } else {
            WaitingListState state = (WaitingListState) other;
            return this.isReloaded == state.isReloaded;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false.
        int reloaded = this.isReloaded ? 1 : 0;
        return reloaded != 0 ? 1 : reloaded;
    }

    @Override
    public final String toString() {
        return "WaitingListState(isReloaded=" + this.isReloaded + ")";
    }
}
