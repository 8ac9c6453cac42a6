/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name oh.g0_2: MediaSourceEventListener; g = onDownstreamFormatChanged. */
package oh;

public interface g0_2 {
    void g(int windowIndex, a0_2 mediaPeriodId, v_2 mediaLoadData);
}
