/*
 * Runs food detection and label text recognition on camera frames, holding the camera controller,
 * result executor, cache file manager and the atomic flags, counters and buffers that a frame
 * analyser shares with it. On the detection path, filterDetections draws a frame through a
 * frame-to-detector matrix onto a reused 360x360 bitmap and runs the primary detector. It keeps
 * boxes at or above the SDK's minimum confidence, maps them back to frame coordinates, and drops
 * the less confident box of each heavily overlapping pair before calling back. On the text path,
 * processImage either reports empty results at once or runs ML Kit text recognition with
 * main-thread listeners. modelHolder must be assigned before either path runs.
 */
package app.food;

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import app.camera.CameraController;
import kotlin.LazyKt;
import app.logging.Logger2;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognizer;

import status.SdkStatus;
import status.SdkStatusCode;

import detection.Detection;
import detection.FoodRecognitionListener;

import frames.FrameHandle;

import inference.Detector;

import com.google.android.gms.tasks.Task;

import ocr.OcrBuffer;

import app.nutrition.ocr.TextRecognitionHandler;

import jalbevan.cache.CacheFileManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.TaskExecutors;

import callbacks.DetectionCallback;

public final class FoodScanner {
    public final CameraController cameraProxy;
    public final Executor executor;
    public final CacheFileManager fileManager;
    /**
     * Written only by updateReadiness.
     */
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public final kotlin.Lazy lazyState;
    public final AtomicReference pendingResult = new AtomicReference();
    public final AtomicReference pendingTask = new AtomicReference();
    public final AtomicReference pendingModel = new AtomicReference();
    /**
     * Starts true, unlike the other flags; isRunning is this same object.
     */
    public final AtomicBoolean started = new AtomicBoolean(true);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicReference lastFrame = new AtomicReference(null);
    /**
     * Counts the tasks still using one frame; releaseFrame frees the frame when this reaches zero,
     * so it must be raised once per task before any task can finish.
     */
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Three slots, each null until the analyser fills it through getYuvBytes.
     */
    public final byte[][] planeBuffers = new byte[3][];
    public final Logger2 tracker;
    public int rotation;
    /**
     * Reused as the detector input on every filterDetections call; its 360x360 size matches the
     * SSD input size the model loaders give primaryDetector.
     */
    public final Bitmap overlayBitmap;
    /**
     * Null until assigned from outside; getModelHolder throws while it is unset.
     */
    public BaseFoodDetector modelHolder;

    /** The nutrition-facts label reader of the text step (TextRecognitionHandler). */
    public final parsing.NutritionParser nutritionParser = new parsing.NutritionParser();
    /**
     * Fallback frame-to-detector mapping for when filterDetections receives a null frameMatrix;
     * reading it unset throws.
     */
    public Matrix frameToODTransform;
    /**
     * Fallback mapping from detector boxes back to frame coordinates, used when odMatrix is null.
     */
    public Matrix odToFrameTransform;
    public final OcrBuffer ocrBuffer;
    public int frameCount;
    /** Size in pixels of the camera frames being analysed (set when the camera is configured). */
    public int frameWidth;
    public int frameHeight;
    public int[] scratchPixels;

    /**
     * Only cameraProxy and fileManager are null-checked; executor is stored as given and later
     * returned by getHandler.
     */
    public FoodScanner(CameraController cameraProxy, Executor executor, CacheFileManager fileManager) {
        Intrinsics.checkNotNullParameter(cameraProxy, "cameraProxy");
        Intrinsics.checkNotNullParameter(fileManager, "fileManager");
        this.cameraProxy = cameraProxy;
        this.executor = executor;
        this.fileManager = fileManager;
        this.lazyState = LazyKt.lazy(SingleThreadExecutorProvider.INSTANCE);
        new ArrayList();
        this.tracker = new Logger2(null);
        Bitmap createBitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n        TF\u2026ap.Config.ARGB_8888\n    )");
        this.overlayBitmap = createBitmap;
        Bitmap createBitmap2 = Bitmap.createBitmap(260, 260, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(\n        TF\u2026ap.Config.ARGB_8888\n    )");
        this.ocrBuffer = new OcrBuffer(19);
        // System.loadLibrary does nothing more when the library is already loaded in this class
        // loader, so building several scanners is harmless here.
        System.loadLibrary("passiolib");
    }

