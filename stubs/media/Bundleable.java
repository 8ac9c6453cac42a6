/* Stand-in for ExoPlayer's Bundleable (media3, not served): a value that can be written to a Bundle. */
package media;

import android.os.Bundle;

public interface Bundleable {
    Bundle toBundle();
}
