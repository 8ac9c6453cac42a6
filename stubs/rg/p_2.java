/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name rg.p_2: AudioSink.InitializationException, an audio track that would not start; a_4 is the audio track state. */
package rg;

public class p_2 extends Exception {
    public final int a_4;

    public p_2(String message, int audioTrackState) {
        super(message);
        this.a_4 = audioTrackState;
    }
}