    /**
     * Of two overlapping detections, the one to drop: the less confident one (the second when
     * both are equally sure).
     */
    public static Detection pairKey(Detection first, Detection second) {
        // Strict less-than, so a tie returns second: for confidences 0.8 and 0.9 this returns
        // first, for 0.7 and 0.7 it returns second.
        return first.confidence < second.confidence ? first : second;
    }

    /** Width of the analysed frames, the scale of the pixel boxes the detectors report. */
    public final float getImageWidth() {
        return frameWidth;
    }

    /** Height of the analysed frames, the scale of the pixel boxes the detectors report. */
    public final float getImageHeight() {
        return frameHeight;
    }

    /**
     * Only the caller whose decrement brings the count to zero recycles the bitmap and closes the
     * frame; the others return without touching either, so neither may be used after a task has
     * released it.
     */
    public static final void releaseFrame(FoodScanner recognizer, FrameHandle frame, Bitmap bitmap) {
        if (recognizer.pendingCount.decrementAndGet() == 0) {
            bitmap.recycle();
            frame.close();
        }
    }

    /**
     * A null frameMatrix or odMatrix falls back to the matching transform field; the callback runs
     * synchronously on the calling thread before this method returns.
     */
    public final void filterDetections(Bitmap bitmap, Matrix frameMatrix, Matrix odMatrix, Function1 detectionCallback) {
        Bitmap ocrBitmap = this.overlayBitmap;
        Canvas canvas = new Canvas(ocrBitmap);
        Matrix frameToODMatrix = frameMatrix;
        if (frameToODMatrix == null) {
            frameToODMatrix = this.frameToODTransform;
            if (frameToODMatrix == null) {
                Intrinsics.throwUninitializedPropertyAccessException("frameToODTransform");
                throw null;
            }
        }
        // Scales and places the frame into the detector's input size.
        canvas.drawBitmap(bitmap, frameToODMatrix, null);
        Detector detector = getModelHolder().primaryDetector;
        Intrinsics.checkNotNull(detector);
        // The checkNotNull call throws if the SSD model was never loaded into primaryDetector.
        List detections = (List) detector.detect(ocrBitmap);
        ArrayList filtered = new ArrayList();
        for (Object obj : detections) {
            Detection detection = (Detection) obj;
            // The threshold is inclusive: a detection exactly at the minimum confidence is kept.
            boolean confident = detection.confidence >= JalbevanSDK.Companion.minimumConfidence();
            if (confident) {
                // mapRect rewrites the detection's own box in place, so every returned box is in
                // frame coordinates, not detector coordinates.
                RectF rect = detection.box;
                if (odMatrix != null) {
                    odMatrix.mapRect(rect);
                } else {
                    Matrix odMatrix2 = this.odToFrameTransform;
                    if (odMatrix2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ODToFrameTransform");
                        throw null;
                    }
                    odMatrix2.mapRect(rect);
                }
            }
            if (confident) {
                filtered.add(obj);
            }
        }
        Logger2 tracker = this.tracker;
        // The constructor always assigns tracker, so overlap suppression runs on every call.
        if (tracker != null) {
            // Detections to drop; a set, because one detection can lose to several others.
            Set pairs = new LinkedHashSet();
            int i = 0;
            // Outer index runs from 0 to n-2; with fewer than two detections size is at most 0 and
            // the comparison is skipped.
            int size = filtered.size() - 1;
            if (0 < size) {
                while (true) {
                    int i2 = i + 1;
                    RectF rect1 = ((Detection) filtered.get(i)).box;
                    float area1 = rect1.width() * rect1.height();
                    int size2 = filtered.size();
                    int j = i + 1;
                    if (j < size2) {
                        while (true) {
                            int j2 = j + 1;
                            RectF rect2 = ((Detection) filtered.get(j)).box;
                            float area2 = rect2.width() * rect2.height();
                            float left = rect1.left;
                            float right = rect1.right;
                            float left2 = rect2.left;
                            float right2 = rect2.right;
                            float top = rect1.top;
                            float bottom = rect1.bottom;
                            float top2 = rect2.top;
                            float bottom2 = rect2.bottom;
                            // Intersection area, with each side clamped at zero so disjoint boxes
                            // give 0. For (0,0,10,10) and (2,0,12,10): width 10-2=8, height 10,
                            // overlap 80.
                            float overlap = Math.max(0.0f, Math.min(right, right2) - Math.max(left, left2)) * Math.max(0.0f, Math.min(bottom, bottom2) - Math.max(top, top2));
                            // The overlap is divided by the smaller box's area. In the example
                            // both areas are 100, so 80/100=0.8>0.65 and the less confident box is
                            // dropped; with (5,0,15,10) it is 50/100=0.5 and both stay. A
                            // zero-area box gives 0/0, which is NaN, so it never triggers a drop.
                            if (area1 >= area2) {
                                if (overlap / area2 > 0.65f) {
                                    pairs.add(pairKey((Detection) filtered.get(i), (Detection) filtered.get(j)));
                                }
                            } else if (overlap / area1 > 0.65f) {
                                pairs.add(pairKey((Detection) filtered.get(i), (Detection) filtered.get(j)));
                            }
                            if (j2 >= size2) {
                                break;
                            }
                            j = j2;
                        }
                    }
                    if (i2 >= size) {
                        break;
                    }
                    i = i2;
                }
            }
            // Rebuilt in the original order, keeping only detections absent from the drop set.
            ArrayList kept = new ArrayList();
            for (Object obj2 : filtered) {
                if (!pairs.contains((Detection) obj2)) {
                    kept.add(obj2);
                }
            }
            filtered = kept;
        }
        detectionCallback.invoke(filtered);
    }

