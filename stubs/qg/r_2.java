/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name qg.r_2: one playback session of the session manager: a = its id, its window, e = reported as
 * created, f = its playback started. */
package qg;

public final class r_2 {
    public final String a;
    public final int windowIndex;
    public boolean e;
    public boolean f;

    public r_2(String id, int windowIndex) {
        this.a = id;
        this.windowIndex = windowIndex;
    }

    /** The session survives the timeline change when its window still exists in the new timeline. */
    public boolean b(app.player.internal.z2_2 previous, app.player.internal.z2_2 current) {
        return current != null && windowIndex < current.b;
    }

    /** The session is finished at the event when the event is in another window. */
    public boolean a(b_2 eventTime) {
        return eventTime.c != windowIndex;
    }
}
