/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name pg.y1_2: PlaybackException, a playback failure with its error code (a). */
package pg;

public class y1_2 extends Exception {
    /** The error code (PlaybackException.errorCode). */
    public final int a;

    public y1_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.a = errorCode;
    }
}
