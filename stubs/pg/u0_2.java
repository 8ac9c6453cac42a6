/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name pg.u0_2: Format, a track's format; built from a pg.t0_2 builder. o = its DRM data, p/q = width/height,
 * r = frame height as reported (-1 unknown). */
package pg;

public final class u0_2 {
    public final com.google.android.exoplayer2.drm.DrmInitData o;
    public final int p;
    public final int q;
    public final int r;

    public u0_2(t0_2 builder) {
        this.o = builder.o;
        this.p = builder.p;
        this.q = builder.q;
        this.r = builder.q;
    }
}
