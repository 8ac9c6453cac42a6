/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name gh.l_2: MediaCodecDecoderException, a decoder failure; a is the platform's diagnostic info. */
package gh;

public class l_2 extends Exception {
    public final String a;

    public l_2(Throwable cause, String diagnosticInfo) {
        super(cause);
        this.a = diagnosticInfo;
    }
}
