/* Stand-in for emoji2's MetadataRepo.Node under its shrunk name: a = the children by code point, b = the
 * emoji that ends at this node (null inside a sequence). */
package androidx.emoji2.text;

import android.util.SparseArray;

public class y_2 {
    public SparseArray a;
    public b0_2 b;

    public y_2 get(int codepoint) {
        return a == null ? null : (y_2) a.get(codepoint);
    }

    /** Adds an emoji's code points below this node. */
    public void put(b0_2 emoji, int start, int end) {
        int codepoint = emoji.getCodepointAt(start);
        y_2 child = get(codepoint);
        if (child == null) {
            if (a == null) {
                a = new SparseArray(1);
            }
            child = new y_2();
            a.put(codepoint, child);
        }
        if (end > start + 1) {
            child.put(emoji, start + 1, end);
        } else {
            child.b = emoji;
        }
    }
}
