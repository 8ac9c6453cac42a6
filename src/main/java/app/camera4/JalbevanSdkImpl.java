/*
 * Implements the SDK's public interface on Android: it configures the SDK, loads the nutrition
 * database and recognition models, publishes status, and serves camera control, food detection,
 * lookups and icons. Configuration checks the developer key and derives an install ID. It then
 * creates the local stores and registers the event router's listener before handing further setup
 * to a single-thread executor. The current status lives in an atomic reference that is replaced on
 * each publish, and the lookup methods return null until its mode is ready for detection. The
 * database and the recognizer's model loader are replaced each time prepareModels or
 * reloadDatabase runs, and many API methods first queue an ApiCallTask on the same executor.
 */
package app.camera4;

import ai.jalbevan.passiosdk.core.download.JalbevanDownloadService;
import ai.jalbevan.passiosdk.core.os.NativeUtils;
import ai.jalbevan.passiosdk.core.utils.ImageUtils;
import ai.jalbevan.passiosdk.passiofood.JalbevanSDK;

import adapters.StatusCallbackAdapter;

import analytics.Analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import androidx.camera.core.impl.w_2;
import androidx.fragment.app.x_2;

import barcode.BarcodeClient;

import app.camera.CameraConfigurator;
import app.camera.CameraController;
import camera.CameraHost;
import app.camera.CameraViewProvider;

import capture.CaptureCamera;

import catalog.ModelCatalog;

import com.google.firebase.messaging.t_2;
import com.mdstelehealth.provider.R;

import compat.ContextExecutors;

import config.Availability;
import factories.DatabaseSpec;
import config.ModelSpec;
import config.ResponseCallback;
import config.SessionStore;

import oz.NutritionDatabase;

import detection.DetectionConfig;
import detection.FoodRecognitionListener;
import detection.PassioStatusListener;

import device.DevicePreferences;

import food.AttributeItem;
import entities.EntityType;
import entities.FallbackIcon;
import food.JalbevanAttributes;

import eventbus.EventHub;

import events.EventType;

import factory.StatusFactory;

import fileutil.FileUtils;

import frames.FrameTask;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.functions.Function1;

import helpers.IconBitmaps;
import helpers.Logger;

import host.SdkHost;

import icons.IconSize;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import jobs.DownloadJob;

import listeners.PassioEventListener;

import metadata.LabelIconCache;

import modeldefs.ModelDefinitions;

import models.TfModel;

import network.ImageRequest;
import network.NutritionLoader;

import org.json.JSONException;
import org.json.JSONObject;

import app.food.TfliteModelLoader;
import app.food.SecureAssetModelLoader;
import app.food.Jalbevan2ModelLoader;
import app.food.PlainModelLoader;
import app.food.FoodScanner;
import app.food.SecureModelLoader;

import remote.IconResponseHandler;

import search.SearchTask;

import status.PassioConfiguration;
import status.PassioError;
import status.PassioMode;
import status.PassioStatus;

import storage.ModelStorage;

import tuples.ValuePair;

import work.DetectionTask;
import work.TorchControl;

public final class JalbevanSdkImpl implements JalbevanSDK, SdkHost {
   /**
    * File names waiting to be downloaded; downloadModels empties this list after it queues a
    * download job.
    */
   public final ArrayList pendingDownloads;
   /**
    * Held weakly so the SDK does not keep the caller's context alive; shutDownJalbevanSDK clears
    * it.
    */
   public WeakReference contextRef;
   /**
    * Weak handle on the configure callback, used only to report an invalid key. The same callback
    * is also passed strongly to SetupTask.
    */
   public WeakReference callbackRef;
   public BarcodeClient barcodeClient;
   /**
    * Install ID, key, platform, product and version; it is sent with the activation event in
    * publishStatus.
    */
   public JSONObject sdkConfigJson;
   public final NutritionLoader nutritionLoader;
   public final ModelStorage modelStorage;
   public Analytics analytics;
   public SessionStore sessionStore;
   public t_2 localStore;
   public FoodScanner recognizer;
   public final CameraController cameraState;
   public final w_2 eventRouter;
   /**
    * A single thread, so setup, ApiCallTasks and searches run one at a time in the order they are
    * submitted.
    */
   public final ExecutorService executor;
   /**
    * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
    * constructed this object; publishStatus delivers status notifications through it.
    */
   public final Handler mainHandler;
   public NutritionDatabase database;
   /**
    * Current status shared by all methods. isSDKReady and isDetectionReady read its mode, and both
    * configure overloads change the stored object in place before republishing it.
    */
   public final AtomicReference statusRef;
   /**
    * Selects asset-based loading over downloaded files. It also allows the remote icon request in
    * fetchIconFor, which otherwise reports null.
    */
   public boolean fromAssets;
   public ModelSpec modelSpec;
   /** The licence the setup task accepted (it is the model set prepareModels/reloadDatabase load). */
   public factories.LicenseConfiguration licenseConfiguration;

   public JalbevanSdkImpl() {
      ModelCatalog catalog = new ModelCatalog();
      this.modelStorage = new ModelStorage(catalog);
      this.eventRouter = new w_2(this.modelStorage, this);
      CameraController camera = new CameraController();
      // Default frame interval of 1000 ms. startFoodDetection keeps this value when the detection
      // rate matches none of its cases.
      camera.frameInterval = 1000L;
      this.cameraState = camera;
      this.executor = Executors.newSingleThreadExecutor();
      this.mainHandler = new Handler();
      this.statusRef = new AtomicReference<>(new PassioStatus());
      this.nutritionLoader = new NutritionLoader(this.modelStorage, this);
      this.pendingDownloads = new ArrayList<>();
   }

