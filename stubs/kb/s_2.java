/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name kb.s_2: MediaPeriodQueueTracker's lookup; f(player, queue, playingPeriod, timeline) = the media period the player is in: the playing one when the timeline has periods, else the first queued one (null when none). */
package kb;

public final class s_2 {
    private s_2() {
    }

    public static oh.a0_2 f(Object player, rl.p0_2 queue, oh.a0_2 playingPeriod, pg.x2_2 timeline) {
        if (playingPeriod != null && (timeline == null || !timeline.isEmpty())) {
            return playingPeriod;
        }
        if (queue != null && !queue.isEmpty()) {
            return (oh.a0_2) queue.get(0);
        }
        return null;
    }
}
