/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name ki.x0_2: UdpDataSource.UdpDataSourceException, a failed UDP read. */
package ki;

public class x0_2 extends java.io.IOException {
    public x0_2(Throwable cause) {
        super(cause);
    }
}
