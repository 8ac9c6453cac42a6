/* Stand-in for the food-recognition SDK's TensorFlow Lite classifier (the SDK is not served): the classifier
 * model over the given labels (visual ids), see models.FoodClassifierModel. */
package tz;

import android.util.Size;

import java.util.List;

public class ListTfliteDetector extends models.FoodClassifierModel {
    public ListTfliteDetector(boolean quantized, Size inputSize, List<?> labels) {
        super(quantized, inputSize, labels);
    }
}
