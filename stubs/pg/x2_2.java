/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name pg.x2_2: Timeline; a = the number of periods it holds (EMPTY has none). */
package pg;

public class x2_2 {
    public static final x2_2 EMPTY = new x2_2(0);
    public final int a;

    public x2_2(int periodCount) {
        this.a = periodCount;
    }

    public boolean isEmpty() {
        return a == 0;
    }
}
