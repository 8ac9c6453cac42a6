/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name tg.h_2: DrmSession.DrmSessionException, a DRM session failure wrapping its cause. */
package tg;

public class h_2 extends java.io.IOException {
    public h_2(Throwable cause) {
        super(cause);
    }
}
