/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name pg.p_2: ExoPlaybackException, a playback failure of a given type (c: 1 = renderer) with the renderer's
 * format support (g). */
package pg;

public class p_2 extends y1_2 {
    /** The failure type (1 = a renderer failed). */
    public final int c;
    /** The renderer's support for the format it was given. */
    public final int g;

    public p_2(String message, Throwable cause, int errorCode, int type, int rendererFormatSupport) {
        super(message, cause, errorCode);
        this.c = type;
        this.g = rendererFormatSupport;
    }
}
