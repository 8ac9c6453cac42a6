/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name tg.e_2: a DRM license that could not be renewed or was not present. */
package tg;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
