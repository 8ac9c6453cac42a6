/* Stand-in for the food-recognition SDK's label-to-icon map cache (the SDK is not served): read once
 * per process from the assets' metadata.txt by its users. */
package metadata;

import java.util.Map;

public final class LabelIconCache {
    public static volatile Map entries;

    private LabelIconCache() {
    }
}
