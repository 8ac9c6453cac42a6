/*
 * Compares two lists by position for a diffing routine. It reports each list's size and treats an
 * old item and a new item as matching when they are equal by equals, with two nulls counting as
 * equal.
 */
package app.core4;

import kotlin.jvm.internal.Intrinsics;

import app.util.IntPairCheck;

import java.util.ArrayList;
import java.util.List;

public final class ListDiffCallback extends IntPairCheck {

    public final List oldList;
    public final List newList;

    public ListDiffCallback(ArrayList oldList, ArrayList newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final boolean check(int oldIndex, int newIndex) {
        // Both indices must lie within their list's size, or get throws.
        return Intrinsics.areEqual(this.oldList.get(oldIndex), this.newList.get(newIndex));
    }
}
