package callbacks;

import candidates.FoodCandidate;

import recognition.BarcodeCandidate;

import java.util.List;

/**
 * Stand-in for the food-recognition SDK's per-frame result sink (the SDK is not served): each
 * detector of a frame reports its candidates here, with the listener (or listener holder) the
 * frame's results are for.
 */
public interface DetectionCallback {
    void onFoodCandidates(List<FoodCandidate> candidates, Object listener);

    void onBarcodeCandidates(List<BarcodeCandidate> candidates, Object listener);

    void onPackagedFoodCandidates(List<?> candidates, Object listener);
}
