/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name oh.v_2: MediaLoadData; a = the data type, b = the track type. */
package oh;

public final class v_2 {
    public final int a;
    public final int b;

    public v_2(int dataType, int trackType) {
        this.a = dataType;
        this.b = trackType;
    }
}
