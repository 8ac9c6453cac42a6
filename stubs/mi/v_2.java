/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name mi.v_2: the audio renderer's event dispatcher; b = the listener it forwards to. */
package mi;

public final class v_2 {
    public final Object b;

    public v_2(Object listener) {
        this.b = listener;
    }
}
