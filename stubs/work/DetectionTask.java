/* Stand-in for the food-recognition SDK's single-picture detection task (the SDK is not served): kind
 * 12 runs the app's single-picture detection (MultiTaskRunnable's food detection) with the SDK's
 * scanner on the picture. The SDK's detection settings become that detection's switches by what each
 * of its steps runs: the object detector for foods, the barcode client for barcodes, the text step
 * for text. */
package work;

import android.graphics.Bitmap;

import app.dispatch.MultiTaskRunnable;
import app.food.FoodScanner;
import detection.DetectionConfig;
import kotlin.jvm.functions.Function1;

public final class DetectionTask implements Runnable {
    public final Bitmap bitmap;
    public final DetectionConfig settings;
    public final FoodScanner recognizer;
    public final Function1 callback;
    public final int kind;

    public DetectionTask(Bitmap bitmap, DetectionConfig config, FoodScanner recognizer, Function1 callback, int kind) {
        this.bitmap = bitmap;
        this.settings = config;
        this.recognizer = recognizer;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 12) {
            throw new IllegalStateException("DetectionTask kind " + kind);
        }
        config.DetectionConfig steps = settings == null ? null
                : new config.DetectionConfig(settings.detectFood, settings.detectBarcode, settings.detectText);
        new MultiTaskRunnable(bitmap, steps, recognizer, callback, kind).run();
    }
}
