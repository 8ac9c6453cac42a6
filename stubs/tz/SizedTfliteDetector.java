/* Stand-in for the food-recognition SDK's TensorFlow Lite object detector (the SDK is not served): the detection
 * model for input pictures of the given size, see models.EncryptedTfModel. */
package tz;

import android.util.Size;

public class SizedTfliteDetector extends models.FoodDetectionModel {
    public SizedTfliteDetector(Size inputSize) {
        super(inputSize);
    }
}
