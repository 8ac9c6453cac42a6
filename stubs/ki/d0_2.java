/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name ki.d0_2: HttpDataSource.HttpDataSourceException, an HTTP request that failed; c is when (1 = opening). */
package ki;

public class d0_2 extends java.io.IOException {
    public final int c;

    public d0_2(String message, Throwable cause, int type) {
        super(message, cause);
        this.c = type;
    }
}