    /**
     * Recognition runs only when the OCR vector model produced a matcher. Otherwise the first
     * callback gets an empty string and the second an empty list, and the third gets null only
     * when z is true, all synchronously.
     */
    public final void processImage(InputImage inputImage, Function1 success, Function1 failure, boolean z, Function1 empty) {
        if (getModelHolder().knnMatcherPrimary == null) {
            success.invoke("");
            failure.invoke(kotlin.collections.CollectionsKt.emptyList());
            if (z) {
                empty.invoke(null);
                return;
            }
            return;
        }
        // Both loaders create textRecognizer in the same branch that sets knnMatcherPrimary, so it
        // is present whenever this point is reached.
        TextRecognizer textRecognizer = getModelHolder().textRecognizer;
        Intrinsics.checkNotNull(textRecognizer);
        Task process = textRecognizer.process(inputImage);
        TextRecognitionHandler textHandler = new TextRecognitionHandler(success, failure, z, empty, this);
        Task pendingTask = process;
        pendingTask.getClass();
        // Both listeners run on the main thread after the ML Kit task completes, so these
        // callbacks arrive asynchronously, unlike the early-return path above.
        Executor fileChannel = TaskExecutors.MAIN_THREAD;
        pendingTask.addOnSuccessListener(fileChannel, textHandler);
        pendingTask.addOnFailureListener(fileChannel, new io.sentry.android.core.TextRecognitionFailureListener(success, 9, failure));
    }

    public final void updateReadiness(SdkStatus status) {
        // Any status other than IS_READY_FOR_DETECTION clears the flag.
        this.ready.set(status.code == SdkStatusCode.IS_READY_FOR_DETECTION);
    }

