/* Stand-in for emoji2's TypefaceEmojiRasterizer under its shrunk name: one emoji of the metadata (its
 * flatbuffer item) with c = cached state bits (bits 0-1: 0 unknown, 1 no glyph, 2 has glyph; bit 2:
 * excluded from replacement). */
package androidx.emoji2.text;

import app.flatbuffers.MetadataTable;

public class b0_2 {
    public final MetadataTable item;
    public final int[] codepoints;
    public final boolean defaultEmoji;
    public volatile int c;

    public b0_2(MetadataTable item, int[] codepoints, boolean defaultEmoji) {
        this.item = item;
        this.codepoints = codepoints;
        this.defaultEmoji = defaultEmoji;
    }

    public MetadataTable c() {
        return item;
    }

    public int getCodepointAt(int index) {
        return codepoints[index];
    }

    public void setExclusion(boolean excluded) {
        c = excluded ? (c | 4) : (c & ~4);
    }
}
