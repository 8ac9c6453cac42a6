package inference;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Stand-in for the food-recognition SDK's model runner (a TensorFlow Lite interpreter inside the
 * SDK, which is not served): runs its model on a bitmap and returns what it found.
 */
public interface Detector {
    List<?> detect(Bitmap bitmap);

    void close();
}
