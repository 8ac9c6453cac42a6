package recognition;

import android.graphics.RectF;

/**
 * Stand-in for the food-recognition SDK's object detection (the SDK is not served): what the
 * detector thinks the object is, how sure it is (0..1) and where it is in the frame.
 */
public class DetectionCandidate {
    public final String label;
    public final float confidence;
    public final RectF boundingBox;

    public DetectionCandidate(String label, float confidence, RectF boundingBox) {
        this.label = label;
        this.confidence = confidence;
        this.boundingBox = boundingBox;
    }

    public String getLabel() {
        return label;
    }

    public float getConfidence() {
        return confidence;
    }

    public RectF getBoundingBox() {
        return boundingBox;
    }
}
