/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name pg.t0_2: Format.Builder, a format being built (o DRM data, p width, q height). */
package pg;

public final class t0_2 {
    public com.google.android.exoplayer2.drm.DrmInitData o;
    public int p = -1;
    public int q = -1;

    public t0_2() {
    }

    /** A builder holding the given format's values. */
    public t0_2(u0_2 format) {
        this.o = format.o;
        this.p = format.p;
        this.q = format.q;
    }
}
