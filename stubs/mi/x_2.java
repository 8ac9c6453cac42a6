/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name mi.x_2: VideoSize, a video's width (a) and height (b). */
package mi;

public final class x_2 {
    public final int a;
    public final int b;

    public x_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
