/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name pg.q2_2: the player, as the chat bot's video effect releases it when the video leaves the screen. */
package pg;

public interface q2_2 {
    /** Frees the player's codecs and surfaces; the player can't be used afterwards. */
    void release();
}
