/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name pg.v_2: the event that a renderer's input format changed (a = event time, b = format, c = decoder reuse evaluation, d = 0 video / 1 audio). */
package pg;

public final class v_2 {
    public final qg.b_2 a;
    public final u0_2 b;
    public final sg.j_2 c;
    public final int d;

    public v_2(qg.b_2 eventTime, u0_2 format, sg.j_2 evaluation, int kind) {
        this.a = eventTime;
        this.b = format;
        this.c = evaluation;
        this.d = kind;
    }
}
