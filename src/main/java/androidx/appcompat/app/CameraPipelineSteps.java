package androidx.appcompat.app;

import java.util.ArrayList;
import java.util.List;

import detection.FoodRecognitionListener;
import recognition.RecognitionResultCollector;

/**
 * The app's posted steps of the camera pipeline (not an AppCompat class); the
 * kind picks the step. Kind 29: the food recognition of one frame is complete, so the listener gets
 * every candidate found (foods, portions, ingredients, barcodes, recognised text) with the frame. Other parts add
 * their kinds here (core: kind 2, CameraInfoImpl's torch removal).
 */
public final class CameraPipelineSteps implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public CameraPipelineSteps(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29: {
                FoodRecognitionListener listener = (FoodRecognitionListener) first;
                RecognitionResultCollector collector = (RecognitionResultCollector) second;
                List<Object> candidates = new ArrayList<>();
                if (collector.foodList != null) candidates.addAll(collector.foodList);
                if (collector.portionList != null) candidates.addAll(collector.portionList);
                if (collector.ingredientList != null) candidates.addAll(collector.ingredientList);
                if (collector.barcodeList != null) candidates.addAll(collector.barcodeList);
                if (collector.ocrList != null) candidates.addAll(collector.ocrList);
                listener.onRecognitionResults(candidates, collector.sourceBitmap);
                return;
            }
            default:
                throw new IllegalStateException("CameraPipelineSteps kind " + kind + " has no step");
        }
    }
}
