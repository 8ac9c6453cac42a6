package app.core4;

import app.util.IntPairCheck;

import java.util.ArrayList;
import java.util.List;

public final class ListDiffCallback extends IntPairCheck {

    public final List oldList;
    public final List newList;

    public ListDiffCallback(ArrayList oldList, ArrayList newList) {
        jr.a_2.n(oldList, "oldList");
        jr.a_2.n(newList, "newList");
        // Both lists are kept by reference, so later changes to them change what check sees.
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final boolean check(int oldIndex, int newIndex) {
        // Each index must be in range for its own list, or get throws IndexOutOfBoundsException.
        return jr.a_2.d(this.oldList.get(oldIndex), this.newList.get(newIndex));
    }
}
