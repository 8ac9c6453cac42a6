/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name rg.q_2: AudioSink.WriteException, a failed audio write; a is the error code the platform returned. */
package rg;

public class q_2 extends Exception {
    public final int a;

    public q_2(int errorCode) {
        super("AudioTrack write failed: " + errorCode);
        this.a = errorCode;
    }
}
