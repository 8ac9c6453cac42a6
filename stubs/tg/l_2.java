/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name tg.l_2: DrmSessionEventListener.EventDispatcher; a = the window index, b = the media period id. */
package tg;

public final class l_2 {
    public final int a;
    public final oh.a0_2 b;

    public l_2(int windowIndex, oh.a0_2 mediaPeriodId) {
        this.a = windowIndex;
        this.b = mediaPeriodId;
    }
}
