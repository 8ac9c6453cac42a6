/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name b0.m1_2: a pending format update of the metrics listener: the format (c), why it was selected (b),
 * the session it belongs to (d), under a kind. */
package b0;

public final class m1_2 {
    public final Object c;
    public final int b;
    public final Object d;
    public final int kind;

    public m1_2(Object format, int selectionReason, Object sessionId, int kind) {
        this.c = format;
        this.b = selectionReason;
        this.d = sessionId;
        this.kind = kind;
    }
}
