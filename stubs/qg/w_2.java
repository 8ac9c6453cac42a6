/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name qg.w_2: PlaybackSessionManager.Listener, told when a playback session finishes. */
package qg;

public interface w_2 {
    void f(b_2 eventTime, String sessionId);
}
