/* Stand-in for ExoPlayer's TrackGroup (com.google.android.exoplayer2.source.TrackGroup) under the shrunk name
 * oh.k1: a group of tracks that present the same content; a is their number. */
package oh;

public final class k1 {
    /** Number of tracks in the group. */
    public final int a;
    /** The tracks' formats. */
    public final pg.u0_2[] d;

    public k1(pg.u0_2... formats) {
        this.d = formats;
        this.a = formats.length;
    }
}
