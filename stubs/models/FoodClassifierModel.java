/* Stand-in for the food-recognition SDK's food classifier (a network run by the SDK's TensorFlow Lite engine, not
 * served): see EncryptedTfModel. labels are the visual ids of the classifier's outputs, in order; quantized tells
 * whether the network takes 8-bit input. */
package models;

import android.util.Size;

import java.util.List;

public class FoodClassifierModel extends EncryptedTfModel {
    public final boolean quantized;
    public final List<?> labels;

    public FoodClassifierModel(boolean quantized, Size inputSize, List<?> labels) {
        super(inputSize);
        this.quantized = quantized;
        this.labels = labels;
    }
}
