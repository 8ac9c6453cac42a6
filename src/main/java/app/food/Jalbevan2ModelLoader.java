/*
 * Loads one food-recognition model per call into the detector and matcher fields inherited from
 * BaseFoodDetector, reading each model from a file that CacheFileManager finds in the cache.
 * isValidCandidate branches on modelFile. The SSD model becomes primaryDetector, and the HNN ENv2
 * model becomes secondaryDetector built with the repository's visual ids. The OCR model sets
 * textRecognizer and knnMatcherPrimary, and the search model sets knnMatcherSecondary. A missing
 * repository or cache file is logged and reported as false, while the plain HNN model and
 * unrecognised types throw.
 */
package app.food;

import ai.jalbevan.passiosdk.core.ocr.KNNMatcher;

import app.util.SdkLogger;

import app.core.LogUtils;
import app.core.TextRecognizerFactory;

import android.content.Context;
import android.util.Size;

import types.FileType;

import factories.LicenseConfiguration;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import jr.Intrinsics;

import kr.AssetFiles;

import oz.NutritionDatabase;

import org.tensorflow.lite.Interpreter;

import jalbevan.cache.CacheFileManager;

import vy.DatabaseFile;
import vy.FoodNetHnnEnv2Model;
import vy.FoodNetHnnModel;
import vy.FoodNetSsdModel;
import vy.OcrVectorizeModel;
import vy.SearchVectorizeModel;

public final class Jalbevan2ModelLoader extends BaseFoodDetector {
   public Jalbevan2ModelLoader(NutritionDatabase repository, CacheFileManager fileManager) {
      super(repository, fileManager);
      Intrinsics.n(fileManager, "fileManager");
   }

   /**
    * The same "jalbevan2" suffix is passed to LogUtils.buildFileName in every branch below, so log
    * messages name files with it.
    */
   @Override
   public final String getSuffix() {
      return "jalbevan2";
   }

