package shared;

import java.util.LinkedHashSet;

/**
 * The ids of the items a screen has collected (the patient detail screen resets them when it opens):
 * collectIds gives the collected ids once each, in their order.
 */
public final class IdListState {
    /** The ids collected last. */
    public int[] ids = new int[0];

    public int[] collectIds() {
        LinkedHashSet<Integer> unique = new LinkedHashSet<>();
        for (int id : ids) {
            unique.add(id);
        }
        int[] result = new int[unique.size()];
        int i = 0;
        for (Integer id : unique) {
            result[i++] = id;
        }
        return result;
    }
}
