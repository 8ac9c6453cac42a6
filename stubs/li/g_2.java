/* Stand-in for ExoPlayer's FlagSet (com.google.android.exoplayer2.util.FlagSet) under the shrunk name li.g_2:
 * a set of int flags; b() is size(), a(index) is get(index) (the flag at that position), c(flag) contains. */
package li;

import android.util.SparseBooleanArray;

public final class g_2 {
    private final SparseBooleanArray flags;

    public g_2(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public int b() {
        return flags.size();
    }

    public int a(int index) {
        if (index < 0 || index >= flags.size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + flags.size());
        }
        return flags.keyAt(index);
    }

    public boolean c(int flag) {
        return flags.get(flag);
    }
}
