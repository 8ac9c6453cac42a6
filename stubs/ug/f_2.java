/* Stand-in for ExoPlayer's ChunkIndex (com.google.android.exoplayer2.extractor.ChunkIndex) under the shrunk
 * name ug.f_2 that the app's merged segment index reads: the chunks of a media file, by field. */
package ug;

public final class f_2 {
    /** Number of chunks. */
    public final int a;
    /** Chunk sizes in bytes. */
    public final int[] b;
    /** Chunk byte offsets. */
    public final long[] c;
    /** Chunk durations in microseconds. */
    public final long[] d;
    /** Chunk start times in microseconds. */
    public final long[] e;

    public f_2(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.b = sizes;
        this.c = offsets;
        this.d = durationsUs;
        this.e = timesUs;
        this.a = sizes.length;
    }
}