    public final BaseFoodDetector getModelHolder() {
        BaseFoodDetector baseFoodDetector = this.modelHolder;
        if (baseFoodDetector != null) {
            return baseFoodDetector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelHolder");
        throw null;
    }

    /*
     * The frame analyser (app.camera.FrameAnalyzer) reads the scanner under these names: its run
     * flag is started, its in-flight task counter is pendingCount (the one releaseFrame counts
     * down), its pixel and plane buffers are scratchPixels and planeBuffers.
     */
    public final AtomicBoolean isRunning = started;
    /**
     * Field initialisers run in declaration order and started and pendingCount are declared
     * earlier, so isRunning and pendingTasks are the same objects: changing one name changes the
     * other.
     */
    public final AtomicInteger pendingTasks = pendingCount;
    /** The SDK's last status and error, logged with each analysed frame. */
    public final AtomicReference<SdkStatus> currentStatus = new AtomicReference<>();
    public final AtomicReference<Throwable> currentError = new AtomicReference<>();
    /** Who gets the analysed frames' results; null while nobody listens. */
    public final AtomicReference<FoodRecognitionListener> detectionListener = new AtomicReference<>();
    /** Which tasks run on each analysed frame. */
    public final AtomicBoolean barcodeEnabled = new AtomicBoolean(false);
    /**
     * All task flags start off; the analyser runs a task only after its flag is set.
     */
    public final AtomicBoolean ocrEnabled = new AtomicBoolean(false);
    public final AtomicBoolean visualFeaturesEnabled = new AtomicBoolean(false);
    public final AtomicBoolean captionEnabled = new AtomicBoolean(false);

    /**
     * Null until setArgbPixels stores an array; the array itself is returned, not a copy.
     */
    public final int[] getArgbPixels() {
        return scratchPixels;
    }

    public final void setArgbPixels(int[] pixels) {
        scratchPixels = pixels;
    }

    /**
     * Returns the field's own array, so slots the caller fills land in planeBuffers.
     */
    public final byte[][] getYuvBytes() {
        return planeBuffers;
    }

    /** The camera, which knows the sensor's rotation. */
    public final CameraController getRotationProvider() {
        return cameraProxy;
    }

    /** The loaded models (the holder must be set, as for getModelHolder). */
    public final BaseFoodDetector detectors() {
        return getModelHolder();
    }

    /** The analyser's name for the object-detection step: see filterDetections. */
    public final void scanBarcodes(Bitmap bitmap, Matrix frameMatrix, Matrix odMatrix, Function1 detectionCallback) {
        filterDetections(bitmap, frameMatrix, odMatrix, detectionCallback);
    }

    /** The analyser's name for the text/feature step: see processImage. */
    public final void analyzeVisualFeatures(InputImage inputImage, Function1 success, Function1 failure, boolean z, Function1 empty) {
        processImage(inputImage, success, failure, z, empty);
    }

    /*
     * The same steps under the names the SDK's single-picture detection (MultiTaskRunnable's food
     * branch) calls them by.
     */
    public final BaseFoodDetector models() {
        return getModelHolder();
    }

    /** Where results are handed back: the scanner's executor. */
    public final Executor getHandler() {
        return executor;
    }

    /**
     * Delegates to filterDetections with the same arguments.
     */
    public final void detectBarcodes(Bitmap bitmap, Matrix frameMatrix, Matrix odMatrix, Function1 detectionCallback) {
        filterDetections(bitmap, frameMatrix, odMatrix, detectionCallback);
    }

    /**
     * Delegates to processImage with the same arguments and callbacks.
     */
    public final void recognize(InputImage inputImage, Function1 success, Function1 failure, boolean z, Function1 empty) {
        processImage(inputImage, success, failure, z, empty);
    }

    /** The camera, whose sensor rotation the detection turns its result picture by. */
    public final CameraController getSettings() {
        return cameraProxy;
    }
}
