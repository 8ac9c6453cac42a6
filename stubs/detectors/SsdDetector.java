/* Stand-in for the food-recognition SDK's SSD object detector (a TensorFlow Lite network run by the SDK's engine,
 * not served): the detection model, see models.EncryptedTfModel. */
package detectors;

import android.util.Size;

public class SsdDetector extends models.FoodDetectionModel {
    public SsdDetector(Size inputSize) {
        super(inputSize);
    }
}
