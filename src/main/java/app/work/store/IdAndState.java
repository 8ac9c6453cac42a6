/*
 * Immutable pair of a work id and its state, equal to another pair only when both fields match.
 */
package app.work.store;

import kotlin.jvm.internal.Intrinsics;

import constraints.b0_2;

public final class IdAndState {
    public final String workId;

    public final b0_2 state;

    /**
     * State comes first and id second; a null for either throws at once.
     */
    public IdAndState(b0_2 state, String workId) {
        Intrinsics.checkNotNullParameter(workId, "id");
        Intrinsics.checkNotNullParameter(state, "state");

        this.workId = workId;
        this.state = state;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof IdAndState)) {
            return false;
        }
        IdAndState another = (IdAndState) that;
        return Intrinsics.areEqual(this.workId, another.workId) && this.state == another.state;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the id hash plus the state hash, built from the same fields that equals
        // compares.
        return this.state.hashCode() + (this.workId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.workId + ", state=" + this.state + ')';
    }

}
