/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name app.player.internal.z2_2: Timeline, what the player plays; a = the duration in ms (-1 unknown),
 * b = the number of windows. */
package app.player.internal;

public final class z2_2 {
    public final long a;
    public final int b;

    public z2_2(long durationMs, int windowCount) {
        this.a = durationMs;
        this.b = windowCount;
    }
}
