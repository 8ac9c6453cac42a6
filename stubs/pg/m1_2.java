/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name pg.m1_2: the player's internal listener that forwards media period queue changes; c = the analytics collector it reports to. */
package pg;

public final class m1_2 {
    public Object c;

    public m1_2(Object collector) {
        this.c = collector;
    }
}
