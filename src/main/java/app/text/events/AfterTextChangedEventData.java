/*
 * Value holder for a single Editable, with equals, hashCode and toString all based on that one
 * field.
 */
package app.text.events;

import android.text.Editable;

import kotlin.jvm.internal.Intrinsics;

public final class AfterTextChangedEventData {

    public final Editable textAfter;

    public AfterTextChangedEventData(Editable editable) {
        // Stores the Editable reference as given, so later edits to it change what equals and
        // hashCode see.
        this.textAfter = editable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTextChangedEventData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textAfter, ((AfterTextChangedEventData) obj).textAfter)) {
            return false;
        }
        return true;
    }

    /**
     * A null textAfter hashes to 0, and equals treats two nulls as equal, so the two methods stay
     * consistent.
     */
    @Override
    public final int hashCode() {
        Editable editable = this.textAfter;
        if (editable == null) {
            return 0;
        }
        return editable.hashCode();
    }

    @Override
    public final String toString() {
        return "AfterTextChangedEventData(textAfter=" + this.textAfter + ')';
    }
}
