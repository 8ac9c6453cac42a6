/* Stand-in for Glide's ImageHeaderParserUtils orientation step as a merged reader calls it: parse(stream,
 * pool) = the parser's EXIF orientation of the image (-1 when unknown). */
package load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.IOException;
import java.io.InputStream;

public interface Key2 {
    int parse(InputStream stream, ArrayPool pool) throws IOException;
}
