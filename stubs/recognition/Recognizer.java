/* Stand-in for the food-recognition SDK's recognizer (the SDK and its native engine are not served):
 * the camera's frame listener; holds the model loader, the detection listener and switches, and the
 * queue detections run on. It is ready once its loader loaded every model. No model runs on this
 * host: a detection finds no food. */
package recognition;

import storage.ModelStorage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Recognizer {
    public final Object camera;
    public final Executor callbackExecutor;
    public final ModelStorage modelStorage;
    public ModelLookup lookup;
    public final AtomicBoolean ready;
    public final Lazy<Executor> recognitionQueue = LazyKt.lazy(Executors::newSingleThreadExecutor);
    public final AtomicReference<Object> listener = new AtomicReference<>();
    public final AtomicBoolean isInUse = new AtomicBoolean();
    public final AtomicBoolean useNutritionLabels = new AtomicBoolean();
    public final AtomicBoolean enableDetectionStamp = new AtomicBoolean();
    public final AtomicBoolean showDebugInfo = new AtomicBoolean();

    public Recognizer(Object camera, Executor callbackExecutor, ModelStorage modelStorage) {
        this.camera = camera;
        this.callbackExecutor = callbackExecutor;
        this.modelStorage = modelStorage;
        this.ready = modelStorage.modelsReady;
    }

    public ModelLookup getLookup() {
        return lookup;
    }

    /** The foods found in the picture: none, as no model runs here. */
    public List<Object> recognize(Object picture, Object config) {
        return Collections.emptyList();
    }

    /** Ready only while the SDK's status is ready for detection. */
    public void updateReadiness(status.SdkStatus sdkStatus) {
        ready.set(sdkStatus.code == status.SdkStatusCode.IS_READY_FOR_DETECTION);
    }
}
