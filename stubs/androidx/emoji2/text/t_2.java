/* Stand-in for emoji2's EmojiProcessor.MarkExclusionCallback under its shrunk name: an emoji that spans
 * the whole excluded sequence is marked excluded from replacement. */
package androidx.emoji2.text;

public class t_2 implements r_2 {
    public final String exclusion;

    public t_2(String exclusion) {
        this.exclusion = exclusion;
    }

    @Override
    public boolean c(CharSequence text, int start, int end, b0_2 rasterizer) {
        if (start == 0 && end == exclusion.length()) {
            rasterizer.setExclusion(true);
            return false;
        }
        return true;
    }

    @Override
    public Object b() {
        return this;
    }
}
