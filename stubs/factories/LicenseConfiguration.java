package factories;

/**
 * Stand-in for the food-recognition SDK's licence configuration (the SDK is not served): what the
 * licence grants (features, models and their flags), when it expires, and the key and
 * initialisation vector that open the SDK's encrypted model files.
 */
public class LicenseConfiguration {
    public final FeatureSet features;
    public final FeatureSet models;
    public final Decryption decryption;
    public final String expiryDate;

    public LicenseConfiguration(FeatureSet features, FeatureSet models, Decryption decryption, String expiryDate) {
        this.features = features;
        this.models = models;
        this.decryption = decryption;
        this.expiryDate = expiryDate;
    }

    /** The key and initialisation vector of the licence's model files. */
    public static class Decryption {
        public final String key;
        public final String iv;

        public Decryption(String key, String iv) {
            this.key = key;
            this.iv = iv;
        }
    }
}
