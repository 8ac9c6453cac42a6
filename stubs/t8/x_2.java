/* Stand-in for Glide's ImageReader under its shrunk name: the image's orientation e(), type j(), decoded
 * bitmap g(options), and h() = stop growing the read buffers. */
package t8;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;

public interface x_2 {
    int e() throws IOException;

    ImageHeaderParser.ImageType j() throws IOException;

    Bitmap g(BitmapFactory.Options options);

    void h();
}
