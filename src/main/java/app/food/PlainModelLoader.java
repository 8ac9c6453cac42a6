/*
 * Loads unencrypted model files from the cache into the detector slots inherited from
 * BaseFoodDetector, one file type per call. The SSD file goes to primaryDetector at 360x360, the
 * HNN and ENv2 files to secondaryDetector at 260x260 with label lists from the repository, and the
 * OCR vector file to a KNN matcher plus a text recognizer. A call returns false when the
 * repository is missing (for detector types) or the file is not cached, and true after a model
 * loads. Because HNN and ENv2 write the same slot, whichever loads last is kept.
 */
package app.food;

import ai.jalbevan.passiosdk.core.ocr.KNNMatcher;

import app.core.TextRecognizerFactory;
import app.util.SdkLogger;
import app.core.LogUtils;

import android.content.Context;
import android.util.Size;

import types.FileType;

import inference.Detector;

import factories.LicenseConfiguration;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import oz.NutritionDatabase;

import jalbevan.cache.CacheFileManager;

import detectors.HnnDetector;
import detectors.SsdDetector;

import filetypes.EnV2FileType;
import filetypes.HnnFileType;
import filetypes.OcrVectorFileType;
import filetypes.SsdHnnFileType;
import filetypes.UnknownFileType;

// Loader for models without encryption
public final class PlainModelLoader extends BaseFoodDetector {

    public PlainModelLoader(NutritionDatabase helper, CacheFileManager fileManager) {
        super(helper, fileManager);
        jr.a_2.n(fileManager, "fileManager");
    }

    /**
     * The exceptions declared here come from file reading and model loading and are passed on to
     * the caller; only a missing repository or file is reported as false.
     */
    @Override
    public final boolean isValidCandidate(Context context, LicenseConfiguration licenseConfiguration, FileType fileType, int orientation) throws IOException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        if (jr.a_2.d(fileType, SsdHnnFileType.instance)) {
            String logBase = LogUtils.modelName("jalbevan_FoodNet_SSD_HNN", orientation, "jalbevan");
            SdkLogger.debug(PlainModelLoader.class.getSimpleName(), jr.a_2.H(logBase, "Initializing "));
            // Checked even in the SSD branch, which reads no labels, so a missing database blocks
            // every detector type.
            if (repository == null) {
                SdkLogger.error(PlainModelLoader.class.getSimpleName(), "Database helper is null");
                return false;
            }
            File modelFile = CacheFileManager.findCacheFile(fileManager, context, SsdHnnFileType.instance, null, 12);
            if (modelFile == null) {
                LogUtils.logMissing(PlainModelLoader.class.getSimpleName(), "this::class.java.simpleName", logBase, " file doesn't exist", PlainModelLoader.class.getSimpleName());
                return false;
            }
            // Must match FoodScanner.overlayBitmap, which is drawn at 360x360 and passed directly
            // to primaryDetector.detect.
            Size inputSize = new Size(360, 360);
            Detector detector = new SsdDetector(inputSize);
            detector.load(modelFile);
            // Assigned only after load returns, so if load throws, the previous detector stays in
            // place.
            primaryDetector = detector;
        } else if (jr.a_2.d(fileType, EnV2FileType.instance)) {
            String logBase = LogUtils.modelName("jalbevan_FoodNet_HNN_ENv2", orientation, "jalbevan");
            SdkLogger.debug(PlainModelLoader.class.getSimpleName(), jr.a_2.H(logBase, "Initializing "));
            if (repository == null) {
                SdkLogger.error(PlainModelLoader.class.getSimpleName(), "Database helper is null");
                return false;
            }
            File modelFile = CacheFileManager.findCacheFile(fileManager, context, EnV2FileType.instance, null, 4);
            if (modelFile == null) {
                LogUtils.logMissing(PlainModelLoader.class.getSimpleName(), "this::class.java.simpleName", logBase, " file doesn't exist", PlainModelLoader.class.getSimpleName());
                return false;
            }
            // The repository's visual ids become the label list of the HNN classifier.
            List labels = repository.listVisualIds();
            Size inputSize = new Size(260, 260);
            // The ENv2 and HNN branches differ only in this first constructor argument (false
            // here, true for HNN).
            Detector detector = new HnnDetector(false, inputSize, labels);
            detector.load(modelFile);
            secondaryDetector = detector;
        } else if (jr.a_2.d(fileType, HnnFileType.instance)) {
            String logBase = LogUtils.modelName("jalbevan_FoodNet_HNN", orientation, "jalbevan");
            SdkLogger.debug(PlainModelLoader.class.getSimpleName(), jr.a_2.H(logBase, "Initializing "));
            if (repository == null) {
                SdkLogger.error(PlainModelLoader.class.getSimpleName(), "Database helper is null");
                return false;
            }
            File modelFile = CacheFileManager.findCacheFile(fileManager, context, HnnFileType.instance, null, 4);
            if (modelFile == null) {
                LogUtils.logMissing(PlainModelLoader.class.getSimpleName(), "this::class.java.simpleName", logBase, " file doesn't exist", PlainModelLoader.class.getSimpleName());
                return false;
            }
            List labels = repository.listVisualIds();
            Size inputSize = new Size(260, 260);
            Detector detector = new HnnDetector(true, inputSize, labels);
            detector.load(modelFile);
            secondaryDetector = detector;
        } else if (jr.a_2.d(fileType, OcrVectorFileType.instance)) {
            String logBase = LogUtils.modelName("jalbevan_ocr_vectorize", orientation, "jalbevan");
            SdkLogger.debug(PlainModelLoader.class.getSimpleName(), jr.a_2.H(logBase, "Initializing "));
            // The OCR branch needs no repository, so it can load when the database is absent.
            File modelFile = CacheFileManager.findCacheFile(fileManager, context, OcrVectorFileType.instance, null, 12);
            if (modelFile == null) {
                LogUtils.logMissing(PlainModelLoader.class.getSimpleName(), "this::class.java.simpleName", logBase, " file doesn't exist", PlainModelLoader.class.getSimpleName());
                return false;
            } else {
                // processImage checks knnMatcherPrimary before it uses textRecognizer, so the two
                // are set together here.
                textRecognizer = TextRecognizerFactory.create();
                knnMatcherPrimary = new KNNMatcher(modelFile);
                int displayHeight = context.getResources().getDisplayMetrics().heightPixels;
            }
        } else if (!jr.a_2.d(fileType, UnknownFileType.instance)) {
            // A file type matching none of the listed singletons throws rather than returning
            // false.
            throw new IllegalArgumentException(jr.a_2.H(fileType.getName(), "No known file type: "));
        } else {
            // UnknownFileType loads nothing; the result reports only whether a repository is
            // present.
            return repository != null;
        }
        return true;
    }

    @Override
    public final String getSuffix() {
        return "jalbevan";
    }
}
