/*
 * Runs one of two setup steps, chosen by which constructor built it. Mode 0 loads a license. It
 * uses a bundled asset when present; otherwise it uses a saved shared-preferences entry that
 * matches the developer key, decodes, has not expired and is within its validity days; otherwise
 * it fetches one through the authentication service. Mode 1 takes a fetched configuration and
 * stores it on the owner. It rejects the configuration if the feature flags are missing or
 * disabled; otherwise it cleans cache folders and either loads the newest source of model files or
 * starts a download. Each mode 1 result is published on the owner, given to the recognizer and
 * posted to the main handler as a StatusNotifier.
 */
package app.camera4;

import ai.jalbevan.passiosdk.core.os.NativeUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;

import app.core.CallLogConverter;
import app.core.RadixChecker;
import app.food.FoodScanner;
import app.logging.Logger2;
import app.util.ModelFileNames;
import app.util.SdkLogger;

import app.util.ByteListConverter;
import collections.CollectionHelpers;
import collections.EmptyResults;

import com.google.firebase.messaging.t_2;
import com.mdstelehealth.provider.R;

import common.IconResult;
import kotlin.Lazy;

import factories.AuthenticationService;
import factories.FeatureFlags;
import factories.FeatureSet;
import factories.LicenseConfiguration;

import files.AssetFiles;

import kotlin.jvm.functions.Function1;

import mappers.StringMappers;

import jalbevan.cache.CacheFileManager;

import runtime.RuntimeChecks;

import search.SearchKind;

import status.ErrorCode2;
import status.PassioStatus;
import status.PassioMode;

