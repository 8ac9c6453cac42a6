/* Stand-in for ExoPlayer's DataSourceInputStream (not served by any registry): the stream a
 * parser reads a loaded resource from. */
package app.loader;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
