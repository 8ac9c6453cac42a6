/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name app.player.internal.a3_2: Tracks.Group, a group of tracks with which of them are selected:
 * a = the number of tracks, b = the group, e = selected flags. */
package app.player.internal;

public final class a3_2 {
    public final int a;
    public final oh.k1 b;
    public final boolean[] e;
    /** The group's track type (1 audio, 2 video, 3 text). */
    public final int type;

    public a3_2(oh.k1 group, int type, boolean[] selected) {
        this.a = group.a;
        this.b = group;
        this.type = type;
        this.e = selected;
    }
}
