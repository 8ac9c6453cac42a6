/* Stand-in for the food-recognition SDK's object-detection model (an SSD network run by the SDK's TensorFlow
 * Lite engine, not served): see EncryptedTfModel. */
package models;

import android.util.Size;

public class FoodDetectionModel extends EncryptedTfModel {
    public FoodDetectionModel(Size inputSize) {
        super(inputSize);
    }
}
