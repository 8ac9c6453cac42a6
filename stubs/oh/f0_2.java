/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name oh.f0_2: MediaSourceEventListener.EventDispatcher; a = the window index, b = the media period id. */
package oh;

public final class f0_2 {
    public final int a;
    public final a0_2 b;

    public f0_2(int windowIndex, a0_2 mediaPeriodId) {
        this.a = windowIndex;
        this.b = mediaPeriodId;
    }
}
