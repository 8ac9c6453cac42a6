/* Stand-in for the food-recognition SDK's model set-up step of its plain TFLite loader (the SDK is not served):
 * kind 4 makes the ENv2 classifier (input size, labels = visual ids) and loads it from the app's asset at
 * assetPath. Other kinds are not part of this loader. */
package w0;

import android.content.Context;
import android.util.Size;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ModelInitializer implements Function0<Object> {
    private final Size size;
    private final List<?> labels;
    private final Context context;
    private final String assetPath;
    private final int kind;

    public ModelInitializer(Size size, List<?> labels, Context context, String assetPath, int kind) {
        this.size = size;
        this.labels = labels;
        this.context = context;
        this.assetPath = assetPath;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 4) {
            throw new IllegalArgumentException("ModelInitializer kind " + kind);
        }
        tz.ListTfliteDetector detector = new tz.ListTfliteDetector(false, size, labels);
        try {
            detector.load(context, assetPath);
        } catch (IOException e) {
            // Rethrown as it is (as the SDK's Kotlin lambda does), so a missing asset reaches
            // BaseFoodDetector.invokeSafely as the FileNotFoundException it turns into null.
            throw ModelInitializer.<RuntimeException>rethrow(e);
        }
        return detector;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
