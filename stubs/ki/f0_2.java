/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name ki.f0_2: HttpDataSource.InvalidResponseCodeException, an HTTP response with a failing status (d). */
package ki;

public class f0_2 extends d0_2 {
    public final int d;

    public f0_2(int responseCode, Throwable cause) {
        super("Response code: " + responseCode, cause, 1);
        this.d = responseCode;
    }
}
