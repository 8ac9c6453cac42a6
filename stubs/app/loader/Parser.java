/* Stand-in for ExoPlayer's ParsingLoadable.Parser (not served by any registry), under the shrunk
 * method name the app's merged code uses: d(uri, stream) parses the loaded resource. */
package app.loader;

import android.net.Uri;

import java.io.IOException;

public interface Parser {
    Object d(Uri uri, SourceInputStream inputStream) throws IOException;
}
