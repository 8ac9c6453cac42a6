/* Stand-in for emoji2's EmojiProcessor.ProcessorSm under its shrunk name: the matcher walking the emoji
 * tree. a = state (1 default, 2 walking), c = current node, d = node of the last match, e = last code
 * point, f = depth; a() resets, b() says whether a single code point counts as emoji presentation. */
package androidx.emoji2.text;

import java.util.Arrays;

public class u_2 {
    public int a = 1;
    public y_2 c;
    public y_2 d;
    public int e;
    public int f;
    private final y_2 root;
    private final boolean useEmojiAsDefaultStyle;
    private final int[] emojiAsDefaultStyleExceptions;

    public u_2(y_2 root, boolean useEmojiAsDefaultStyle, int[] emojiAsDefaultStyleExceptions) {
        this.root = root;
        this.c = root;
        this.useEmojiAsDefaultStyle = useEmojiAsDefaultStyle;
        this.emojiAsDefaultStyleExceptions = emojiAsDefaultStyleExceptions;
    }

    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    public boolean b() {
        if (c.b.defaultEmoji || e == 65039) {
            return true;
        }
        if (useEmojiAsDefaultStyle) {
            if (emojiAsDefaultStyleExceptions == null) {
                return true;
            }
            return Arrays.binarySearch(emojiAsDefaultStyleExceptions, c.b.getCodepointAt(0)) < 0;
        }
        return false;
    }
}
