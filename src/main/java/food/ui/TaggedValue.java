package food.ui;

import android.graphics.Bitmap;

import detection.FoodRecognitionListener;

import java.util.List;

/**
 * Pairs an int index with a value of any type.
 */
public final class TaggedValue implements FoodRecognitionListener {
    public final int index;
    public final Object value;

    public TaggedValue(int i, Object value) {
        this.index = i;
        this.value = value;
    }

    /**
     * Kind 0: the add-food screen's scan listener (value = the screen, which handles what the camera
     * recognised: AddFoodActivity.onRecognitionResults).
     */
    @Override
    public void onRecognitionResults(List<?> candidates, Bitmap image) {
        if (index != 0) {
            throw new IllegalStateException("TaggedValue " + index + " is no recognition listener");
        }
        ((FoodRecognitionListener) value).onRecognitionResults(candidates, image);
    }
}
