/*
 * Value identifying one generation of a work spec; two ids are equal only when both the spec id
 * and the generation match.
 */
package app.work.store;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {

    public final String workSpecId;

    public final int generation;

    /**
     * workSpecId must be non-null; generation is stored as given, with no range check.
     */
    public WorkGenerationalId(String workSpecId, int generation) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId otherId = (WorkGenerationalId) other;
        return Intrinsics.areEqual(this.workSpecId, otherId.workSpecId) && this.generation == otherId.generation;
    }

    @Override
    public final int hashCode() {
        // For generation 2 the hash is 31 times the id hash plus 2.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }
}
