/*
 * Gathers the results of several recognition tasks into fields and delivers once, after a fixed
 * number of callbacks. Each callback stores its piece under the instance lock, then decrements the
 * shared counter. The call that brings the counter to zero posts a delivery task to the executor,
 * built from that call's listener and this collector. Any callback after that throws
 * IllegalAccessException.
 */
package recognition;

import android.graphics.Bitmap;

import androidx.appcompat.app.CameraPipelineSteps;

import errors.RecognitionError;

import detection.FoodRecognitionListener;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the recognition callbacks and hands the result to the listener
 * once every pending callback has arrived.
 */
public final class RecognitionResultCollector {

    public final Bitmap sourceBitmap;
    public final Executor callbackExecutor;
    public final AtomicReference<FoodRecognitionListener> listenerRef;
    /**
     * Starts at the expected number of callbacks; with 3, the count goes 2, 1, 0 and the third
     * call triggers delivery. A start of 0 makes the first call throw.
     */
    public final AtomicInteger pendingCount;

    public List foodList;
    public List portionList;
    public List ingredientList;

    public RecognitionResultCollector(
            Bitmap sourceBitmap,
            int pendingCallbacks,
            Executor mainExecutor,
            AtomicReference<FoodRecognitionListener> currentListenerRef) {
        this.sourceBitmap = sourceBitmap;
        this.callbackExecutor = mainExecutor;
        this.listenerRef = currentListenerRef;
        this.pendingCount = new AtomicInteger(pendingCallbacks);
    }

    public synchronized void onIngredientsReady(
            List ingredients, FoodRecognitionListener foodRecognitionListener) {
        if (foodRecognitionListener == null) throw new NullPointerException("parameter is null");

        // The check runs before the field is written, so a late result never overwrites delivered
        // data.
        if (pendingCount.get() <= 0) {
            throw sneakyThrow(new IllegalAccessException("Result already delivered"));
        }

        this.ingredientList = ingredients;
        deliverWhenComplete(foodRecognitionListener);
    }

    public synchronized void onFoodListReady(
            List foods, FoodRecognitionListener foodRecognitionListener) {
        if (foodRecognitionListener == null) throw new NullPointerException("parameter is null");

        if (pendingCount.get() <= 0) {
            throw sneakyThrow(new IllegalAccessException("Result already delivered"));
        }

        this.foodList = foods;
        deliverWhenComplete(foodRecognitionListener);
    }

    public synchronized void onPortionsReady(
            List portions, FoodRecognitionListener foodRecognitionListener) {
        if (foodRecognitionListener == null) throw new NullPointerException("parameter is null");

        if (pendingCount.get() <= 0) {
            throw sneakyThrow(new IllegalAccessException("Result already delivered"));
        }

        this.portionList = portions;
        deliverWhenComplete(foodRecognitionListener);
    }

    /* The camera analyser's tasks: barcodes, text, visual features and a caption of the frame. */
    public List barcodeList;
    public List ocrList;
    public Object caption;

    public synchronized void onBarcodeResults(List barcodes, FoodRecognitionListener listener) {
        if (pendingCount.get() <= 0) {
            throw sneakyThrow(new IllegalAccessException("Result already delivered"));
        }
        this.barcodeList = barcodes;
        deliverWhenComplete(listener);
    }

    public synchronized void onOcrResults(List texts, FoodRecognitionListener listener) {
        if (pendingCount.get() <= 0) {
            throw sneakyThrow(new IllegalAccessException("Result already delivered"));
        }
        this.ocrList = texts;
        deliverWhenComplete(listener);
    }

    /** Visual features are the frame's food candidates. */
    public synchronized void onVisualFeatureResults(List features, FoodRecognitionListener listener) {
        if (pendingCount.get() <= 0) {
            throw sneakyThrow(new IllegalAccessException("Result already delivered"));
        }
        // Shares foodList with onFoodListReady, so whichever of the two runs later supplies the
        // food list.
        this.foodList = features;
        deliverWhenComplete(listener);
    }

    public synchronized void onCaptionResult(Object caption, FoodRecognitionListener listener) {
        if (pendingCount.get() <= 0) {
            throw sneakyThrow(new IllegalAccessException("Result already delivered"));
        }
        this.caption = caption;
        deliverWhenComplete(listener);
    }

    /**
     * An error still counts as one arrival, so the remaining callbacks can complete the count and
     * trigger delivery.
     */
    public synchronized void onError(RecognitionError error, FoodRecognitionListener listener) {
        if (pendingCount.get() <= 0) {
            throw sneakyThrow(new IllegalAccessException("Result already delivered"));
        }
        deliverWhenComplete(listener);
    }

    public void deliverWhenComplete(FoodRecognitionListener listener) {
        // The last pending callback posts the delivery task to the executor
        if (pendingCount.decrementAndGet() == 0) {
            CameraPipelineSteps deliveryTask = new CameraPipelineSteps(listener, 29, this);
            callbackExecutor.execute(deliveryTask);
        }
    }

    // Throws a checked exception without declaring it in the callers' signatures
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
