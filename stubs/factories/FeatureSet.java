package factories;

/**
 * Stand-in for a group of the food-recognition SDK's licensed features (the SDK is not served):
 * the barcode scanner (null when the licence does not mention it) and the feature flags.
 */
public class FeatureSet {
    public final Feature barcode;
    public final FeatureFlags flags;

    public FeatureSet(Feature barcode, FeatureFlags flags) {
        this.barcode = barcode;
        this.flags = flags;
    }

    /** One licensed feature and whether the licence turns it on. */
    public static class Feature {
        public final boolean enabled;

        public Feature(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
