/*
 * Loads food-recognition models from files in the app's assets instead of the cache. For each
 * model type, isValidCandidate builds asset names with AssetNames.listOf, asks
 * CacheFileManager.findAssetFiles for matches, and goes on only when exactly one is found. The SSD
 * model is loaded into primaryDetector, and the OCR model sets textRecognizer and
 * knnMatcherPrimary. The HNN ENv2 model is built through BaseFoodDetector.invokeSafely into
 * secondaryDetector. The database file is accepted exactly when a repository exists, and any other
 * type, the plain HNN model included, throws IllegalArgumentException.
 */
package app.food;

import ai.jalbevan.passiosdk.core.ocr.KNNMatcher;

import app.util.AssetNames;
import app.util.SdkLogger;

import app.core.LogUtils;
import app.core.TextRecognizerFactory;

import android.content.Context;
import android.util.Size;

import types.FileType;

import factories.LicenseConfiguration;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import jr.Intrinsics;

import oz.NutritionDatabase;

import jalbevan.cache.CacheFileManager;

import vy.DatabaseFile;
import vy.FoodNetHnnEnv2Model;
import vy.FoodNetSsdModel;
import vy.OcrVectorizeModel;

import w0.ModelInitializer;

public final class TfliteModelLoader extends BaseFoodDetector {
   public TfliteModelLoader(NutritionDatabase repository, CacheFileManager fileManager) {
      super(repository, fileManager);
      Intrinsics.n(fileManager, "fileManager");
   }

   @Override
   public final String getSuffix() {
      // Matches the "tflite" suffix that each branch passes to LogUtils.buildFileName.
      return "tflite";
   }

   @Override
   public final boolean isValidCandidate(Context context, LicenseConfiguration licenseConfiguration, FileType modelFile, int version)
           throws IOException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
      FoodNetSsdModel ssdModel = FoodNetSsdModel.INSTANCE;
      boolean isSsd = Intrinsics.d(modelFile, ssdModel);
      CacheFileManager fileManager = this.fileManager;
      NutritionDatabase repository = this.repository;
      // The SSD and HNN ENv2 branches require a repository and log its absence; the OCR branch
      // doesn't check for one.
      if (isSsd) {
         String fileName = LogUtils.buildFileName("jalbevan_FoodNet_SSD_HNN", version, "tflite");
         SdkLogger.info(TfliteModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
         if (repository == null) {
            SdkLogger.error(TfliteModelLoader.class.getSimpleName(), "Database helper is null");
            return false;
         }
         List names = AssetNames.listOf(ssdModel);
         fileManager.getClass();
         // Returns the asset paths matching the names; only the count and the first entry are used
         // below.
         ArrayList assetFiles = CacheFileManager.findAssetFiles(context, names);
         // No match at all is logged and reported as false.
         if (assetFiles.isEmpty()) {
            SdkLogger.error(TfliteModelLoader.class.getSimpleName(), "Couldn't find file " + fileName + " in assets");
            return false;
         }
         // Several matches are refused rather than picked from, so two alternatives give false and
         // only a single match goes on.
         if (assetFiles.size() > 1) {
            String simpleName = TfliteModelLoader.class.getSimpleName();
            LogUtils.logFailure(simpleName, "this::class.java.simpleName", "More than one alternative for ", fileName, simpleName);
            return false;
         }
         String assetPath = (String) assetFiles.get(0);
         Size size = new Size(360, 360);
         eu.Detector detector = new tz.SizedTfliteDetector(size);
         // The detector loads from the asset path itself, unlike the cache-based loader, which
         // builds an Interpreter from a ByteBuffer.
         detector.load(context, assetPath);
         // Assigned after load returns, so an exception from load leaves the earlier
         // primaryDetector in place.
         this.primaryDetector = detector;
      } else {
         FoodNetHnnEnv2Model hnnEnv2Model = FoodNetHnnEnv2Model.INSTANCE;
         if (!Intrinsics.d(modelFile, hnnEnv2Model)) {
            OcrVectorizeModel ocrModel = OcrVectorizeModel.INSTANCE;
            if (Intrinsics.d(modelFile, ocrModel)) {
               String fileName = LogUtils.buildFileName("jalbevan_ocr_vectorize", version, "tflite");
               SdkLogger.info(TfliteModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
               List names = AssetNames.listOf(ocrModel);
               fileManager.getClass();
               ArrayList assetFiles = CacheFileManager.findAssetFiles(context, names);
               if (assetFiles.isEmpty()) {
                  SdkLogger.error(TfliteModelLoader.class.getSimpleName(), "Couldn't find file " + fileName + " in assets");
                  return false;
               }
               if (assetFiles.size() > 1) {
                  String simpleName = TfliteModelLoader.class.getSimpleName();
                  LogUtils.logFailure(simpleName, "this::class.java.simpleName", "More than one alternative for ", fileName,
                          simpleName);
                  return false;
               }
               String assetPath = (String) assetFiles.get(0);
               // The text recognizer is replaced before the matcher is created, so it is set even
               // if the KNNMatcher constructor throws.
               textRecognizer = TextRecognizerFactory.create();
               // This KNNMatcher constructor takes the context and the asset path rather than a
               // File.
               this.knnMatcherPrimary = new KNNMatcher(context, assetPath);
               int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
               return true;
            }
            // Reached by every type other than SSD, HNN ENv2 and OCR: the database file returns
            // whether a repository exists, and the rest throw.
            if (!Intrinsics.d(modelFile, DatabaseFile.INSTANCE)) {
               throw new IllegalArgumentException(Intrinsics.H(modelFile.getName(), "No known file type: "));
            }
            return repository != null;
         }
         String fileName = LogUtils.buildFileName("jalbevan_FoodNet_HNN_ENv2", version, "tflite");
         SdkLogger.info(TfliteModelLoader.class.getSimpleName(), Intrinsics.H(fileName, "Initializing "));
         if (repository == null) {
            SdkLogger.error(TfliteModelLoader.class.getSimpleName(), "Database helper is null");
            return false;
         }
         List names = AssetNames.listOf(hnnEnv2Model);
         fileManager.getClass();
         ArrayList assetFiles = CacheFileManager.findAssetFiles(context, names);
         if (assetFiles.isEmpty()) {
            SdkLogger.error(TfliteModelLoader.class.getSimpleName(), "Couldn't find file " + fileName + " in assets");
            return false;
         }
         if (assetFiles.size() > 1) {
            String simpleName = TfliteModelLoader.class.getSimpleName();
            LogUtils.logFailure(simpleName, "this::class.java.simpleName", "More than one alternative for ", fileName, simpleName);
            return false;
         }
         String assetPath = (String) assetFiles.get(0);
         // The visual ids are read only after the asset lookup succeeds, and the repository was
         // already checked for null above.
         List visualIds = repository.listVisualIds();
         Size size = new Size(260, 260);
         // Whatever invokeSafely yields, null included, is stored, and the method still returns
         // true. ModelInitializer receives the asset path and the index 4, not fileName.
         this.secondaryDetector = (eu.Detector) BaseFoodDetector.invokeSafely(fileName,
                 new ModelInitializer(size, visualIds, context, assetPath, 4));
      }
      return true;
   }
}
