/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name w4.e0_2: a (first, second) pair under a kind (kind 3 = a playback error's code b and sub-code c). */
package w4;

public final class e0_2 {
    public final int b;
    public final int c;
    public final int kind;

    public e0_2(int first, int second, int kind) {
        this.b = first;
        this.c = second;
        this.kind = kind;
    }
}
