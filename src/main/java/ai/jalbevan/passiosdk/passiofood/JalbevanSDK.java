/*
 * Defines the SDK's public operations, including configuration, camera control, food detection and
 * lookups, and hands out one shared implementation. The static getInstance forwards to
 * Companion.getInstance, which creates a JalbevanSdkImpl on first use and returns the same object
 * afterwards. The shared instance lives in a static field, so every Companion object, both the
 * Companion field and $$INSTANCE, returns the same implementation.
 */
package ai.jalbevan.passiosdk.passiofood;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.annotation.Keep;

import app.camera.CameraConfigurator;
import app.camera.CameraViewProvider;

import status.PassioConfiguration;

import detection.DetectionConfig;
import detection.FoodRecognitionListener;
import detection.PassioStatusListener;

import food.JalbevanAttributes;
import food.JalbevanIdType;

import kotlin.Pair;

import icons.IconSize;

import app.camera4.JalbevanSdkImpl;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Keep
public interface JalbevanSDK {
    /**
     * Repeated in Companion with the same value; the two must change together to stay consistent.
     */
    public static final String BKG_JALBEVAN_ID = "BKG0001";
    Companion Companion = new Companion();

    @Keep
    public static final class Companion {
        /**
         * name() yields the enum constant's declared name, so these are "barcode" and
         * "packagedFoodCode", fixed when Companion is initialized.
         */
        private static final String BARCODE_PREFIX = JalbevanIdType.barcode.name();
        private static final String PACKAGED_FOOD_PREFIX = JalbevanIdType.packagedFoodCode.name();
        public static final String BKG_JALBEVAN_ID = "BKG0001";
        /**
         * Public and settable, so it can be replaced outside getInstance; getInstance only fills
         * it when it is null.
         */
        public static JalbevanSDK internalInstance = null;
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public static void getInstance$annotations() {
        }

        /**
         * Lazily creates the shared instance; creation is synchronized on the Companion class.
         */
        public final JalbevanSDK getInstance() {
            JalbevanSDK jalbevanSDK;
            // Holding the lock across both the check and the creation means concurrent first
            // callers still get a single implementation.
            synchronized (Companion.class) {
                if (internalInstance == null) {
                    internalInstance = new JalbevanSdkImpl();
                }
                jalbevanSDK = internalInstance;
            }
            // Cannot fail after the locked block, which always leaves the field non-null.
            Intrinsics.checkNotNull(jalbevanSDK);
            return jalbevanSDK;
        }

        public final String getBARCODE_PREFIX() {
            return BARCODE_PREFIX;
        }

        public final String getPACKAGED_FOOD_PREFIX() {
            return PACKAGED_FOOD_PREFIX;
        }

        public final float minimumConfidence() {
            // A fixed threshold of 0.33, the same on every call.
            return 0.33f;
        }
    }

    void configure(PassioConfiguration jalbevanConfiguration, Function1 function1);

    /**
     * Overload that takes a Context and a string plus two callbacks instead of a
     * PassioConfiguration object.
     */
    void configure(Context context, String str, Function1 function1, Function0 noArgFunction);

    boolean detectFoodIn(Bitmap bitmap, DetectionConfig detectionConfig, Function1 function1);

    void enableFlashlight(boolean z);

    void fetchIconFor(Context context, String str, IconSize iconSize, Function1 function1);

    void fetchJalbevanIDAttributesForBarcode(String str, Function1 function1);

    void fetchJalbevanIDAttributesForPackagedFood(String str, Function1 function1);

    boolean isSDKReady();

    List<String> lookupAllDescendantsFor(String str);

    Pair lookupIconFor(Context context, String str, IconSize iconSize, JalbevanIdType jalbevanIdType);

    String lookupNameFor(String str);

    JalbevanAttributes lookupJalbevanAttributesFor(String str);

    JalbevanAttributes lookupJalbevanAttributesForName(String str);

    void runFrameEvery(long j);

    void searchForFood(String str, Function1 function1);

    void setJalbevanStatusListener(PassioStatusListener jalbevanStatusListener);

    void shutDownJalbevanSDK();

    RectF boundingBoxToViewTransform(RectF rectF, int i, int i2, int i3, boolean z);

    /**
     * Two startCamera overloads: one with two ints and a flag, one with a CameraConfigurator.
     */
    void startCamera(CameraViewProvider cameraViewProvider, int i, int i2, boolean z);

    void startCamera(CameraViewProvider cameraViewProvider, CameraConfigurator cameraConfigurator);

    boolean startFoodDetection(FoodRecognitionListener foodRecognitionListener, DetectionConfig detectionConfig);

    void stopCamera();

    boolean stopFoodDetection();

    public static JalbevanSDK getInstance() {
        return Companion.getInstance();
    }
}
