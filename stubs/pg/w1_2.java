/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name pg.w1_2: ParserException, media that could not be parsed. */
package pg;

public class w1_2 extends java.io.IOException {
    public w1_2(String message, Throwable cause) {
        super(message, cause);
    }
}
