/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name tg.m_2: DrmSessionEventListener; k = onDrmSessionManagerError. */
package tg;

public interface m_2 {
    void k(int windowIndex, oh.a0_2 mediaPeriodId, Exception error);
}