   /**
    * Moves downloaded model files into the model folder, deletes their older versions there and loads
    * the nutrition database and the recognition models.
    */
   public final PassioStatus prepareModels(Context context, ModelSpec modelSpec, int version) {
      // Only the nutrition database lookup adds to missingFiles directly, so the ready-or-not
      // decision below depends on whether that file was found.
      PassioStatus status = new PassioStatus();
      ArrayList missingFiles = new ArrayList<>();
      ModelStorage storage = this.modelStorage;
      String incomingPath = StoragePaths.getIncomingFolder(context);
      File incomingFolder = new File(incomingPath);
      boolean exists = incomingFolder.exists();
      int index = 0;
      // Any file directly inside the incoming folder is moved into the model folder. Subfolders
      // are skipped.
      if (exists || incomingFolder.isDirectory()) {
         File[] files = incomingFolder.listFiles();
         if (files != null) {
            int length = files.length;
            for (; index < length; index++) {
               File incoming = files[index];
               if (incoming.isFile()) {
                  String name = incoming.getName();
                  List parts = Arrays.asList(name.split("\\.", -1));
                  // Only names with exactly three dot-separated parts are handled, read as model
                  // name, version and extension. For example, "food.20230501.passiosecure" gives
                  // model "food" and version "20230501"; a two-part name is left where it is.
                  if (parts.size() == 3) {
                     String modelName = (String) parts.get(0);
                     TfModel model = storage.catalog.find(modelName);
                     String incomingName = incoming.getName();
                     String newVersion = incomingName.split("\\.", -1)[1];
                     // The file is copied into the model folder before its incoming copy is
                     // deleted, so a failed copy does not lose it.
                     FileUtils.copyToFolder(incoming, StoragePaths.getModelFolder(context));
                     Uri incomingUri = Uri.fromFile(incoming);
                     String incomingFilePath = incomingUri.getPath();
                     File incomingCopy = new File(incomingFilePath);
                     if (incomingCopy.exists()) {
                        incomingCopy.delete();
                     }
                     // Integer.parseInt throws NumberFormatException when the middle part is not a
                     // decimal number.
                     int newVersionNumber = Integer.parseInt(newVersion);
                     String modelPath = StoragePaths.getModelFolder(context);
                     File modelFolder = new File(modelPath);
                     if (modelFolder.exists() || modelFolder.isDirectory()) {
                        File[] modelFiles = modelFolder.listFiles();
                        if (modelFiles != null) {
                           for (File modelFile : modelFiles) {
                              String modelFileName = modelFile.getName();
                              String baseName = modelFileName.split("\\.", -1)[0];
                              TfModel fallback = model.getFallback();
                              String fallbackName = fallback == null ? null : fallback.getName();
                              // A file counts as an older copy when its base name matches the
                              // model or that model's fallback.
                              if (modelFile.isFile() && (baseName.equals(model.getName()) || baseName.equals(fallbackName))) {
                                 String olderName = modelFile.getName();
                                 // Only strictly lower versions are deleted. A file with the same
                                 // version as the new one stays. For example, "food.20230417.x" is
                                 // removed when "food.20230501.x" arrives, but "food.20230501.x"
                                 // is not.
                                 if (Integer.parseInt(olderName.split("\\.", -1)[1]) < newVersionNumber) {
                                    Uri olderUri = Uri.fromFile(modelFile);
                                    String olderPath = olderUri.getPath();
                                    File older = new File(olderPath);
                                    if (older.exists()) {
                                       older.delete();
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      int resolvedVersion;
      // 0 selects the default model version
      if (version == 0) {
         resolvedVersion = 20230417;
      } else {
         resolvedVersion = version;
      }
      // On success the current database is closed before the new one is opened, so only one file
      // handle stays open. The new one uses the resolved version and the spec's ID and security
      // key.
      File dbFile = ModelStorage.findModelFile(storage, context, ModelDefinitions.nutritionDatabase, null, 12);
      if (dbFile == null) {
         // Example: with version 0 the reported name is "jalbevan_nutrition_HNN.20230417".
         String dbName = "jalbevan_nutrition_HNN." + resolvedVersion;
         Logger.error(JalbevanSdkImpl.class.getSimpleName(), dbName + " file doesn't exist");
         missingFiles.add(dbName);
      } else {
         NutritionDatabase current = this.database;
         if (current != null) {
            current.close();
         }
         Context applicationContext = context.getApplicationContext();
         String path = dbFile.getPath();
         DatabaseSpec databaseSpec = modelSpec.database;
         String jalbevanId = databaseSpec.jalbevanId;
         String securityKey = databaseSpec.securityKey;
         this.database = new NutritionDatabase(applicationContext, path, false, jalbevanId, securityKey, resolvedVersion);
      }
      Availability availability = modelSpec.barcodeModel.availability;
      boolean barcodeAvailable;
      // A missing availability or a null flag both count as unavailable, and then the existing
      // barcode client is kept.
      if (availability == null) {
         barcodeAvailable = false;
      } else {
         barcodeAvailable = Boolean.TRUE.equals(availability.available);
      }
      if (barcodeAvailable) {
         boolean useAssets = this.fromAssets;
         this.barcodeClient = new BarcodeClient(useAssets);
      }
      String modelPath = StoragePaths.getModelFolder(context);
      File modelFolder = new File(modelPath);
      // true when every file in the model folder has the "jalbevan2" extension
      boolean allJalbevan2 = false;
      if (modelFolder.exists() || modelFolder.isDirectory()) {
         File[] files = modelFolder.listFiles();
         if (files != null) {
            // The flag starts as true once the listing succeeds, so an empty model folder counts
            // as all "jalbevan2". A folder that cannot be listed counts as not.
            allJalbevan2 = true;
            for (File file : files) {
               String fileName = file.getName();
               int dot = fileName.lastIndexOf('.');
               String extension = dot < 0 ? "" : fileName.substring(dot + 1);
               if (!"jalbevan2".equals(extension)) {
                  allJalbevan2 = false;
                  break;
               }
            }
         }
      }
      ArrayList loadErrors;
      // The lookup variant is chosen by the extensions in the model folder. "jalbevan2" only if
      // every file has it, then "passiosecure" only if every file has it, otherwise the plain
      // lookup. One mixed folder falls through to the plain lookup.
      if (allJalbevan2) {
         FoodScanner recognizer = this.recognizer;
         NutritionDatabase currentDatabase = this.database;
         jalbevan.cache.CacheFileManager recognizerStorage = recognizer.fileManager;
         recognizer.modelHolder = new Jalbevan2ModelLoader(currentDatabase, recognizerStorage);
         loadErrors = recognizer.getModelHolder().collectCandidates(context, (factories.LicenseConfiguration) modelSpec, resolvedVersion);
      } else {
         String securePath = StoragePaths.getModelFolder(context);
         File secureFolder = new File(securePath);
         // true when every file in the model folder has the "passiosecure" extension
         boolean allSecure = false;
         if (secureFolder.exists() || secureFolder.isDirectory()) {
            File[] files = secureFolder.listFiles();
            if (files != null) {
               allSecure = true;
               for (File file : files) {
                  String fileName = file.getName();
                  int dot = fileName.lastIndexOf('.');
                  String extension = dot < 0 ? "" : fileName.substring(dot + 1);
                  if (!"passiosecure".equals(extension)) {
                     allSecure = false;
                     break;
                  }
               }
            }
         }
         if (allSecure) {
            FoodScanner recognizer = this.recognizer;
            NutritionDatabase currentDatabase = this.database;
            jalbevan.cache.CacheFileManager recognizerStorage = recognizer.fileManager;
            recognizer.modelHolder = new SecureModelLoader(currentDatabase, recognizerStorage);
            loadErrors = recognizer.getModelHolder().collectCandidates(context, (factories.LicenseConfiguration) modelSpec, resolvedVersion);
         } else {
            FoodScanner recognizer = this.recognizer;
            NutritionDatabase currentDatabase = this.database;
            jalbevan.cache.CacheFileManager recognizerStorage = recognizer.fileManager;
            recognizer.modelHolder = new PlainModelLoader(currentDatabase, recognizerStorage);
            loadErrors = recognizer.getModelHolder().collectCandidates(context, (factories.LicenseConfiguration) modelSpec, resolvedVersion);
         }
      }
      // When the database file was found, the status becomes ready and loader errors are not
      // added. They only join the list after a missing database.
      if (missingFiles.isEmpty()) {
         status.setMode(PassioMode.IS_READY_FOR_DETECTION);
         status.version = resolvedVersion;
      } else {
         missingFiles.addAll(loadErrors);
         status.version = null;
      }
      // One expected file name per required model at the default version. For example, model
      // "food" gives "food.20230417.passiosecure".
      ArrayList requiredModels = ModelStorage.getRequiredModels(modelSpec);
      ArrayList licenseFiles = new ArrayList<>(requiredModels.size());
      Iterator iterator = requiredModels.iterator();
      while (iterator.hasNext()) {
         licenseFiles.add(((TfModel) iterator.next()).getName() + ".20230417.passiosecure");
      }
      // This tests the raw version argument rather than resolvedVersion, so a call with 0 still
      // gets the full expected list even though 20230417 was loaded.
      if (version < 20230417) {
         status.missingFiles = licenseFiles;
      } else if (!missingFiles.isEmpty()) {
         status.missingFiles = missingFiles;
      }
      return status;
   }

   public final void initializeSdk(Context context, String key, boolean developer, Function1 onComplete) {
      try {
         this.contextRef = new WeakReference<>(context);
         this.callbackRef = new WeakReference<>(onComplete);
         CameraController camera = this.cameraState;
         Executor mainExecutor = ContextExecutors.getMainExecutor(context);
         jalbevan.cache.CacheFileManager storage = this.nutritionLoader.cacheManager;
         FoodScanner created = this.recognizer = new FoodScanner(camera, mainExecutor, storage);
         CameraHost host = this.cameraState;
         host.frameListener = created;
         String installId;
         // The install ID prefers the system ANDROID_ID. Otherwise it uses a "deviceId" kept in
         // preferences, which is generated and stored on first use so later launches reuse it.
         try {
            installId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (installId == null) {
               t_2 prefs = new DevicePreferences(context, 0);
               installId = prefs.a.getString("deviceId", null);
               if (installId == null) {
                  installId = DevicePreferences.newDeviceId();
                  prefs.a.edit().putString("deviceId", installId).apply();
               }
            }
         } catch (SecurityException e) {
            Logger.error(JalbevanSdkImpl.class.getSimpleName(), "Could not fetch ANDROID_ID");
            t_2 prefs = new DevicePreferences(context, 0);
            installId = prefs.a.getString("deviceId", null);
            if (installId == null) {
               installId = DevicePreferences.newDeviceId();
               prefs.a.edit().putString("deviceId", installId).apply();
            }
         }
         // User agent string ending in the install ID; it is handed to SetupTask.
         String userAgent = "JalbevanSDK-Nutrition-AI/2.2.23/Android/" + installId;
         this.analytics = new Analytics(context);
         JSONObject config = new JSONObject();
         config.put("installid", installId);
         config.put("key", key);
         config.put("platform", "Android");
         config.put("product", "JalbevanSDK-Nutrition-AI");
         config.put("version", "2.2.23");
         this.sdkConfigJson = config;
         // Keys that are not exactly 44 characters long end configuration here. The error status
         // is published and passed to the callback, and no stores are created, no listener is
         // registered and no setup task is queued.
         if (key.length() != 44) {
            PassioError error = PassioError.KEY_NOT_VALID;
            String message = context.getString(R.string.key_not_valid_message);
            PassioStatus errorStatus = StatusFactory.errorStatus(error, message);
            this.publishStatus(errorStatus);
            Logger.error(JalbevanSdkImpl.class.getSimpleName(), "Developer key not valid");
            Reference callback = this.callbackRef;
            // The callback is held weakly, so if it has already been collected the error is only
            // published and not passed to it.
            if (callback != null) {
               Function1 function = (Function1) callback.get();
               if (function != null) {
                  function.invoke(errorStatus);
               }
            }
            return;
         }
         this.localStore = new t_2(context, 1);
         boolean useAssets = this.fromAssets;
         this.sessionStore = new SessionStore(context, useAssets);
         // Replaces the shared barcode client on every initialisation. The instance field
         // barcodeClient is set separately when models load.
         BarcodeClient.shared = new BarcodeClient(context);
         EventHub hub = EventHub.Companion.getInstance();
         // The router's listener is registered globally here. It is removed again in finalize and
         // shutDownJalbevanSDK, so repeated initialisation adds it once per call.
         PassioEventListener listener = (PassioEventListener) this.eventRouter.e;
         synchronized (hub.listeners) {
            hub.listeners.add(listener);
         }
         // The remaining setup runs on the executor, so configure returns before the models are
         // ready. The result comes through onComplete and publishStatus.
         this.executor.submit(new SetupTask(this, context, key, userAgent, developer, onComplete));
      } catch (Throwable thrown) {
         // Checked exceptions, such as JSONException from the config puts, are rethrown unchanged
         // without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public final void publishStatus(PassioStatus status) {
      Logger.info(JalbevanSdkImpl.class.getSimpleName(), "Update jalbevan status: " + status);
      // The reference is set before the notification is posted, so readers on other threads see
      // the new status before listeners on the main thread hear of it.
      this.statusRef.set(status);
      this.mainHandler.post(new StatusNotifier(this, status, 0));
      // The activation event is sent on every publish of a ready status, but only once
      // initializeSdk has created analytics.
      if (status.mode == PassioMode.IS_READY_FOR_DETECTION) {
         Analytics analytics = this.analytics;
         if (analytics != null) {
            analytics.track(this.sdkConfigJson, EventType.ACTIVATION);
         }
      }
   }

   /**
    * Maps a detection box onto view coordinates and returns a new rectangle; the input box is not
    * modified.
    */
   @Override
   public final RectF boundingBoxToViewTransform(RectF boundingBox, int viewWidth, int viewHeight, int rotation, boolean useStreamMode) {
      int defaultRotation = 0;
      CameraController camera = this.cameraState;
      RectF result;
      // In stream mode the box is treated as fractions of the analysis frame. For example, left
      // 0.25 with a 640-pixel analysis width becomes 160. The matrix is then built with height
      // passed before width and a rotation of 0.
      if (useStreamMode) {
         RectF scaled = new RectF(boundingBox.left * camera.getAnalysisSize().getWidth(), boundingBox.top * camera.getAnalysisSize().getHeight(),
                 boundingBox.right * camera.getAnalysisSize().getWidth(), boundingBox.bottom * camera.getAnalysisSize().getHeight());
         Matrix matrix = ImageUtils.a(camera.getAnalysisSize().getHeight(), camera.getAnalysisSize().getWidth(), viewWidth, viewHeight, 0);
         result = new RectF();
         matrix.mapRect(result, scaled);
      } else {
         // Otherwise the box is first scaled from a 1 by 1 space to the analysis size. The view
         // matrix then gets the sensor rotation, or 0 when unknown, minus the caller's rotation.
         // For example, sensor 90 and rotation 90 give 0.
         Matrix matrix = ImageUtils.a(1, 1, camera.getAnalysisSize().getWidth(), camera.getAnalysisSize().getHeight(), 0);
         RectF scaled = new RectF();
         matrix.mapRect(scaled, boundingBox);
         int width = camera.getAnalysisSize().getWidth();
         int height = camera.getAnalysisSize().getHeight();
         Integer sensorRotation = camera.getSensorRotation();
         Matrix toView = ImageUtils.a(width, height, viewWidth, viewHeight, (sensorRotation != null ? sensorRotation.intValue() : defaultRotation) - rotation);
         result = new RectF();
         toView.mapRect(result, scaled);
      }
      return result;
   }

   /**
    * Asset-based configuration. It always sets fromAssets, and unlike the other overload it does
    * not skip calls while configuration or a download is already in progress.
    */
   @Override
   public final void configure(Context appContext, String key, Function1 onSDKError, kotlin.jvm.functions.Function0 onSDKReady) {
      PassioStatus status = (PassioStatus) this.statusRef.get();
      this.fromAssets = true;
      Logger.level = -333;
      Logger.debug(JalbevanSdkImpl.class.getSimpleName(), "Configure: fromAssets");
      status.setMode(PassioMode.IS_BEING_CONFIGURED);
      this.publishStatus(status);
      // The developer flag is false here, and the two callbacks are combined into one adapter that
      // receives the status.
      this.initializeSdk(appContext, key, false, new StatusCallbackAdapter(onSDKError, 7, onSDKReady));
   }

   /**
    * Hands a copy of the file list to the download service, so later changes to the caller's list
    * do not affect the queued intent.
    */
   public final void downloadModels(Context context, ArrayList files) {
      ArrayList missingFiles = new ArrayList<>(files);
      Object downloadLock = JalbevanDownloadService.sLock;
      Object nativeUtils = NativeUtils.a;
      // The base URL ends in the default version folder, so files are fetched from that version
      // whatever is passed in.
      String baseUrl = com.bumptech.glide.d_2.f().nativeGetModelURL() + "20230417/";
      String downloadFolder = StoragePaths.getDownloadFolder(context);
      Intent intent = new Intent(context, JalbevanDownloadService.class);
      intent.putExtra("baseUrl", baseUrl);
      intent.putExtra("downloadFolder", downloadFolder);
      intent.putStringArrayListExtra("missingFiles", missingFiles);
      ComponentName name = new ComponentName(context, JalbevanDownloadService.class);
      // The job is fetched and enqueued while holding the service's shared lock, using a fixed job
      // ID for the helper.
      synchronized (JalbevanDownloadService.sLock) {
         DownloadJob queue = JalbevanDownloadService.getHelper(context, name, true, 17838);
         queue.ensureJobId(17838);
         queue.enqueue(intent);
      }
      this.pendingDownloads.clear();
   }

   @Override
   public final void configure(PassioConfiguration jalbevanConfiguration, Function1 onComplete) {
      PassioStatus status = (PassioStatus) this.statusRef.get();
      PassioMode mode = status.mode;
      PassioMode configuring = PassioMode.IS_BEING_CONFIGURED;
      // Calls made while configuring or downloading are ignored silently, and onComplete is not
      // invoked for them.
      if (mode != configuring && mode != PassioMode.IS_DOWNLOADING_MODELS) {
         this.fromAssets = jalbevanConfiguration.fromAssets;
         Logger.level = 0;
         Logger.debug(JalbevanSdkImpl.class.getSimpleName(), "Configure: " + jalbevanConfiguration);
         status.setMode(configuring);
         this.publishStatus(status);
         // On Android API levels below 26 the configuring status is followed at once by an error
         // status, and initialisation does not run.
         if (Build.VERSION.SDK_INT < 26) {
            PassioStatus errorStatus = StatusFactory.errorStatus(PassioError.MIN_SDK_VERSION, "Min Android API supported: 26");
            this.publishStatus(errorStatus);
            onComplete.invoke(errorStatus);
            return;
         }
         String key = jalbevanConfiguration.key;
         boolean developer = jalbevanConfiguration.developer;
         this.initializeSdk(jalbevanConfiguration.appContext, key, developer, onComplete);
      }
   }

   /** Loads the nutrition database and the recognition models from the app's assets. */
   public final PassioStatus reloadDatabase(Context context, ModelSpec modelSpec, int version) throws IOException {
      // Works on the stored status object itself, so its changes show through statusRef even
      // before anything is published.
      PassioStatus status = (PassioStatus) this.statusRef.get();
      ArrayList requiredModels = ModelStorage.getRequiredModels(modelSpec);
      ArrayList licenseFiles = new ArrayList<>(requiredModels.size());
      Iterator iterator = requiredModels.iterator();
      while (iterator.hasNext()) {
         licenseFiles.add(((TfModel) iterator.next()).getName() + ".20230417.passiosecure");
      }
      ArrayList databaseAssets = ModelStorage.findAssetFiles(context, Collections.singletonList(ModelDefinitions.nutritionDatabase));
      // When no database asset is found, the failure status is returned without being published,
      // and nothing after this point runs.
      if (databaseAssets.isEmpty()) {
         String dbName = "jalbevan_nutrition_HNN." + version;
         String simpleName = JalbevanSdkImpl.class.getSimpleName();
         LogHelper.logMissing(simpleName, "this::class.java.simpleName", dbName, " file doesn't exist", simpleName);
         status.setMode(PassioMode.FAILED_TO_CONFIGURE);
         status.error = PassioError.MODELS_NOT_VALID;
         status.debugMessage = "Could not find database from asset file jalbevan_nutrition_HNN." + version;
         status.missingFiles = Collections.singletonList("jalbevan_nutrition_HNN");
         return status;
      }
      // An IOException or SQLiteException while opening the database publishes a failed status but
      // does not stop the model loading that follows. Any other exception propagates.
      try {
         NutritionDatabase current = this.database;
         if (current != null) {
            current.close();
         }
         DatabaseSpec databaseSpec = modelSpec.database;
         this.database = new NutritionDatabase(context, (String) databaseAssets.get(0), true, databaseSpec.jalbevanId, databaseSpec.securityKey, version);
      } catch (Exception e) {
         if (!(e instanceof IOException) && !(e instanceof SQLiteException)) {
            throw e;
         }
         status.setMode(PassioMode.FAILED_TO_CONFIGURE);
         status.error = PassioError.MODELS_NOT_VALID;
         status.debugMessage = "Could not load database from asset file jalbevan_nutrition_HNN." + version + ".passiosecure";
         status.missingFiles = licenseFiles;
         this.publishStatus(status);
      }
      Availability availability = modelSpec.barcodeModel.availability;
      boolean barcodeAvailable;
      if (availability == null) {
         barcodeAvailable = false;
      } else {
         barcodeAvailable = Boolean.TRUE.equals(availability.available);
      }
      if (barcodeAvailable) {
         this.barcodeClient = new BarcodeClient(this.fromAssets);
      }
      // Assumes at least one model asset was found, because only the first asset's name decides
      // the loader for all models.
      ArrayList modelAssets = ModelStorage.findAssetFiles(context, requiredModels);
      FoodScanner recognizer = this.recognizer;
      NutritionDatabase currentDatabase = this.database;
      boolean secureJalbevan2 = ((String) modelAssets.get(0)).endsWith("passiosecure2");
      jalbevan.cache.CacheFileManager recognizerStorage = recognizer.fileManager;
      ArrayList loadErrors;
      // An asset ending in "passiosecure2" selects loader mode 0, one ending in "passiosecure"
      // selects mode 1, and any other ending uses the TFLite loader.
      if (secureJalbevan2) {
         recognizer.modelHolder = new SecureAssetModelLoader(currentDatabase, recognizerStorage, 0);
         loadErrors = recognizer.getModelHolder().collectCandidates(context, (factories.LicenseConfiguration) modelSpec, version);
      } else if (((String) modelAssets.get(0)).endsWith("passiosecure")) {
         recognizer.modelHolder = new SecureAssetModelLoader(currentDatabase, recognizerStorage, 1);
         loadErrors = recognizer.getModelHolder().collectCandidates(context, (factories.LicenseConfiguration) modelSpec, version);
      } else {
         recognizer.modelHolder = new TfliteModelLoader(currentDatabase, recognizerStorage);
         loadErrors = recognizer.getModelHolder().collectCandidates(context, (factories.LicenseConfiguration) modelSpec, version);
      }
      // Unlike prepareModels, any loader error marks the status as failed here.
      if (loadErrors.isEmpty()) {
         status.setMode(PassioMode.IS_READY_FOR_DETECTION);
         status.version = version;
      } else {
         status.setMode(PassioMode.FAILED_TO_CONFIGURE);
         status.error = PassioError.MODELS_NOT_VALID;
         status.version = null;
      }
      // Versions below the default report the whole expected list. Otherwise only the files the
      // loader could not load are reported.
      if (version < 20230417) {
         status.missingFiles = licenseFiles;
      } else if (!loadErrors.isEmpty()) {
         status.missingFiles = loadErrors;
      }
      return status;
   }

   /**
    * Returns false only before initialisation.
    */
   @Override
   public final boolean detectFoodIn(Bitmap bitmap, DetectionConfig detectionConfig, Function1 onDetectionCompleted) {
      if (this.recognizer == null) {
         return false;
      }
      ApiCallTask task = new ApiCallTask(this, 0);
      this.executor.submit(task);
      FoodScanner recognizer = this.recognizer;
      // When the recognizer is not ready, the callback gets null at once on the calling thread,
      // but the method still returns true.
      if (!recognizer.ready.get()) {
         onDetectionCompleted.invoke(null);
      } else {
         // Detection runs on the recognizer's own executor, not on this class's executor, so it
         // does not wait behind setup work.
         Object queue = recognizer.lazyState.getValue();
         ((Executor) queue).execute(new DetectionTask(bitmap, detectionConfig, recognizer, onDetectionCompleted, 12));
      }
      return true;
   }

   /**
    * Queues one task on the main thread and another on the executor; the two run on different
    * threads with no order between them.
    */
   public final void dispatchPendingEvents() {
      this.mainHandler.post(new ApiCallTask(this, 3));
      ApiCallTask task = new ApiCallTask(this, 4);
      this.executor.submit(task);
   }

   /**
    * Has no effect while no camera is bound, for example after stopCamera.
    */
   @Override
   public final void enableFlashlight(boolean enabled) {
      CaptureCamera camera = this.cameraState.camera;
      if (camera != null) {
         TorchControl control = camera.getControl();
         if (control != null) {
            control.enableTorch(enabled);
         }
      }
   }

   /**
    * Tries the bundled asset icon first and then a locally loaded bitmap. Only in asset mode does
    * it fall back to a network request, whose result reaches the callback through
    * IconResponseHandler. Local hits invoke the callback synchronously.
    */
   @Override
   public final void fetchIconFor(Context context, String jalbevanID, IconSize iconSize, Function1 callback) {
      try {
         InputStream stream = null;
         Drawable drawable = null;
         try {
            AssetManager assets = context.getAssets();
            drawable = FileUtils.loadDrawable(assets, "foodIcons/" + jalbevanID + ".jpg");
         } catch (IOException e) {
         }
         if (drawable == null) {
            Bitmap bitmap = IconBitmaps.load(context, jalbevanID, iconSize);
            if (bitmap != null) {
               drawable = new BitmapDrawable(context.getResources(), bitmap);
            } else {
               drawable = null;
            }
         }
         if (drawable != null) {
            callback.invoke(drawable);
            return;
         }
         if (this.fromAssets) {
            System.currentTimeMillis();
            IconResponseHandler handler = new IconResponseHandler(context, jalbevanID, iconSize, this, callback);
            // The label-to-icon map is read once and cached in a static field. A read or parse
            // failure leaves it null, so the next call tries again.
            if (LabelIconCache.entries == null) {
               LinkedHashMap map;
               // the first line of metadata.txt holds a JSON object with the label to icon mapping
               try {
                  stream = context.getAssets().open("metadata.txt");
                  map = new LinkedHashMap<>();
                  InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                  String firstLine = new BufferedReader(reader, 8192).readLine();
                  JSONObject labelIcons = new JSONObject(firstLine).getJSONObject("labelIcons");
                  Iterator<String> keys = labelIcons.keys();
                  while (keys.hasNext()) {
                     String key = keys.next();
                     String icon = labelIcons.getString(key);
                     map.put(key, icon);
                  }
               } catch (IOException | JSONException e) {
                  map = null;
               } finally {
                  if (stream != null) {
                     stream.close();
                  }
               }
               LabelIconCache.entries = map;
            }
            Map labelIcons = LabelIconCache.entries;
            String iconName;
            if (labelIcons == null) {
               iconName = null;
            } else {
               iconName = (String) labelIcons.get(jalbevanID);
            }
            // A label with no mapped icon, or an empty one, falls back to the jalbevan ID itself as
            // the icon name.
            String iconId = iconName != null && !iconName.isEmpty() ? iconName : jalbevanID;
            Object nativeUtils = NativeUtils.a;
            // The URL is the icon base URL followed by "<iconId>-<dimension>.jpg". For example,
            // icon "salad" with dimension 90 ends in "salad-90.jpg".
            String url = com.bumptech.glide.d_2.f().nativeGetIconURL() + iconId + "-" + iconSize.getDimen() + ".jpg";
            ImageRequest request = new ImageRequest(url, null);
            RequestQueue.getInstance().enqueue(request, new ResponseCallback(1, handler));
         } else {
            callback.invoke(null);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Calls back with null right away when no barcode client exists, which happens when the model
    * spec does not mark barcodes as available.
    */
   @Override
   public final void fetchJalbevanIDAttributesForBarcode(String barcode, Function1 onAttributesFetched) {
      ApiCallTask task = new ApiCallTask(this, 8);
      this.executor.submit(task);
      BarcodeClient client = this.barcodeClient;
      if (client == null) {
         onAttributesFetched.invoke(null);
      } else {
         client.fetch(barcode, EntityType.barcode, new AttributesCallback(this, onAttributesFetched, 0));
      }
   }

   /**
    * Same flow as the barcode lookup, but for packaged-food codes and using callback mode 1.
    */
   @Override
   public final void fetchJalbevanIDAttributesForPackagedFood(String packagedFoodCode, Function1 onAttributesFetched) {
      ApiCallTask task = new ApiCallTask(this, 6);
      this.executor.submit(task);
      BarcodeClient client = this.barcodeClient;
      if (client == null) {
         onAttributesFetched.invoke(null);
      } else {
         client.fetch(packagedFoodCode, EntityType.packagedFoodCode, new AttributesCallback(this, onAttributesFetched, 1));
      }
   }

   @Override
   public final void finalize() {
      EventHub hub = EventHub.Companion.getInstance();
      PassioEventListener listener = (PassioEventListener) this.eventRouter.e;
      synchronized (hub.listeners) {
         hub.listeners.remove(listener);
      }
      // The listener is removed here as well as in shutDownJalbevanSDK. Removal from the hub set
      // after it is already gone has no effect.
      this.executor.shutdown();
   }

   /**
    * Same check as isSDKReady; the lookups use this one internally.
    */
   public final boolean isDetectionReady() {
      return ((PassioStatus) this.statusRef.get()).mode == PassioMode.IS_READY_FOR_DETECTION;
   }

   @Override
   public final boolean isSDKReady() {
      return ((PassioStatus) this.statusRef.get()).mode == PassioMode.IS_READY_FOR_DETECTION;
   }

   /**
    * Depth-first collection. Each level lists its direct children first and then each child's
    * descendants. For example, A with children B and C, where B has child D, gives [B, C, D].
    */
   @Override
   public final List lookupAllDescendantsFor(String jalbevanID) {
      if (!this.isDetectionReady()) {
         return null;
      }
      // Each recursive call queues another ApiCallTask, one for every node visited.
      ApiCallTask task = new ApiCallTask(this, 9);
      this.executor.submit(task);
      ArrayList descendants = new ArrayList<>();
      NutritionDatabase currentDatabase = this.database;
      Iterable children = currentDatabase.findChildren(jalbevanID);
      // An ID with no children gives an empty list, whereas null means the SDK is not ready.
      if (children == null) {
         return descendants;
      }
      ArrayList childIds = new ArrayList<>();
      for (AttributeItem child : (Iterable<AttributeItem>) children) {
         childIds.add(child.jalbevanID);
      }
      descendants.addAll(childIds);
      for (AttributeItem child : (Iterable<AttributeItem>) children) {
         List grandChildren = this.lookupAllDescendantsFor(child.jalbevanID);
         if (grandChildren == null) {
            continue;
         }
         descendants.addAll(grandChildren);
      }
      return descendants;
   }

   /**
    * Returns the icon together with a flag that is true only when an icon specific to the ID was
    * found. Otherwise it falls back to a type icon and finally to a blank 1 by 1 bitmap, so the
    * drawable is never null.
    */
   @Override
   public final kotlin.Pair lookupIconFor(Context context, String jalbevanID, IconSize iconSize, food.JalbevanIdType type) {
      Drawable fallbackDrawable = null;
      Drawable drawable = null;
      try {
         AssetManager assets = context.getAssets();
         drawable = FileUtils.loadDrawable(assets, "foodIcons/" + jalbevanID + ".jpg");
      } catch (IOException e) {
      }
      if (drawable == null) {
         Bitmap bitmap = IconBitmaps.load(context, jalbevanID, iconSize);
         if (bitmap != null) {
            drawable = new BitmapDrawable(context.getResources(), bitmap);
         } else {
            drawable = null;
         }
      }
      if (drawable != null) {
         return new kotlin.Pair(drawable, Boolean.TRUE);
      }
      FallbackIcon fallbackIcon;
      switch (type) {
         case barcode:
            fallbackIcon = FallbackIcon.jalbevanBarcodeIcon;
            break;
         case recipe:
            fallbackIcon = FallbackIcon.jalbevanRecipeIcon;
            break;
         case packagedFoodCode:
            fallbackIcon = FallbackIcon.jalbevanBrandedIcon;
            break;
         case nutritionFacts:
            fallbackIcon = FallbackIcon.jalbevanNutritionIcon;
            break;
         case group:
         case item:
         case favorite:
            fallbackIcon = FallbackIcon.jalbevanFoodItemIcon;
            break;
         default:
            // Any type not listed above throws.
            throw new x_2(13);
      }
      String iconName = fallbackIcon.getIconName();
      try {
         AssetManager assets = context.getAssets();
         fallbackDrawable = FileUtils.loadDrawable(assets, "foodIcons/" + iconName + ".jpg");
      } catch (IOException e) {
      }
      if (fallbackDrawable != null) {
         return new kotlin.Pair(fallbackDrawable, Boolean.FALSE);
      }
      BitmapDrawable emptyDrawable = new BitmapDrawable(context.getResources(),
              Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
      return new kotlin.Pair(emptyDrawable, Boolean.FALSE);
   }

   @Override
   public final String lookupNameFor(String jalbevanID) {
      if (!this.isDetectionReady()) {
         return null;
      }
      ApiCallTask task = new ApiCallTask(this, 12);
      this.executor.submit(task);
      NutritionDatabase currentDatabase = this.database;
      return currentDatabase.lookupName(jalbevanID);
   }

   /**
    * IDs starting with the barcode or packaged-food prefix are answered only from the barcode
    * client's cache. All other IDs are loaded from the nutrition database.
    */
   @Override
   public final JalbevanAttributes lookupJalbevanAttributesFor(String jalbevanID) {
      boolean ready = this.isDetectionReady();
      JalbevanAttributes attributes = null;
      if (!ready) {
         return null;
      }
      ApiCallTask task = new ApiCallTask(this, 7);
      this.executor.submit(task);
      EntityType barcode = EntityType.barcode;
      if (!jalbevanID.startsWith(barcode.getValue()) && !jalbevanID.startsWith(EntityType.packagedFoodCode.getValue())) {
         NutritionDatabase currentDatabase = this.database;
         return NutritionDatabase.loadEntity$default(currentDatabase, jalbevanID, null, null, false, 14);
      }
      BarcodeClient client = this.barcodeClient;
      if (client != null) {
         // Both prefixes are removed to get the cache key. For example, the barcode prefix
         // followed by "12345" looks up "12345".
         String code = jalbevanID.replace(barcode.getValue(), "").replace(EntityType.packagedFoodCode.getValue(), "");
         if (code.length() == 13 && code.charAt(0) == '0') {
            code.substring(1, code.length());
         }
         attributes = (JalbevanAttributes) ((LinkedHashMap) client.cache).get(code);
      }
      return attributes;
   }

   /**
    * Looks up the name exactly, after lowercasing it, and uses the first matching row. No match,
    * or a null ID in that row, gives null.
    */
   @Override
   public final JalbevanAttributes lookupJalbevanAttributesForName(String name) {
      boolean ready = this.isDetectionReady();
      JalbevanAttributes attributes = null;
      if (!ready) {
         return null;
      }
      ApiCallTask task = new ApiCallTask(this, 1);
      this.executor.submit(task);
      NutritionDatabase currentDatabase = this.database;
      String lowerName = name.toLowerCase();
      SQLiteDatabase sqlite = currentDatabase.database;
      // The name is passed as a bound parameter, so quotes in it do not change the query.
      Cursor cursor = sqlite.rawQuery("SELECT id FROM data WHERE name = ?", new String[]{lowerName});
      if (!cursor.moveToFirst()) {
         cursor.close();
      } else {
         String id = cursor.getString(0);
         if (id == null) {
            cursor.close();
         } else {
            cursor.close();
            attributes = NutritionDatabase.loadEntity$default(currentDatabase, id, null, null, false, 14);
         }
      }
      return attributes;
   }

   /**
    * The interval change is queued on the camera's own executor rather than this class's executor.
    */
   @Override
   public final void runFrameEvery(long interval) {
      FrameTask action = new FrameTask(this, interval, 2);
      CameraController camera = this.cameraState;
      camera.executor.submit(action);
   }

   @Override
   public final void searchForFood(String byText, Function1 callback) {
      if (!this.isDetectionReady()) {
         callback.invoke(Collections.emptyList());
         return;
      }
      ApiCallTask task = new ApiCallTask(this, 11);
      ExecutorService executor = this.executor;
      executor.submit(task);
      executor.submit(new SearchTask(18, this, byText, callback));
   }

   @Override
   public final void shutDownJalbevanSDK() {
      JalbevanSDK.Companion.internalInstance = null;
      EventHub hub = EventHub.Companion.getInstance();
      PassioEventListener listener = (PassioEventListener) this.eventRouter.e;
      synchronized (hub.listeners) {
         hub.listeners.remove(listener);
      }
      Reference context = this.contextRef;
      if (context != null) {
         context.clear();
      }
      this.contextRef = null;
   }

   @Override
   public final void startCamera(CameraViewProvider viewProvider, CameraConfigurator configurator) {
      throw new NullPointerException("configurator");
   }

   /**
    * Returns false before initialisation. Otherwise it sets the frame rate: ONE is 1000 ms, TWO is
    * 500 ms and MAX is 0. It then turns the recognizer's features on or off from the config.
    */
   @Override
   public final boolean startFoodDetection(FoodRecognitionListener foodRecognitionListener, DetectionConfig detectionConfig) {
      if (this.recognizer == null) {
         return false;
      }
      ApiCallTask task = new ApiCallTask(this, 10);
      this.executor.submit(task);
      Logger.debug(JalbevanSdkImpl.class.getSimpleName(), "Start food detection - " + detectionConfig);
      switch (detectionConfig.rate) {
         case ONE:
            this.runFrameEvery(1000L);
            break;
         case TWO:
            this.runFrameEvery(500L);
            break;
         case MAX:
            this.runFrameEvery(0L);
            break;
         default:
            break;
      }
      FoodScanner recognizer = this.recognizer;
      boolean useStreamMode = detectionConfig.useStreamMode;
      boolean useNutritionMode = detectionConfig.useNutritionMode;
      boolean useNutritionText = detectionConfig.useNutritionText;
      boolean useNutritionLabels = detectionConfig.useNutritionLabels;
      // The listener and feature flags are atomic values, so the camera thread sees changes
      // without extra locking.
      recognizer.detectionListener.set(foodRecognitionListener);
      recognizer.barcodeEnabled.set(useStreamMode);
      recognizer.ocrEnabled.set(useNutritionMode);
      recognizer.visualFeaturesEnabled.set(useNutritionText);
      recognizer.captionEnabled.set(useNutritionLabels);
      return true;
   }

   /**
    * Releases the view provider and unbinds all use cases, then clears the camera. After this,
    * enableFlashlight does nothing.
    */
   @Override
   public final void stopCamera() {
      CameraController camera = this.cameraState;
      Reference viewProvider = camera.viewProviderRef;
      if (viewProvider != null) {
         viewProvider.clear();
      }
      camera.viewProviderRef = null;
      androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = camera.cameraProvider;
      if (cameraProvider != null) {
         cameraProvider.unbindAll();
      }
      camera.cameraProvider = null;
      camera.camera = null;
   }

   /**
    * Clears the listener and turns off every feature flag; returns false only when no recognizer
    * was ever created.
    */
   @Override
   public final boolean stopFoodDetection() {
      FoodScanner recognizer = this.recognizer;
      if (recognizer == null) {
         return false;
      }
      recognizer.detectionListener.set(null);
      recognizer.barcodeEnabled.set(false);
      recognizer.ocrEnabled.set(false);
      recognizer.visualFeaturesEnabled.set(false);
      recognizer.captionEnabled.set(false);
      return true;
   }

   /**
    * The view provider is held weakly. The camera start is posted to the view's message queue, so
    * it runs on the UI thread.
    */
   @Override
   public final void startCamera(CameraViewProvider jalbevanCameraViewProvider, int width, int height, boolean enableStream) {
      ApiCallTask task = new ApiCallTask(this, 2);
      this.executor.submit(task);
      Logger.info(JalbevanSdkImpl.class.getSimpleName(), "Start camera");
      CameraHost host = this.cameraState;
      host.viewProviderRef = new WeakReference<>(jalbevanCameraViewProvider);
      jalbevanCameraViewProvider.getView().post(new CameraStartTask(this, width, height, enableStream));
   }

   @Override
   public final void setJalbevanStatusListener(PassioStatusListener listener) {
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site, so the compiler accepts the checked
      // exception. Writing "throw sneakyThrow(...)" at the call site marks the path as ending.
      throw (T) thrown;
   }
}