import app.callbacks3.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class SetupTask implements Runnable {

    /** Tag of the setup logs: the simple name of the SDK's nutrition data loader. */
    private static final String LOG_TAG = "NutritionDataLoader";

    /**
     * 0 for the developer-key constructor, 1 for the license-listener constructor; run treats any
     * value other than 0 like 1.
     */
    public final int mode;
    /**
     * In mode 1 this is the LicenseListener, in mode 0 the developer key string; run casts it back
     * to the type for its mode.
     */
    public final Object firstArg;
    public final JalbevanSdkImpl owner;
    /**
     * In mode 1 this is the fetched LicenseConfiguration, in mode 0 the license metadata string
     * passed to a fetch.
     */
    public final Object secondArg;
    public final Context context;
    /**
     * In mode 1 this is copied into the license's feature flags, and when it is false the cached
     * search file is deleted; it is always false in mode 0.
     */
    public final boolean flagD;
    /**
     * In mode 1, false runs the setup from delivered URIs and true runs the download-based setup.
     */
    public final boolean externalFiles;
    /**
     * Delivered model file URIs for mode 1, where null counts as none; always null in mode 0.
     */
    public final List uris;
    /**
     * In mode 0 it is handed to the new LicenseListener, and in mode 1 it is only null-checked;
     * run never invokes it itself.
     */
    public final Function1 onComplete;

    /**
     * Builds a mode 1 task for a fetched configuration; the listener is only null-checked when it
     * runs.
     */
    public SetupTask(LicenseListener listener, JalbevanSdkImpl owner, LicenseConfiguration configuration, Context context, boolean flagD, boolean externalFiles, List uris, Function1 onComplete) {
        this.mode = 1;
        this.firstArg = listener;
        this.owner = owner;
        this.secondArg = configuration;
        this.context = context;
        this.flagD = flagD;
        this.externalFiles = externalFiles;
        this.uris = uris;
        this.onComplete = onComplete;
    }

    /**
     * Builds a mode 0 task; flagD is fixed to false and uris to null, and both are passed to the
     * LicenseListener created in run.
     */
    public SetupTask(JalbevanSdkImpl owner, Context context, String developerKey, String licenseMetadata, boolean externalFiles, Function1 onComplete) {
        this.mode = 0;
        this.owner = owner;
        this.context = context;
        this.firstArg = developerKey;
        this.secondArg = licenseMetadata;
        this.flagD = false;
        this.externalFiles = externalFiles;
        this.uris = null;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0: {
                    JalbevanSdkImpl owner = this.owner;
                    Context context = this.context;
                    Object developerKeyObj = this.firstArg;
                    Object licenseKeyObj = this.secondArg;
                    boolean flagD = this.flagD;
                    boolean externalFiles = this.externalFiles;
                    List uris = this.uris;
                    Function1 onComplete = this.onComplete;
                    String keyValue = (String) developerKeyObj;
                    String licenseKey = (String) licenseKeyObj;
                    RuntimeChecks.checkParameterNotNull(owner, "this$0");
                    RuntimeChecks.checkParameterNotNull(context, "$context");
                    RuntimeChecks.checkParameterNotNull(keyValue, "$developerKey");
                    RuntimeChecks.checkParameterNotNull(licenseKey, "$licenseMetadata");
                    RuntimeChecks.checkParameterNotNull(onComplete, "$onComplete");
                    // The owner's authentication service must be set before this runs; otherwise
                    // an uninitialized-property error is raised.
                    AuthenticationService authService = owner.sessionStore;
                    if (authService == null) {
                        RuntimeChecks.throwUninitialized("authenticationService");
                        throw null;
                    }
                    // The listener and the developer key are stored on the service before any
                    // license load or fetch below.
                    LicenseListener listener = new LicenseListener(owner, context, flagD, externalFiles, uris, onComplete);
                    authService.developerKey = keyValue;
                    authService.listener = listener;
                    boolean loadedLocal = false;
                    try {
                        // An IOException while opening or reading the asset falls through to the
                        // saved or fetched license.
                        InputStream inputStream = context.getAssets().open("JalbevanSDK.passiosecure");
                        RuntimeChecks.checkExpressionNotNull(inputStream, "context.assets.open(LOCAL_LICENSE_NAME)");
                        byte[] buffer = new byte[inputStream.available()];
                        inputStream.read(buffer);
                        inputStream.close();
                        authService.loadLocalLicense(buffer);
                        loadedLocal = true;
                    } catch (IOException e2) {
                        SdkLogger.logDebug(AuthenticationService.class.getSimpleName(), "No local license found");
                        loadedLocal = false;
                    }
                    if (!loadedLocal) {
                        Lazy nativeConfig = NativeUtils.a;
                        // The fetch URL is the native base URL followed by the developer key and
                        // ".license".
                        String licenseApi = com.bumptech.glide.d_2.f().nativeGetLicenseURL() + keyValue + ".license";
                        t_2 store = (t_2) authService.store;
                        SharedPreferences prefs = store.a;
                        // When no entry is saved, pair stays null and the code goes straight to a
                        // fetch.
                        String stored = prefs.getString("license", null);
                        IconResult pair = null;
                        if (stored != null) {
                            // stored entry: developer key || saved time || hex encoded license
                            List strList = StringUtils.split(stored, new String[]{"||"});
                            // An entry saved for a different developer key is ignored, so a
                            // changed key always leads to a fetch.
                            if (RuntimeChecks.areEqual(strList.get(0), keyValue)) {
                                Object savedLicense = strList.get(2);
                                Long savedAt = Long.parseLong((String) strList.get(1));
                                pair = new IconResult(savedLicense, savedAt);
                            }
                        }
                        if (pair == null) {
                            authService.fetchLicense(licenseApi, licenseKey);
                        } else {
                            String config = (String) pair.first;
                            RuntimeChecks.checkParameterNotNull(config, "<this>");
                            StringMappers map = StringMappers.TO_STRING_MAPPER;
                            int length = config.length();
                            // Capacity equals the chunk count: a 5-character string gives 2 full
                            // pairs plus 1 remainder, so 3.
                            int pairCount = length / 2;
                            int remainder = length % 2 == 0 ? 0 : 1;
                            ArrayList decoded = new ArrayList<>(pairCount + remainder);
                            int next;
                            // split the hex string into chunks of two characters
                            for (int i2 = 0; i2 >= 0 && i2 < length; i2 = next) {
                                next = i2 + 2;
                                // The end index is clamped to the length, so "abcde" yields "ab",
                                // "cd" and the one-character tail "e".
                                decoded.add(map.invoke(config.subSequence(i2, next >= 0 && next <= length ? next : length)));
                            }
                            int size = CollectionHelpers.collectionSizeOrDefault(decoded, 10);
                            ArrayList bytes = new ArrayList<>(size);
                            for (String str2 : (ArrayList<String>) decoded) {
                                Locale locale = Locale.ROOT;
                                RuntimeChecks.checkExpressionNotNull(locale, "ROOT");
                                String base16 = str2.toUpperCase(locale);
                                RuntimeChecks.checkExpressionNotNull(base16, "this as java.lang.String).toUpperCase(locale)");
                                RadixChecker.checkRadix(16);
                                // Each chunk is parsed in base 16 and narrowed to a byte, so "FF"
                                // gives 255 and then -1, and the short tail "E" gives 14.
                                bytes.add(Byte.valueOf((byte) Integer.parseInt(base16, 16)));
                            }
                            byte[] baBytes = ByteListConverter.toByteArray(bytes);
                            LicenseConfiguration licConfig = authService.decodeConfiguration(baBytes);
                            authService.configuration = licConfig;
                            // A null result means the bytes did not decode; the saved entry is
                            // removed so later runs do not retry it, and a fetch is made.
                            if (licConfig == null) {
                                SdkLogger.logWarning(AuthenticationService.class.getSimpleName(), "JalbevanConfigurations Decoding error");
                                prefs.edit().remove("license").apply();
                                authService.fetchLicense(licenseApi, licenseKey);
                            } else {
                                // A parse failure here is a checked exception, and the catch at
                                // the end of run rethrows it unchanged.
                                Date dateObj = ((SimpleDateFormat) authService.dateFormat).parse(licConfig.expiryDate);
                                RuntimeChecks.checkNotNull(dateObj);
                                long time = dateObj.getTime();
                                SdkLogger.logInfo(AuthenticationService.class.getSimpleName(),
                                        RuntimeChecks.withPrefix(((SimpleDateFormat) authService.dateFormat).format(new Date(time)),
                                        "License expiration date: "));
                                // An expiry time already in the past triggers a fetch instead of
                                // using the saved license.
                                if (time < System.currentTimeMillis()) {
                                    SdkLogger.logWarning(AuthenticationService.class.getSimpleName(), "License expired, please renew it");
                                    authService.fetchLicense(licenseApi, licenseKey);
                                } else {
                                    long savedTime = ((Number) pair.second).longValue();
                                    SdkLogger.logInfo(AuthenticationService.class.getSimpleName(),
                                            RuntimeChecks.withPrefix(((SimpleDateFormat) authService.dateFormat).format(new Date(savedTime)),
                                            "License saved date: "));
                                    // This is the age of the saved entry in milliseconds, compared
                                    // below with validityDays converted to milliseconds.
                                    long elapsed = System.currentTimeMillis() - savedTime;
                                    TimeUnit timeUnit = TimeUnit.DAYS;
                                    LicenseConfiguration currentConfig = (LicenseConfiguration) authService.configuration;
                                    RuntimeChecks.checkNotNull(currentConfig);
                                    // For example, validityDays 7 allows 604800000 ms: an entry
                                    // saved 3 days ago (259200000 ms) is used, and one saved 8
                                    // days ago is fetched again.
                                    if (elapsed < timeUnit.toMillis(currentConfig.validityDays)) {
                                        SdkLogger.logInfo(AuthenticationService.class.getSimpleName(), "License is valid!");
                                        LicenseConfiguration validConfig = (LicenseConfiguration) authService.configuration;
                                        RuntimeChecks.checkNotNull(validConfig);
                                        // In the saved-entry path, only this branch hands the
                                        // configuration to the listener; the other branches fetch.
                                        listener.onLicenseLoaded(validConfig);
                                    } else {
                                        authService.fetchLicense(licenseApi, licenseKey);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                // Mode 1: the fetched configuration decides whether setup runs and which model
                // files get loaded.
                default: {
                    LicenseListener listener2 = (LicenseListener) this.firstArg;
                    JalbevanSdkImpl owner2 = this.owner;
                    LicenseConfiguration config = (LicenseConfiguration) this.secondArg;
                    Context context2 = this.context;
                    Function1 onComplete2 = this.onComplete;
                    RuntimeChecks.checkParameterNotNull(listener2, "this$0");
                    RuntimeChecks.checkParameterNotNull(owner2, "this$1");
                    RuntimeChecks.checkParameterNotNull(config, "$licenseConfiguration");
                    RuntimeChecks.checkParameterNotNull(context2, "$context");
                    RuntimeChecks.checkParameterNotNull(onComplete2, "$onComplete");
                    SdkLogger.logDebug(LicenseListener.class.getSimpleName(), "On license fetched");
                    // This is stored before the flag check, so a rejected configuration is still
                    // kept on the owner.
                    owner2.licenseConfiguration = config;
                    FeatureSet features = config.features;
                    FeatureFlags flags = features.flags;
                    Handler main = owner2.mainHandler;
                    // Missing or disabled flags reject the license: a not-licensed status is
                    // published and posted with callback id 6, and no model setup runs.
                    if (flags == null || !flags.enabled) {
                        SdkLogger.logWarning(LicenseListener.class.getSimpleName(), "License not valid for nutrition");
                        ErrorCode2 errorCode = ErrorCode2.NOT_LICENSED_FOR_THIS_PROJECT;
                        String message = context2.getString(R.string.key_not_valid_message);
                        RuntimeChecks.checkExpressionNotNull(message, "context.getString(R.string.key_not_valid_message)");
                        PassioStatus status = Logger2.createStatus(errorCode, message);
                        owner2.publishStatus(status);
                        main.post(new StatusNotifier(owner2, status, 6));
                    } else {
                        // currentFlags below reads features.flags again and gets this same object,
                        // so the search-file checks use the value set here.
                        flags.flagD = this.flagD;
                        Boolean trueValue = Boolean.TRUE;
                        RuntimeChecks.areEqual(flags.activeFlag, trueValue);
                        FeatureFlags currentFlags = features.flags;
                        RuntimeChecks.areEqual(currentFlags.pendingFlag, trueValue);
                        SearchKind searchKind = SearchKind.SEARCH;
                        boolean externalFiles2 = this.externalFiles;
                        network.NutritionLoader loader = owner2.nutritionLoader;
                        PassioStatus status2;
                        // false takes the delivered-files setup in this block; true skips it and
                        // goes to the download-based setup after it.
                        if (!externalFiles2) {
                            List uris = this.uris;
                            if (uris == null) {
                                // A null list is treated as empty, which leaves the delivered
                                // status at 0.
                                uris = EmptyResults.EMPTY;
                            }
                            // Temp files, unlicensed files and cache folders are cleared before
                            // any status is read.
                            CacheFileManager.removeTempFiles(context2);
                            CacheFileManager.removeUnlicensedFiles(context2, config);
                            CacheFileManager.clearAllCacheDirs(context2);
                            File f2 = CacheFileManager.findCacheFile(loader.cacheManager, context2, searchKind, null, 12);
                            // The search file is kept only when flagD is true.
                            if (!currentFlags.flagD && f2 != null) {
                                f2.delete();
                                SdkLogger.logEvent(LOG_TAG, "Removed search files");
                            }
                            int downloadStatus = loader.cacheManager.getDownloadStatus(context2, config);
                            // A status of 1 marks an incomplete folder; the folder is deleted and
                            // the status counted as 0, so that source cannot be chosen below.
                            if (downloadStatus == 1) {
                                CacheFileManager.clearModelDir(context2);
                                SdkLogger.logEvent(LOG_TAG, "Removed incomplete install folder");
                                downloadStatus = 0;
                            }
                            int tempStatus = loader.cacheManager.getTempStatus(context2, config);
                            if (tempStatus == 1) {
                                CacheFileManager.clearTempModelDir(context2);
                                SdkLogger.logEvent(LOG_TAG, "Removed incomplete temp folder");
                                tempStatus = 0;
                            }
                            // Status of the model files shipped with the app, compared below with
                            // the installed, delivered and temp statuses.
                            int cacheStatus = CacheFileManager.getAssetStatus(context2, config);
                            int deliveredStatus = 0;
                            // An empty list leaves deliveredStatus at 0. Otherwise it takes
                            // versionOf of the first file name and keeps it only if every file has
                            // a path, exists, has exactly three dot-separated name parts and gives
                            // the same version. Any miss resets it to 0.
                            for (Uri uri : (List<Uri>) uris) {
                                if (uri.getPath() != null) {
                                    String path = uri.getPath();
                                    RuntimeChecks.checkNotNull(path);
                                    File file = new File(path);
                                    if (file.exists()) {
                                        String name = file.getName();
                                        RuntimeChecks.checkExpressionNotNull(name, "file.name");
                                        if (StringUtils.split(name, new String[]{"."}).size() == 3) {
                                            String name1 = file.getName();
                                            RuntimeChecks.checkExpressionNotNull(name1, "file.name");
                                            int version = ModelFileNames.versionOf(name1);
                                            if (deliveredStatus == 0) {
                                                deliveredStatus = version;
                                            }
                                            if (version == deliveredStatus) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                                // all delivered files must exist and share one version
                                deliveredStatus = 0;
                                break;
                            }
                            // Expected is the fixed version constant that the download-based setup
                            // also compares against.
                            SdkLogger.logInfo(LOG_TAG, RuntimeChecks.withPrefix(20230417, "Expected: "));
                            SdkLogger.logInfo(LOG_TAG, RuntimeChecks.withPrefix(deliveredStatus, "Delivered: "));
                            SdkLogger.logInfo(LOG_TAG, RuntimeChecks.withPrefix(tempStatus, "Temp: "));
                            SdkLogger.logInfo(LOG_TAG, RuntimeChecks.withPrefix(cacheStatus, "Shipped: "));
                            SdkLogger.logInfo(LOG_TAG, RuntimeChecks.withPrefix(downloadStatus, "Installed: "));
                            // Installed wins every tie: it must be nonzero and at least each other
                            // status. For example, installed 5, shipped 5, delivered 0 and temp 0
                            // loads the installed files.
                            if (downloadStatus != 0 && downloadStatus >= cacheStatus && downloadStatus >= deliveredStatus && downloadStatus >= tempStatus) {
                                SdkLogger.logInfo(LOG_TAG, "Init with installed files");
                                status2 = ((JalbevanSdkImpl) loader.sdkApi).prepareModels(context2, config, downloadStatus);
                            } else if (cacheStatus > downloadStatus && cacheStatus >= deliveredStatus && cacheStatus >= tempStatus) {
                                SdkLogger.logInfo(LOG_TAG, "Init with shipped files");
                                status2 = ((JalbevanSdkImpl) loader.sdkApi).reloadDatabase(context2, config, cacheStatus);
                            } else if (deliveredStatus > downloadStatus && deliveredStatus > cacheStatus && deliveredStatus > tempStatus) {
                                SdkLogger.logInfo(LOG_TAG, "Init with delivered files");
                                List arrayList = new ArrayList();
                                // For each delivered file, older versions with the same first name
                                // part are removed from the delivery folder, and the file is then
                                // passed to toUri with that folder.
                                Iterator it2 = uris.iterator();
                                while (it2.hasNext()) {
                                    String fi = ((Uri) it2.next()).getPath();
                                    RuntimeChecks.checkNotNull(fi);
                                    File newFile = new File(fi);
                                    File deliFile = new File(CallLogConverter.getDeliveryDirPath(context2));
                                    if (!deliFile.exists() && !deliFile.isDirectory()) {
                                        deliFile.mkdirs();
                                    }
                                    String name = newFile.getName();
                                    RuntimeChecks.checkExpressionNotNull(name, "newFile.name");
                                    List spl = StringUtils.split(name, new String[]{"."});
                                    String str = (String) spl.get(0);
                                    // deliveredStatus is above 0 here, so every URI passed the
                                    // three-part name check above; a non-numeric middle part still
                                    // throws NumberFormatException.
                                    int newVersion = Integer.parseInt((String) spl.get(1));
                                    File[] listFiles2 = deliFile.listFiles();
                                    if (listFiles2 != null) {
                                        // drop older versions of the same delivered file
                                        for (File it3 : listFiles2) {
                                            if (it3.isFile()) {
                                                String name2 = it3.getName();
                                                RuntimeChecks.checkExpressionNotNull(name2, "file.name");
                                                List spl2 = StringUtils.split(name2, new String[]{"."});
                                                // Only files with three name parts, the same prefix
                                                // and a lower version are deleted. For example, a
                                                // new m.9.bin deletes m.8.bin but keeps m.9.bin and
                                                // n.8.bin.
                                                if (spl2.size() == 3 && RuntimeChecks.areEqual(str, spl2.get(0)) && newVersion > Integer.parseInt((String) spl2.get(1))) {
                                                    it3.delete();
                                                }
                                            }
                                        }
                                    }
                                    Uri uri = AssetFiles.toUri(newFile, CallLogConverter.getDeliveryDirPath(context2));
                                    if (uri != null) {
                                        arrayList.add(uri);
                                    }
                                }
                                // If any file produced no URI, every file at the URIs that were
                                // produced is deleted, so no partial set stays behind; setup still
                                // goes ahead with the delivered version.
                                if (arrayList.size() != uris.size()) {
                                    Iterator it4 = arrayList.iterator();
                                    while (it4.hasNext()) {
                                        String fi2 = ((Uri) it4.next()).getPath();
                                        RuntimeChecks.checkNotNull(fi2);
                                        new File(fi2).delete();
                                    }
                                }
                                status2 = ((JalbevanSdkImpl) loader.sdkApi).prepareModels(context2, config, deliveredStatus);
                            } else if (tempStatus > downloadStatus && tempStatus > cacheStatus && tempStatus > deliveredStatus) {
                                SdkLogger.logInfo(LOG_TAG, "Init with temp files");
                                status2 = ((JalbevanSdkImpl) loader.sdkApi).prepareModels(context2, config, tempStatus);
                            } else {
                                // Reached when no source is ahead of the others, for example when
                                // every status is 0.
                                status2 = Logger2.createStatus(ErrorCode2.NO_MODELS_FILES_FOUND, "No models found while configuring the Jalbevan SDK");
                            }
                            SdkLogger.logDebug(LicenseListener.class.getSimpleName(), RuntimeChecks.withPrefix(status2, "External file config finished - "));
                            owner2.publishStatus(status2);
                            FoodScanner recognizer = owner2.recognizer;
                            RuntimeChecks.checkNotNull(recognizer);
                            recognizer.updateReadiness(status2);
                            // Posting hands the status to the owner's callback on the main
                            // handler's thread.
                            main.post(new StatusNotifier(owner2, status2, 5));
                            return;
                        }
                        // Download-based setup, used when externalFiles is true; it starts with
                        // the same cleanup as the delivered path.
                        CacheFileManager.removeTempFiles(context2);
                        CacheFileManager.removeUnlicensedFiles(context2, config);
                        CacheFileManager.clearAllCacheDirs(context2);
                        File f3 = CacheFileManager.findCacheFile(loader.cacheManager, context2, searchKind, null, 12);
                        if (!currentFlags.flagD && f3 != null) {
                            f3.delete();
                            SdkLogger.logEvent(LOG_TAG, "Removed search files");
                        }
                        // The license's file types, used to work out which files are missing from
                        // the download.
                        ArrayList licenseFileTypes2 = CacheFileManager.getFileTypes(config);
                        int cacheStatus2 = CacheFileManager.getAssetStatus(context2, config);
                        int downloadStatus2 = loader.cacheManager.getDownloadStatus(context2, config);
                        if (downloadStatus2 == 1) {
                            CacheFileManager.clearModelDir(context2);
                            SdkLogger.logEvent(LOG_TAG, "Removed incomplete install folder");
                            downloadStatus2 = 0;
                        }
                        // Status of the download folder; 1 means incomplete, so every entry
                        // directly inside the folder is deleted and the status counted as 0.
                        int jalbevanStatus2 = loader.cacheManager.getJalbevanStatus(context2, config);
                        if (jalbevanStatus2 == 1) {
                            String downloadDirPath2 = CallLogConverter.downloadModelPath(context2);
                            File file2 = new File(downloadDirPath2);
                            if (file2.exists() && file2.isDirectory()) {
                                File[] listFiles3 = file2.listFiles();
                                if (listFiles3 != null) {
                                    for (File it5 : listFiles3) {
                                        if (it5 != null) {
                                            it5.delete();
                                        }
                                    }
                                }
                            }
                            SdkLogger.logEvent(LOG_TAG, "Removed incomplete download folder");
                            jalbevanStatus2 = 0;
                        }
                        int tempStatus2 = loader.cacheManager.getTempStatus(context2, config);
                        if (tempStatus2 == 1) {
                            CacheFileManager.clearTempModelDir(context2);
                            SdkLogger.logEvent(LOG_TAG, "Removed incomplete temp folder");
                            tempStatus2 = 0;
                        }
                        SdkLogger.logInfo(LOG_TAG, RuntimeChecks.withPrefix(20230417, "Expected: "));
                        SdkLogger.logInfo(LOG_TAG, RuntimeChecks.withPrefix(tempStatus2, "Temp: "));
                        SdkLogger.logInfo(LOG_TAG, RuntimeChecks.withPrefix(jalbevanStatus2, "Downloaded: "));
                        SdkLogger.logInfo(LOG_TAG, RuntimeChecks.withPrefix(cacheStatus2, "Shipped: "));
                        SdkLogger.logInfo(LOG_TAG, RuntimeChecks.withPrefix(downloadStatus2, "Installed: "));
                        // Unlike the delivered path, installed must beat shipped strictly here, so
                        // installed 5 with shipped 5 loads the shipped files.
                        if (downloadStatus2 > cacheStatus2 && downloadStatus2 > tempStatus2 && downloadStatus2 >= jalbevanStatus2) {
                            // An installed version below the expected constant has its missing
                            // files requested through downloadModels before it is prepared.
                            if (downloadStatus2 < 20230417) {
                                ArrayList missingFiles = CacheFileManager.getMissingFilesFromDownload(context2, licenseFileTypes2, true);
                                ((JalbevanSdkImpl) loader.sdkApi).downloadModels(context2, missingFiles);
                            }
                            status2 = ((JalbevanSdkImpl) loader.sdkApi).prepareModels(context2, config, downloadStatus2);
                        } else if (cacheStatus2 >= downloadStatus2 && cacheStatus2 > tempStatus2 && cacheStatus2 >= jalbevanStatus2 && cacheStatus2 != 0) {
                            if (cacheStatus2 < 20230417) {
                                ArrayList missingFiles = CacheFileManager.getMissingFilesFromDownload(context2, licenseFileTypes2, true);
                                ((JalbevanSdkImpl) loader.sdkApi).downloadModels(context2, missingFiles);
                            }
                            status2 = ((JalbevanSdkImpl) loader.sdkApi).reloadDatabase(context2, config, cacheStatus2);
                        } else if (tempStatus2 > downloadStatus2 && tempStatus2 > cacheStatus2 && tempStatus2 > jalbevanStatus2) {
                            status2 = ((JalbevanSdkImpl) loader.sdkApi).prepareModels(context2, config, tempStatus2);
                        } else if (jalbevanStatus2 > 1) {
                            CacheFileManager.installDownloadedFiles(context2, config);
                            if (jalbevanStatus2 != 20230417) {
                                ArrayList missingFiles2 = CacheFileManager.getMissingFilesFromDownload(context2, licenseFileTypes2, true);
                                ((JalbevanSdkImpl) loader.sdkApi).downloadModels(context2, missingFiles2);
                            }
                            status2 = ((JalbevanSdkImpl) loader.sdkApi).prepareModels(context2, config, jalbevanStatus2);
                        } else {
                            ArrayList missingFiles3 = CacheFileManager.getMissingFilesFromDownload(context2, licenseFileTypes2, true);
                            ((JalbevanSdkImpl) loader.sdkApi).downloadModels(context2, missingFiles3);
                            status2 = new PassioStatus();
                            status2.setMode(PassioMode.IS_DOWNLOADING_MODELS);
                        }
                        owner2.publishStatus(status2);
                        FoodScanner recognizer2 = owner2.recognizer;
                        RuntimeChecks.checkNotNull(recognizer2);
                        recognizer2.updateReadiness(status2);
                        main.post(new StatusNotifier(owner2, status2, 4));
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // run cannot declare checked exceptions, so every throwable leaves it with its
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a date parse failure) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
