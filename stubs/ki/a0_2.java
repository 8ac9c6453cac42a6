/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name ki.a0_2: FileDataSource.FileDataSourceException, a local file that could not be read (its cause says why). */
package ki;

public class a0_2 extends java.io.IOException {
    public a0_2(Throwable cause) {
        super(cause);
    }
}
