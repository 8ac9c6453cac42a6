package scan;

import android.graphics.Rect;

/**
 * Stand-in for the food-recognition SDK's raw barcode read (the SDK is not served): the decoded
 * value and its pixel box, null when the scanner gave none.
 */
public class BarcodeResult {
    public final String value;
    public final Rect boundingBox;

    public BarcodeResult(String value, Rect boundingBox) {
        this.value = value;
        this.boundingBox = boundingBox;
    }

    /** Wraps one ML Kit barcode read: its raw value and box. */
    public BarcodeResult(com.google.mlkit.vision.barcode.common.Barcode barcode) {
        this(barcode.getRawValue(), barcode.getBoundingBox());
    }

    public String getValue() {
        return value;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
