/* Stand-in for the food-recognition SDK's HNN food classifier (a TensorFlow Lite network run by the SDK's engine,
 * not served): the classifier model, see models.FoodClassifierModel. */
package detectors;

import android.util.Size;

import java.util.List;

public class HnnDetector extends models.FoodClassifierModel {
    public HnnDetector(boolean quantized, Size inputSize, List<?> labels) {
        super(quantized, inputSize, labels);
    }
}
