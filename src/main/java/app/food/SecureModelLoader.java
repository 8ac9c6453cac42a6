/*
 * Loads encrypted model files the same way as the plain loader, decrypting each with the keyId and
 * keySecret from the license configuration's database spec. The SSD file fills primaryDetector at
 * 360x360, the HNN and ENv2 files fill secondaryDetector at 260x260 with repository labels, and
 * the OCR vector file yields a KNN matcher and text recognizer. The matcher is kept only when its
 * native handle was created. Decryption and padding errors pass to the caller as exceptions, while
 * a missing repository or cache file gives false.
 */
package app.food;

import ai.jalbevan.passiosdk.core.ocr.KNNMatcher;

import app.core.TextRecognizerFactory;
import app.core.LogUtils;
import app.util.SdkLogger;

import android.content.Context;
import android.util.Size;

import types.FileType;

import inference.Detector;

import factories.DatabaseSpec;
import factories.LicenseConfiguration;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import oz.NutritionDatabase;

import jalbevan.cache.CacheFileManager;

import detectors.HnnDetector;
import detectors.SsdDetector;

import filetypes.EnV2FileType;
import filetypes.HnnFileType;
import filetypes.OcrVectorFileType;
import filetypes.SsdHnnFileType;
import filetypes.UnknownFileType;

public final class SecureModelLoader extends BaseFoodDetector {

    public SecureModelLoader(NutritionDatabase helper, CacheFileManager fileManager) {
        super(helper, fileManager);
        jr.a_2.n(fileManager, "fileManager");
    }

    /**
     * The crypto exceptions in this list come from loadSecure and the keyed KNNMatcher constructor
     * and reach the caller unchanged.
     */
    @Override
    public final boolean isValidCandidate(Context context, LicenseConfiguration licenseConfiguration, FileType fileType, int orientation) throws IOException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        // Read before any branch runs, so a null licenseConfiguration throws for every file type,
        // UnknownFileType included.
        DatabaseSpec databaseSpec = licenseConfiguration.databaseSpec;
        if (jr.a_2.d(fileType, SsdHnnFileType.instance)) {
            String logBase = LogUtils.modelName("jalbevan_FoodNet_SSD_HNN", orientation, "passiosecure");
            SdkLogger.debug(SecureModelLoader.class.getSimpleName(), jr.a_2.H(logBase, "Initializing "));
            // Required here too, although the SSD detector takes no labels.
            if (repository == null) {
                SdkLogger.error(SecureModelLoader.class.getSimpleName(), "Database helper is null");
                return false;
            }
            File modelFile = CacheFileManager.findCacheFile(fileManager, context, SsdHnnFileType.instance, null, 4);
            if (modelFile == null) {
                LogUtils.logMissing(SecureModelLoader.class.getSimpleName(), "this::class.java.simpleName", logBase, " file doesn't exist", SecureModelLoader.class.getSimpleName());
                return false;
            }
            // Must match the 360x360 bitmap FoodScanner draws frames into for primaryDetector.
            Size inputSize = new Size(360, 360);
            Detector detector = new SsdDetector(inputSize);
            // The model is decrypted with the spec's key pair; the detector is stored only if this
            // returns normally.
            detector.loadSecure(modelFile, databaseSpec.keyId, databaseSpec.keySecret);
            primaryDetector = detector;
        } else if (jr.a_2.d(fileType, HnnFileType.instance)) {
            String logBase = LogUtils.modelName("jalbevan_FoodNet_HNN", orientation, "passiosecure");
            SdkLogger.debug(SecureModelLoader.class.getSimpleName(), jr.a_2.H(logBase, "Initializing "));
            if (repository == null) {
                SdkLogger.error(SecureModelLoader.class.getSimpleName(), "Database helper is null");
                return false;
            }
            File modelFile = CacheFileManager.findCacheFile(fileManager, context, HnnFileType.instance, null, 4);
            if (modelFile == null) {
                LogUtils.logMissing(SecureModelLoader.class.getSimpleName(), "this::class.java.simpleName", logBase, " file doesn't exist", SecureModelLoader.class.getSimpleName());
                return false;
            }
            List labels = repository.listVisualIds();
            Size inputSize = new Size(260, 260);
            // The first argument is true here and false in the ENv2 branch; both branches write
            // secondaryDetector, so the last one loaded is kept.
            Detector detector = new HnnDetector(true, inputSize, labels);
            detector.loadSecure(modelFile, databaseSpec.keyId, databaseSpec.keySecret);
            secondaryDetector = detector;
        } else if (jr.a_2.d(fileType, EnV2FileType.instance)) {
            String logBase = LogUtils.modelName("jalbevan_FoodNet_HNN_ENv2", orientation, "passiosecure");
            SdkLogger.debug(SecureModelLoader.class.getSimpleName(), jr.a_2.H(logBase, "Initializing "));
            if (repository == null) {
                SdkLogger.error(SecureModelLoader.class.getSimpleName(), "Database helper is null");
                return false;
            }
            File modelFile = CacheFileManager.findCacheFile(fileManager, context, EnV2FileType.instance, null, 4);
            if (modelFile == null) {
                LogUtils.logMissing(SecureModelLoader.class.getSimpleName(), "this::class.java.simpleName", logBase, " file doesn't exist", SecureModelLoader.class.getSimpleName());
                return false;
            }
            // Label order comes from the repository as-is, the same list the HNN branch uses.
            List labels = repository.listVisualIds();
            Size inputSize = new Size(260, 260);
            Detector detector = new HnnDetector(false, inputSize, labels);
            detector.loadSecure(modelFile, databaseSpec.keyId, databaseSpec.keySecret);
            secondaryDetector = detector;
        } else if (jr.a_2.d(fileType, OcrVectorFileType.instance)) {
            String logBase = LogUtils.modelName("jalbevan_ocr_vectorize", orientation, "passiosecure");
            SdkLogger.debug(SecureModelLoader.class.getSimpleName(), jr.a_2.H(logBase, "Initializing "));
            // No repository check: the OCR model loads without the database.
            File modelFile = CacheFileManager.findCacheFile(fileManager, context, OcrVectorFileType.instance, null, 4);
            if (modelFile == null) {
                LogUtils.logMissing(SecureModelLoader.class.getSimpleName(), "this::class.java.simpleName", logBase, " file doesn't exist", SecureModelLoader.class.getSimpleName());
                return false;
            } else {
                // Created before the matcher is checked, so it stays set even when the matcher is
                // dropped.
                textRecognizer = TextRecognizerFactory.create();
                KNNMatcher matcher = new KNNMatcher(modelFile, databaseSpec.keyId, databaseSpec.keySecret);
                // A nativeHandle of -1 marks a failed native load. knnMatcherPrimary is then null,
                // so processImage takes its empty-result path, while this method still returns
                // true.
                boolean success = matcher.nativeHandle != -1;
                knnMatcherPrimary = success ? matcher : null;
                if (success) {
                    int displayHeight = context.getResources().getDisplayMetrics().heightPixels;
                }
            }
        } else if (!jr.a_2.d(fileType, UnknownFileType.instance)) {
            // Unlisted file types throw instead of returning false.
            throw new IllegalArgumentException(jr.a_2.H(fileType.getName(), "No known file type: "));
        } else {
            // UnknownFileType loads no file and reports only whether a repository exists.
            return repository != null;
        }
        return true;
    }

    @Override
    public final String getSuffix() {
        return "passiosecure";
    }
}
