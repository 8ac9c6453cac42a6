/*
 * Loads food-recognition models through initializer actions rather than by reading files itself,
 * with two code paths picked by variant: 0 uses the "passiosecure2" names and any other value the
 * "passiosecure" ones. For each model type isValidCandidate builds a file name and hands it, with
 * the context and license configuration, to a DetectorInitializer, ModelSetupAction or
 * KnnMatcherFactory run through BaseFoodDetector.invokeSafely. The result goes straight into
 * primaryDetector, secondaryDetector or knnMatcherPrimary, and a null result counts as failure. An
 * OCR matcher is kept only when its nativeHandle isn't -1. The database file is accepted in both
 * paths, and unknown types throw IllegalArgumentException.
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

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import jr.Intrinsics;

import oz.NutritionDatabase;

import jalbevan.cache.CacheFileManager;

import vy.DatabaseFile;
import vy.FoodNetHnnEnv2Model;
import vy.FoodNetHnnModel;
import vy.FoodNetSsdModel;
import vy.OcrVectorizeModel;

public final class SecureAssetModelLoader extends BaseFoodDetector {
   /**
    * 0 selects the passiosecure2 path in both getSuffix and isValidCandidate; every other value,
    * negative ones included, selects the passiosecure path. It is fixed at construction.
    */
   public final int variant;

   public SecureAssetModelLoader(NutritionDatabase repository, CacheFileManager fileManager, int variant) {
      super(repository, fileManager);
      this.variant = variant;
      Intrinsics.n(fileManager, "fileManager");
   }

   @Override
   public final String getSuffix() {
      // Mirrors the switch in isValidCandidate, so the suffix matches the names the chosen path
      // builds; for example, variant 3 gives "passiosecure".
      switch (this.variant) {
         case 0:
            return "passiosecure2";
         default:
            return "passiosecure";
      }
   }

   @Override
   public final boolean isValidCandidate(Context context, LicenseConfiguration licenseConfiguration, FileType modelFile, int version)
           throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
      OcrVectorizeModel ocrModel = OcrVectorizeModel.INSTANCE;
      DatabaseFile databaseFile = DatabaseFile.INSTANCE;
      FoodNetHnnEnv2Model hnnEnv2Model = FoodNetHnnEnv2Model.INSTANCE;
      FoodNetHnnModel hnnModel = FoodNetHnnModel.INSTANCE;
      FoodNetSsdModel ssdModel = FoodNetSsdModel.INSTANCE;
      int variant = this.variant;
      NutritionDatabase repository = this.repository;
      // Case 0 funnels every failure into one shared return false, while the default case returns
      // false inside each branch and true at its end.
      switch (variant) {
         case 0:
            if (Intrinsics.d(modelFile, ssdModel)) {
               // Unlike the cache-based loaders, fileName here is passed into the initializer
               // action, so it reaches the loading code and not only the log messages.
               String fileName = LogUtils.buildFileName("jalbevan_FoodNet_SSD_HNN", version, "passiosecure2");
               SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
               // A null repository is logged and then falls through to the shared return false at
               // the end of case 0.
               if (repository == null) {
                  SdkLogger.error(SecureAssetModelLoader.class.getSimpleName(), "Database helper is null");
               } else {
                  Size size = new Size(360, 360);
                  // The assignment happens whatever invokeSafely yields, so a failed load replaces
                  // any earlier primaryDetector with null. The trailing 0 is the index passed for
                  // SSD in case 0; the default case passes 1.
                  if ((this.primaryDetector = (eu.Detector) BaseFoodDetector.invokeSafely(fileName,
                          new DetectorInitializer(size, context, fileName, licenseConfiguration, 0))) != null) {
                     return true;
                  }
               }
            } else if (Intrinsics.d(modelFile, hnnModel)) {
               String fileName = LogUtils.buildFileName("jalbevan_FoodNet_HNN", version, "passiosecure2");
               SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
               Intrinsics.k(repository);
               // The visual ids are read before the action runs and are handed to ModelSetupAction
               // together with the 260 by 260 size.
               List visualIds = repository.listVisualIds();
               Size size = new Size(260, 260);
               // ModelSetupAction gets 0 for HNN here and 1 for HNN ENv2 below; the default case
               // passes 2 and 3 for the same two models.
               if ((this.secondaryDetector = (eu.Detector) BaseFoodDetector.invokeSafely(fileName,
                       new ModelSetupAction(size, visualIds, context, fileName, licenseConfiguration, 0))) != null) {
                  SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(" init success", fileName));
               } else {
                  String simpleName = SecureAssetModelLoader.class.getSimpleName();
                  LogUtils.logFailure(simpleName, "JalbevanAssetCompressedSec\u2026er::class.java.simpleName", fileName, " init failed",
                          simpleName);
               }
               // Re-reads the field set above; when it is null, the code falls through to the
               // shared return false.
               if (this.secondaryDetector != null) {
                  return true;
               }
            } else if (Intrinsics.d(modelFile, hnnEnv2Model)) {
               String fileName = LogUtils.buildFileName("jalbevan_FoodNet_HNN_ENv2", version, "passiosecure2");
               SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
               Intrinsics.k(repository);
               List visualIds = repository.listVisualIds();
               Size size = new Size(260, 260);
               if ((this.secondaryDetector = (eu.Detector) BaseFoodDetector.invokeSafely(fileName,
                       new ModelSetupAction(size, visualIds, context, fileName, licenseConfiguration, 1))) != null) {
                  SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(" init success", fileName));
               } else {
                  String simpleName = SecureAssetModelLoader.class.getSimpleName();
                  LogUtils.logFailure(simpleName, "JalbevanAssetCompressedSec\u2026er::class.java.simpleName", fileName, " init failed",
                          simpleName);
               }
               if (this.secondaryDetector != null) {
                  return true;
               }
            } else {
               // In this case the database file is accepted without any repository check.
               if (Intrinsics.d(modelFile, databaseFile)) {
                  return true;
               }
               // Tested after the four model checks and the database check, so only a type
               // matching none of these five singletons throws.
               if (!Intrinsics.d(modelFile, ocrModel)) {
                  throw new IllegalArgumentException(Intrinsics.H(modelFile.getName(), "No known file type: "));
               }
               String fileName = LogUtils.buildFileName("jalbevan_ocr_vectorize", version, "passiosecure2");
               SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
               // The text recognizer is replaced before the matcher is attempted, so it is set
               // even when the matcher fails.
               textRecognizer = TextRecognizerFactory.create();
               // A null matcher is logged as an init failure and ends in the shared return false.
               if ((this.knnMatcherPrimary = (KNNMatcher) BaseFoodDetector.invokeSafely(fileName,
                       new KnnMatcherFactory(context, fileName, licenseConfiguration, 0))) == null) {
                  String simpleName = SecureAssetModelLoader.class.getSimpleName();
                  LogUtils.logFailure(simpleName, "JalbevanAssetCompressedSec\u2026er::class.java.simpleName", fileName, " init failed",
                          simpleName);
               } else {
                  int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
                  KNNMatcher matcher = this.knnMatcherPrimary;
                  Intrinsics.k(matcher);
                  // Keep the matcher only if its native handle is valid.
                  if (matcher.nativeHandle != -1L) {
                     SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(" init success", fileName));
                     return true;
                  }
                  // Dropped so that knnMatcherPrimary never keeps a -1 handle after this call; the
                  // method then returns false.
                  this.knnMatcherPrimary = null;
               }
            }
            // Shared exit for case 0: a null repository for SSD, a null detector, a null matcher
            // or a -1 handle all end here.
            return false;
         default:
            // In this case the SSD branch has no repository null check, and it logs success as
            // well as failure.
            if (Intrinsics.d(modelFile, ssdModel)) {
               String fileName = LogUtils.buildFileName("jalbevan_FoodNet_SSD_HNN", version, "passiosecure");
               SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
               Size size = new Size(360, 360);
               // As in case 0, the field is overwritten even with null and checked just below; the
               // DetectorInitializer index here is 1.
               if ((this.primaryDetector = (eu.Detector) BaseFoodDetector.invokeSafely(fileName,
                       new DetectorInitializer(size, context, fileName, licenseConfiguration, 1))) != null) {
                  SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(" init success", fileName));
               } else {
                  String simpleName = SecureAssetModelLoader.class.getSimpleName();
                  LogUtils.logFailure(simpleName, "this::class.java.simpleName", fileName, " init failed", simpleName);
               }
               if (this.primaryDetector == null) {
                  return false;
               }
            } else if (Intrinsics.d(modelFile, hnnModel)) {
               String fileName = LogUtils.buildFileName("jalbevan_FoodNet_HNN", version, "passiosecure");
               SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
               Intrinsics.k(repository);
               List visualIds = repository.listVisualIds();
               Size size = new Size(260, 260);
               if ((this.secondaryDetector = (eu.Detector) BaseFoodDetector.invokeSafely(fileName,
                       new ModelSetupAction(size, visualIds, context, fileName, licenseConfiguration, 2))) != null) {
                  SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(" init success", fileName));
               } else {
                  String simpleName = SecureAssetModelLoader.class.getSimpleName();
                  LogUtils.logFailure(simpleName, "this::class.java.simpleName", fileName, " init failed", simpleName);
               }
               // A null secondaryDetector returns false at once, while a success goes on to return
               // true at the end.
               if (this.secondaryDetector == null) {
                  return false;
               }
            } else if (!Intrinsics.d(modelFile, databaseFile)) {
               if (Intrinsics.d(modelFile, ocrModel)) {
                  String fileName = LogUtils.buildFileName("jalbevan_ocr_vectorize", version, "passiosecure");
                  SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
                  textRecognizer = TextRecognizerFactory.create();
                  // KnnMatcherFactory gets 1 here and 0 in case 0; a null result returns false
                  // right away.
                  if ((this.knnMatcherPrimary = (KNNMatcher) BaseFoodDetector.invokeSafely(fileName,
                          new KnnMatcherFactory(context, fileName, licenseConfiguration, 1))) == null) {
                     String simpleName = SecureAssetModelLoader.class.getSimpleName();
                     LogUtils.logFailure(simpleName, "this::class.java.simpleName", fileName, " init failed", simpleName);
                     return false;
                  }
                  int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
                  KNNMatcher matcher = this.knnMatcherPrimary;
                  Intrinsics.k(matcher);
                  // Keep the matcher only if its native handle is valid.
                  if (matcher.nativeHandle == -1L) {
                     // Cleared so that a -1 handle never stays in knnMatcherPrimary; the null
                     // check just below then returns false.
                     this.knnMatcherPrimary = null;
                  } else {
                     SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(" init success", fileName));
                  }
                  if (this.knnMatcherPrimary == null) {
                     return false;
                  }
               } else {
                  // In this case HNN ENv2 is tested last, after OCR; any type that matches none of
                  // the checks throws here.
                  if (!Intrinsics.d(modelFile, hnnEnv2Model)) {
                     throw new IllegalArgumentException(Intrinsics.H(modelFile.getName(), "No known file type: "));
                  }
                  String fileName = LogUtils.buildFileName("jalbevan_FoodNet_HNN_ENv2", version, "passiosecure");
                  SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
                  Intrinsics.k(repository);
                  List visualIds = repository.listVisualIds();
                  Size size = new Size(260, 260);
                  if ((this.secondaryDetector = (eu.Detector) BaseFoodDetector.invokeSafely(fileName,
                          new ModelSetupAction(size, visualIds, context, fileName, licenseConfiguration, 3))) != null) {
                     SdkLogger.info(SecureAssetModelLoader.class.getSimpleName(), Intrinsics.H(" init success", fileName));
                  } else {
                     String simpleName = SecureAssetModelLoader.class.getSimpleName();
                     LogUtils.logFailure(simpleName, "this::class.java.simpleName", fileName, " init failed", simpleName);
                  }
                  if (this.secondaryDetector == null) {
                     return false;
                  }
               }
               // Reached after a successful OCR or HNN ENv2 load.
               return true;
            }
            // Reached after an SSD or HNN success, and for the database file.
            return true;
      }
   }
}
