/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name ki.e0_2: HttpDataSource.InvalidContentTypeException, a response of a content type that cannot be played. */
package ki;

public class e0_2 extends d0_2 {
    public e0_2(String contentType) {
        super("Invalid content type: " + contentType, null, 1);
    }
}
