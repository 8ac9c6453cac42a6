package detection;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Stand-in for the food-recognition SDK's result listener (the SDK is not served): the app hands
 * one to startFoodDetection and is told what the camera sees, with the frame it saw it in.
 */
public interface FoodRecognitionListener {
    void onRecognitionResults(List<?> candidates, Bitmap image);
}
