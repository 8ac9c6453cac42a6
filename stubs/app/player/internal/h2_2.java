/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name app.player.internal.h2_2: Player, as the metrics listener reads it. */
package app.player.internal;

public interface h2_2 {
    b3_2 getCurrentTracks();

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    int getPlaybackState();

    pg.y1_2 getPlayerError();

    boolean getPlayWhenReady();

    int getPlaybackSuppressionReason();
}
