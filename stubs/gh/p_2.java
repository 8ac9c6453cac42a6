/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name gh.p_2: MediaCodecRenderer.DecoderInitializationException, a decoder that would not start; d is the
 * platform's diagnostic info. */
package gh;

public class p_2 extends Exception {
    public final String d;

    public p_2(String message, Throwable cause, String diagnosticInfo) {
        super(message, cause);
        this.d = diagnosticInfo;
    }
}
