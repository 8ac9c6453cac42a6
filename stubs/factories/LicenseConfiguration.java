package factories;

/**
 * Stand-in for the food-recognition SDK's licence configuration (the SDK is not served): what the
 * licence grants (features, models and their flags), when it expires, and the key and
 * initialisation vector that open the SDK's encrypted model files.
 */
public class LicenseConfiguration extends config.ModelSpec {
    public final FeatureSet features;
    public final FeatureSet models;
    public final Decryption decryption;
    public final String expiryDate;
    /** The licence's database entry as the SDK's secure model loader names it (the same as database). */
    public final DatabaseSpec databaseSpec;
    /** Days a stored copy of the licence is trusted before it is fetched again. */
    public int validityDays = 7;

    public LicenseConfiguration(FeatureSet features, FeatureSet models, Decryption decryption, String expiryDate) {
        this.features = features;
        this.models = models;
        this.decryption = decryption;
        this.expiryDate = expiryDate;
        // The SDK implementation reads a licence as its model set: the nutrition database opens with
        // the licence's key and iv, and barcode look-up is available when the licence grants it.
        this.database = decryption != null ? new DatabaseSpec(decryption.key, decryption.iv) : null;
        this.databaseSpec = this.database;
        this.barcodeModel.availability = new config.Availability(features != null && features.barcode != null && features.barcode.enabled);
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
