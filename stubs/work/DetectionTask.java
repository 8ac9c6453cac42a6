/* Stand-in for the food-recognition SDK's single-picture detection task (the SDK is not served): kind
 * 12 runs the recognizer on the picture and hands the result to the callback on the recognizer's
 * callback executor. */
package work;

import android.graphics.Bitmap;

import detection.DetectionConfig;
import kotlin.jvm.functions.Function1;
import recognition.Recognizer;

public final class DetectionTask implements Runnable {
    public final Bitmap bitmap;
    public final DetectionConfig config;
    public final Recognizer recognizer;
    public final Function1 callback;
    public final int kind;

    public DetectionTask(Bitmap bitmap, DetectionConfig config, Recognizer recognizer, Function1 callback, int kind) {
        this.bitmap = bitmap;
        this.config = config;
        this.recognizer = recognizer;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 12) {
            throw new IllegalStateException("DetectionTask kind " + kind);
        }
        Object result = recognizer.recognize(bitmap, config);
        recognizer.callbackExecutor.execute(() -> callback.invoke(result));
    }
}