   /**
    * Returns true when the requested model is loaded or, for the database file, when a repository
    * is present. Each call fills at most one detector or matcher field, so loading both detectors
    * takes one call per model file.
    */
   @Override
   public final boolean isValidCandidate(Context context, LicenseConfiguration licenseConfiguration, FileType modelFile, int version)
           throws IOException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
      FoodNetSsdModel ssdModel = FoodNetSsdModel.INSTANCE;
      boolean isSsd = Intrinsics.d(modelFile, ssdModel);
      CacheFileManager fileManager = this.fileManager;
      NutritionDatabase repository = this.repository;
      if (isSsd) {
         // Here fileName only feeds log messages; the model itself is located by type through the
         // cache lookup below.
         String fileName = LogUtils.buildFileName("jalbevan_FoodNet_SSD_HNN", version, "jalbevan2");
         SdkLogger.info(Jalbevan2ModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
         // The SSD model is loaded only when a repository exists, even though this branch reads
         // nothing from it.
         if (repository == null) {
            SdkLogger.error(Jalbevan2ModelLoader.class.getSimpleName(), "Database helper is null");
            return false;
         }
         // A null result means no cached file was found for this model type; the failure is logged
         // and false is returned instead of throwing.
         File file = CacheFileManager.findCacheFile$default(fileManager, context, ssdModel, null, 12);
         if (file == null) {
            String simpleName = Jalbevan2ModelLoader.class.getSimpleName();
            LogUtils.logFailure(simpleName, "this::class.java.simpleName", fileName, " file doesn't exist", simpleName);
            return false;
         }
         // The SSD detector is built for a 360 by 360 input; the HNN ENv2 detector below uses 260
         // by 260.
         Size size = new Size(360, 360);
         eu.Detector detector = new tz.SizedTfliteDetector(size);
         // Read the model file into a buffer and build the interpreter from it.
         ByteBuffer buffer = AssetFiles.toByteBuffer(file);
         ((Buffer) buffer).rewind();
         // The buffer has just been rewound, so the Interpreter built next reads the model from
         // position zero.
         detector.setModelBuffer(buffer);
         detector.interpreter = new Interpreter(buffer, detector.createOptions());
         // Assigned only after the Interpreter is built, so an exception from its constructor
         // leaves the previous primaryDetector in place.
         this.primaryDetector = detector;
      } else {
         FoodNetHnnEnv2Model hnnEnv2Model = FoodNetHnnEnv2Model.INSTANCE;
         if (Intrinsics.d(modelFile, hnnEnv2Model)) {
            String fileName = LogUtils.buildFileName("jalbevan_FoodNet_HNN_ENv2", version, "jalbevan2");
            SdkLogger.info(Jalbevan2ModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
            if (repository == null) {
               SdkLogger.error(Jalbevan2ModelLoader.class.getSimpleName(), "Database helper is null");
               return false;
            }
            File file = CacheFileManager.findCacheFile$default(fileManager, context, hnnEnv2Model, null, 4);
            if (file == null) {
               String simpleName = Jalbevan2ModelLoader.class.getSimpleName();
               LogUtils.logFailure(simpleName, "this::class.java.simpleName", fileName, " file doesn't exist", simpleName);
               return false;
            }
            // The repository's visual ids go into the detector, which is why this branch needs a
            // non-null repository.
            List visualIds = repository.listVisualIds();
            Size size = new Size(260, 260);
            eu.Detector detector = new tz.ListTfliteDetector(false, size, visualIds);
            ByteBuffer buffer = AssetFiles.toByteBuffer(file);
            ((Buffer) buffer).rewind();
            detector.setModelBuffer(buffer);
            detector.interpreter = new Interpreter(buffer, detector.createOptions());
            // Stored as secondaryDetector while the SSD branch fills primaryDetector, so loading
            // both takes two separate calls.
            this.secondaryDetector = detector;
         } else {
            if (Intrinsics.d(modelFile, FoodNetHnnModel.INSTANCE)) {
               // The plain HNN model is rejected with an exception rather than false, and no cache
               // lookup happens for it.
               throw new IllegalStateException("jalbevan_FoodNet_HNN not supported as jalbevan2 model");
            }
            OcrVectorizeModel ocrModel = OcrVectorizeModel.INSTANCE;
            if (Intrinsics.d(modelFile, ocrModel)) {
               String fileName = LogUtils.buildFileName("jalbevan_ocr_vectorize", version, "jalbevan2");
               SdkLogger.info(Jalbevan2ModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
               File file = CacheFileManager.findCacheFile$default(fileManager, context, ocrModel, null, 12);
               if (file == null) {
                  String simpleName = Jalbevan2ModelLoader.class.getSimpleName();
                  LogUtils.logFailure(simpleName, "this::class.java.simpleName", fileName, " file doesn't exist", simpleName);
                  return false;
               }
               // A fresh text recognizer is assigned before the matcher is built, so it stays set
               // even if the KNNMatcher constructor throws.
               textRecognizer = TextRecognizerFactory.create();
               // Unlike the detectors, the matcher is built straight from the cached File, without
               // a ByteBuffer or Interpreter.
               this.knnMatcherPrimary = new KNNMatcher(file);
               int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
            } else {
               SearchVectorizeModel searchModel = SearchVectorizeModel.INSTANCE;
               // Anything that isn't the search model ends here. The database file is accepted
               // exactly when a repository exists (a null repository gives false), and every other
               // type throws IllegalArgumentException.
               if (!Intrinsics.d(modelFile, searchModel)) {
                  if (!Intrinsics.d(modelFile, DatabaseFile.INSTANCE)) {
                     throw new IllegalArgumentException(Intrinsics.H(modelFile.getName(), "No known file type: "));
                  }
                  return repository != null;
               }
               String fileName = LogUtils.buildFileName("jalbevan_search_vectorize", version, "jalbevan2");
               SdkLogger.info(Jalbevan2ModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
               File file = CacheFileManager.findCacheFile$default(fileManager, context, searchModel, null, 12);
               if (file == null) {
                  String simpleName = Jalbevan2ModelLoader.class.getSimpleName();
                  LogUtils.logFailure(simpleName, "this::class.java.simpleName", fileName, " file doesn't exist", simpleName);
                  return false;
               }
               // The search model fills knnMatcherSecondary and the OCR model knnMatcherPrimary;
               // no repository check precedes either.
               this.knnMatcherSecondary = new KNNMatcher(file);
            }
         }
      }
      // Reached after each successful load; every failure path has already returned false or
      // thrown.
      return true;
   }
}
