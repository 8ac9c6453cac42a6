/* Stand-in for ExoPlayer's Loader.Loadable (com.google.android.exoplayer2.upstream; ExoPlayer is
 * not served by any registry), under the package and shrunk method name the app's merged code
 * uses: a() is load(), run on a loader thread. */
package app.loader;

import java.io.IOException;

public interface Loadable {
    void a() throws IOException;
}
