/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name tg.b0_2: a DRM key request the license server refused. */
package tg;

public class b0_2 extends Exception {
    public b0_2(String message) {
        super(message);
    }
}
