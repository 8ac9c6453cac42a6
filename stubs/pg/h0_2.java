/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name pg.h0_2: ExoPlayerImpl's component listener; a = the player, whose T/S are the current video/audio formats and r its analytics collector. */
package pg;

public final class h0_2 {
    public final Player a;

    public h0_2(Player player) {
        this.a = player;
    }

    public static final class Player {
        public u0_2 T;
        public u0_2 S;
        public qg.a_2 r;
    }
}
