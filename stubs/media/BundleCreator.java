/* Stand-in for ExoPlayer's Bundleable.Creator (media3, not served): rebuilds a value from its Bundle. */
package media;

import android.os.Bundle;

public interface BundleCreator {
    Bundleable fromBundle(Bundle bundle);
}
