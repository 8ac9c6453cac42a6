package recognition;

import android.graphics.RectF;

/**
 * Stand-in for the food-recognition SDK's barcode result (the SDK is not served): the barcode's
 * value and where it is in the frame.
 */
public class BarcodeCandidate {
    public final String value;
    public final RectF boundingBox;

    public BarcodeCandidate(String value, RectF boundingBox) {
        this.value = value;
        this.boundingBox = boundingBox;
    }

    public String getValue() {
        return value;
    }

    public RectF getBoundingBox() {
        return boundingBox;
    }
}
