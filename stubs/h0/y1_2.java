/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name h0.y1_2: the DRM event dispatcher's listener holder; i = the analytics collector it reports to. */
package h0;

public final class y1_2 {
    public Object i;

    public y1_2(Object collector) {
        this.i = collector;
    }
}
