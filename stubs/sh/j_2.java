/* Stand-in for ExoPlayer DASH's RangedUri (com.google.android.exoplayer2.source.dash.manifest.RangedUri) under
 * the shrunk name sh.j_2: a byte range of a media resource. */
package sh;

public final class j_2 {
    /** First byte of the range. */
    public final long a;
    /** Length of the range in bytes, or -1 when unbounded. */
    public final long b;
    /** The resource the range belongs to, relative to the representation's base; null for the base itself. */
    public final String c;

    public j_2(long start, long length, String referenceUri) {
        this.a = start;
        this.b = length;
        this.c = referenceUri;
    }
}
