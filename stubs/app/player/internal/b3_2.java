/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name app.player.internal.b3_2: Tracks, the groups of tracks the player has (a); a(type) says whether a
 * track of that type is selected. */
package app.player.internal;

public final class b3_2 {
    public final rl.p0_2 a;

    public b3_2(rl.p0_2 groups) {
        this.a = groups;
    }

    /** isTypeSelected(type): a selected track of the given type exists. */
    public boolean a(int type) {
        for (Object item : a) {
            a3_2 group = (a3_2) item;
            if (group.type != type) {
                continue;
            }
            for (boolean selected : group.e) {
                if (selected) {
                    return true;
                }
            }
        }
        return false;
    }
}
