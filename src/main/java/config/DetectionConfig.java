package config;

/**
 * Which detection steps the food SDK runs on a single picture: barcodes (object detection and
 * classification of the boxes), food recognition by text (the recogniser) and ingredients.
 */
public final class DetectionConfig {
    public final boolean barcodeEnabled;
    public final boolean jalbevanIdEnabled;
    public final boolean ingredientsEnabled;

    public DetectionConfig(boolean barcodeEnabled, boolean jalbevanIdEnabled, boolean ingredientsEnabled) {
        this.barcodeEnabled = barcodeEnabled;
        this.jalbevanIdEnabled = jalbevanIdEnabled;
        this.ingredientsEnabled = ingredientsEnabled;
    }
}
