package detection;

import android.graphics.RectF;

/**
 * Stand-in for one result of the food-recognition SDK's object detector (the SDK is not served):
 * the class it found, how sure it is (0..1) and its box, which the scanner maps between model and
 * frame coordinates in place.
 */
public class Detection {
    public final String label;
    public final float confidence;
    public final RectF box;

    public Detection(String label, float confidence, RectF box) {
        this.label = label;
        this.confidence = confidence;
        this.box = box;
    }
}
