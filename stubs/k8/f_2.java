/* Glide's ImageHeaderParser under its shrunk name; parse(stream, pool) is its orientation
 * (getOrientation), as the merged image readers ask it. */
package k8;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.IOException;
import java.io.InputStream;

public interface f_2 extends com.bumptech.glide.load.ImageHeaderParser, load.Key2 {
    @Override
    default int parse(InputStream stream, ArrayPool pool) throws IOException {
        return getOrientation(stream, pool);
    }
}
