/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name sg.j_2: DecoderReuseEvaluation; a = the decoder name, b = the reuse result. */
package sg;

public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String decoderName, int result) {
        this.a = decoderName;
        this.b = result;
    }
}
