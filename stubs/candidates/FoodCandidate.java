package candidates;

import android.graphics.Bitmap;
import android.graphics.RectF;

import recognition.DetectionCandidate;

/**
 * Stand-in for the food-recognition SDK's food candidate (the SDK is not served): one food found
 * in a frame, with the detection that found it, the classifications of its crop (primary and
 * secondary model, null when not run) and the crop itself.
 */
public class FoodCandidate {
    public final Object detectedCandidate;
    public final DetectionCandidate objectCandidate;
    public final Object primaryClassification;
    public final Object secondaryClassification;
    public final Bitmap bitmap;

    public FoodCandidate(Object detectedCandidate, DetectionCandidate objectCandidate,
                         Object primaryClassification, Object secondaryClassification, Bitmap bitmap) {
        this.detectedCandidate = detectedCandidate;
        this.objectCandidate = objectCandidate;
        this.primaryClassification = primaryClassification;
        this.secondaryClassification = secondaryClassification;
        this.bitmap = bitmap;
    }

    public Object getDetectedCandidate() {
        return detectedCandidate;
    }

    public DetectionCandidate getObjectCandidate() {
        return objectCandidate;
    }

    /** The detected object's box in the frame. */
    public RectF getObjectBox() {
        return objectCandidate.boundingBox;
    }

    public Object getPrimaryClassification() {
        return primaryClassification;
    }

    public Object getSecondaryClassification() {
        return secondaryClassification;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
