package app.detection;

import java.util.List;

import detection.FoodRecognitionListener;

/**
 * Receives the packaged-food candidates (labels, nutrition panels) read from one camera frame,
 * with the listener the frame's results are for.
 */
public interface PackagedFoodHandler {
    void handleCandidates(List<?> candidates, FoodRecognitionListener listener);
}
