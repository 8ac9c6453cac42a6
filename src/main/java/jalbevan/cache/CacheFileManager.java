/*
 * Manages the model files an app keeps under its cache directory: it works out from a licence
 * which file types apply, looks for files whose names have three dot-separated parts with a type
 * name first, and reports on, installs, moves and deletes them. getFileTypes feeds the status,
 * asset and removal methods. The status methods pair it with findCacheFile and return 0 when no
 * file is found, 1 when only some are found, or else the version parsed from the first file found.
 * installDownloadedFiles takes the newest version out of the download model path, decrypts or
 * copies it into the temp model path, then deletes the download directory.
 */
package jalbevan.cache;

import app.util.CacheProvider;
import app.util.ParcelReader;
import app.util.SdkLogger;

import android.content.Context;
import android.content.res.AssetManager;

import factories.DatabaseSpec;
import factories.FeatureFlags;
import factories.LicenseConfiguration;

import app.core.CallLogConverter;

import text.CharsetConstants;
import text.StringUtils;

import collections.ArrayUtils;
import collections.CollectionHelpers;
import collections.CollectionUtils;
import collections.EmptyResults;

import common.Lazy;

import resolvers.GalleryPathResolver;

import kotlin.jvm.internal.Intrinsics;

import files.AssetFiles;

import storage.StorageConfig;

import crypto.CipherProvider;
import crypto.DecryptCallback;

import types.FileType;

import builders.StringBuilders;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import licensing.FeatureAdvanced;
import licensing.FeatureBase;
import licensing.FeatureCore;
import licensing.FeatureExtended;
import licensing.FeatureOffline;

public final class CacheFileManager {
    /**
     * Set once by the constructor.
     */
    public final CacheProvider provider;

    /** findCacheFile under its Kotlin default-arguments name (the SDK's jalbevan2 model loader calls it so). */
    public static File findCacheFile$default(CacheFileManager manager, Context context, FileType fileType, String rootDir, int defaults) {
        // Passes every argument through unchanged, so the bits of defaults are read by
        // findCacheFile in the same way.
        return findCacheFile(manager, context, fileType, rootDir, defaults);
    }

    /**
     * Finds a cache file named "type.version.extension". Bit 4 of {@code defaults} replaces
     * {@code rootDir} with the model path, bit 8 also accepts files of the secondary type.
     */
    public static File findCacheFile(CacheFileManager manager, Context context, FileType fileType, String rootDir, int defaults) {
        // With bit 4 set, rootDir is ignored, so callers may pass null. Without it, rootDir must
        // not be null, because new File(null) throws.
        if ((defaults & 4) != 0) {
            rootDir = CallLogConverter.modelPath(context);
        }
        // Held as 0 or 1. For example, 12 sets bits 4 and 8, so the model path is used and
        // secondary names are accepted.
        int checkSecondary = (defaults & 8) != 0 ? 1 : 0;
        File root = new File(rootDir);
        boolean exists = root.exists();
        // For a path that exists but is a regular file, listFiles returns null and the method
        // falls through to null.
        if (exists || root.isDirectory()) {
            File[] files = root.listFiles();
            if (files != null) {
                // listFiles gives no guaranteed order, so when several files match, which one is
                // returned depends on the file system.
                for (File candidate : files) {
                    if (candidate.isFile()) {
                        String name = candidate.getName();
                        List<String> parts = StringUtils.split(name, new String[]{"."});
                        // Only names with exactly three parts count. For example, "a.7.x" is
                        // considered and "a.x" is skipped.
                        if (parts.size() == 3) {
                            // A primary-name match returns at once. A mismatch falls to the
                            // secondary check only when bit 8 was set.
                            if (!Intrinsics.areEqual(parts.get(0), fileType.getName())) {
                                if (checkSecondary == 0) {
                                    continue;
                                }
                                Object prefix = parts.get(0);
                                FileType secondary = fileType.secondary();
                                // A type with no secondary compares the prefix against null, which
                                // never equals a split part, so the file is skipped.
                                if (!Intrinsics.areEqual(prefix, secondary == null ? null : secondary.getName())) {
                                    continue;
                                }
                            }
                            return candidate;
                        }
                    }
                }
            }
        }
        // Also reached when the directory is missing or empty.
        return null;
    }

    /**
     * Builds one expected name per type, using the fixed version and the extension chosen by
     * secure. It then drops the names already present in the download directory and returns the
     * rest, in the order of fileTypes.
     */
    public static ArrayList<String> getMissingFilesFromDownload(Context context, ArrayList<FileType> fileTypes, boolean secure) {
        ArrayList<String> missingFiles = new ArrayList<>();
        // secure selects the second secure extension, otherwise the first. The two branches differ
        // only in that suffix.
        if (secure) {
            int capacity = CollectionHelpers.collectionSizeOrDefault(fileTypes, 10);
            ArrayList<String> expectedNames = new ArrayList<>(capacity);
            Iterator<FileType> iterator = fileTypes.iterator();
            while (iterator.hasNext()) {
                expectedNames.add(iterator.next().getName() + ".20230417.passiosecure2");
            }
            missingFiles.addAll(expectedNames);
        } else {
            int capacity = CollectionHelpers.collectionSizeOrDefault(fileTypes, 10);
            ArrayList<String> expectedNames = new ArrayList<>(capacity);
            Iterator<FileType> iterator = fileTypes.iterator();
            while (iterator.hasNext()) {
                expectedNames.add(iterator.next().getName() + ".20230417.passiosecure");
            }
            missingFiles.addAll(expectedNames);
        }
        String absolutePath = context.getCacheDir().getAbsolutePath();
        String separator = File.separator;
        String modelDir = "Nutrition".toLowerCase(Locale.ROOT);
        // The result is <cache>/jalbevan/<lower-cased model dir>/download. This is not the
        // download directory that the removal methods clean.
        String downloadPath = absolutePath + separator + "jalbevan" + separator + modelDir + separator + "download";
        File downloadDir = new File(downloadPath);
        // A missing directory means nothing has been downloaded, so every expected name is
        // reported as missing.
        if (!downloadDir.exists() && !downloadDir.isDirectory()) {
            return missingFiles;
        }
        File[] files = downloadDir.listFiles();
        if (files != null) {
            for (File file : files) {
                for (FileType fileType : fileTypes) {
                    String name = file.getName();
                    // The prefix test only picks which files to try. remove takes the file's full
                    // name, so an entry leaves the list only when it equals that name exactly.
                    if (StringUtils.startsWith(name, fileType.getName(), false)) {
                        missingFiles.remove(file.getName());
                    }
                }
            }
        }
        return missingFiles;
    }

    /**
     * Scans the top level of the APK assets and collects each asset name that starts with a type's
     * name or its secondary's name. The result is used by getAssetStatus.
     */
    public static ArrayList<String> findAssetFiles(Context context, List<FileType> fileTypes) throws IOException {
        ArrayList<String> assetFiles = new ArrayList<>();
        AssetManager assets = context.getAssets();
        String[] assetNames = assets.list("");
        int hasAssets;
        if (assetNames != null) {
            int length = assetNames.length;
            hasAssets = 1;
            // The XOR inverts the empty test, so hasAssets becomes 0 exactly when the array has
            // length 0. Together with the null case, this lets the loop run over an empty list.
            if (((length == 0 ? 1 : 0) ^ 1) != 1) {
                hasAssets = 0;
            }
        } else {
            hasAssets = 0;
        }
        for (String assetName : hasAssets != 0 ? ArrayUtils.toList(assetNames) : java.util.Collections.<String>emptyList()) {
            for (FileType fileType : fileTypes) {
                FileType secondary = fileType.secondary();
                String secondaryName;
                if (secondary == null) {
                    secondaryName = null;
                } else {
                    secondaryName = secondary.getName();
                }
                // The continue keeps one type from adding the same asset twice. An asset that
                // matches several types is still added once for each of them.
                if (StringUtils.startsWith(assetName, fileType.getName(), false)) {
                    assetFiles.add(assetName);
                    continue;
                }
                if (secondaryName != null && StringUtils.startsWith(assetName, secondaryName, false)) {
                    assetFiles.add(assetName);
                }
            }
        }
        return assetFiles;
    }

    /** The model file kinds this licence covers (see getFileTypes). */
    public final ArrayList<FileType> getLicenseFileTypes(LicenseConfiguration licenseConfiguration) {
        return getFileTypes(licenseConfiguration);
    }

    /**
     * The order of the result matters. The status methods take the version from the first file
     * found, and files are found in this order.
     */
    public static ArrayList<FileType> getFileTypes(LicenseConfiguration licenseConfiguration) {
        ArrayList<FileType> fileTypes = new ArrayList<>();
        FeatureFlags flags = licenseConfiguration.models.flags;
        // Without flags, no type is licensed. Callers then see an empty list, the status methods
        // return 0, and removeUnlicensedFiles deletes every plain file in its directories.
        if (flags == null) {
            return fileTypes;
        }
        // Core and base are always included once flags exist.
        fileTypes.add(FeatureCore.INSTANCE);
        fileTypes.add(FeatureBase.INSTANCE);
        Boolean advancedEnabled = flags.advancedEnabled;
        // The advanced and extended flags are nullable Booleans, and null counts as disabled. The
        // offline flag is a primitive and is read directly.
        if (advancedEnabled != null && advancedEnabled) {
            fileTypes.add(FeatureAdvanced.INSTANCE);
        }
        Boolean extendedEnabled = flags.extendedEnabled;
        if (extendedEnabled != null && extendedEnabled) {
            fileTypes.add(FeatureExtended.INSTANCE);
        }
        if (flags.offlineEnabled) {
            fileTypes.add(FeatureOffline.INSTANCE);
        }
        return fileTypes;
    }

    /**
     * Deletes only files with the temp extension, in three fixed subdirectories of the cache
     * directory. Missing directories are skipped by removeTempFilesIn.
     */
    public static void removeTempFiles(Context context) {
        String separator;
        // The assignment inside valueOf sets separator for the two lines that follow.
        removeTempFilesIn(new File(context.getCacheDir().getAbsolutePath() + String.valueOf(separator = File.separator) + "jalbevan"));
        removeTempFilesIn(new File(context.getCacheDir().getAbsolutePath() + separator + "temp"));
        removeTempFilesIn(new File(context.getCacheDir().getAbsolutePath() + separator + "download"));
    }

    /**
     * Secondary types are kept too, so a secondary file of a licensed type survives. Files whose
     * first name part matches neither list are deleted.
     */
    public static void removeUnlicensedFiles(Context context, LicenseConfiguration licenseConfiguration) {
        ArrayList<FileType> fileTypes = getFileTypes(licenseConfiguration);
        ArrayList<FileType> secondaryTypes = new ArrayList<>();
        for (FileType fileType : fileTypes) {
            FileType secondary = fileType.secondary();
            if (secondary != null) {
                secondaryTypes.add(secondary);
            }
        }
        String separator;
        removeFilesNotOf(new File(context.getCacheDir().getAbsolutePath() + String.valueOf(separator = File.separator) + "jalbevan"),
                CollectionUtils.plus(secondaryTypes, fileTypes));
        removeFilesNotOf(new File(context.getCacheDir().getAbsolutePath() + separator + "temp"), CollectionUtils.plus(secondaryTypes, fileTypes));
        removeFilesNotOf(new File(context.getCacheDir().getAbsolutePath() + separator + "download"), CollectionUtils.plus(secondaryTypes, fileTypes));
    }

    public static void removeTempFilesIn(File dir) {
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // getExtension reads the part after the last dot, so "a.7.ptmp" is removed and
                    // "a.7.ptmp.bak" is kept. Subdirectories are not descended into.
                    if (Intrinsics.areEqual(CollectionHelpers.getExtension(file), "ptmp")) {
                        SdkLogger.debug(CacheFileManager.class.getSimpleName(), Intrinsics.stringPlus("Removed temp file: ", file.getName()));
                        // The result of delete is not checked, so a file that cannot be deleted is
                        // still logged as removed.
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * A missing dir gives a null listing and nothing happens. Subdirectories are never deleted.
     */
    public static void removeFilesNotOf(File dir, ArrayList<FileType> fileTypes) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    // The type-name list is rebuilt for every file. Its contents depend only on
                    // fileTypes.
                    ArrayList<String> typeNames = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(fileTypes, 10));
                    for (FileType fileType : fileTypes) {
                        typeNames.add(fileType.getName());
                    }
                    String name = file.getName();
                    // Unlike findCacheFile, this checks only the first dot-separated part,
                    // whatever the part count. For example, "b.x" is deleted when "b" is not a
                    // licensed name.
                    if (!typeNames.contains(StringUtils.split(name, new String[]{"."}).get(0))) {
                        file.delete();
                    }
                }
            }
        }
    }

    /** Copies every file of {@code sourcePath} into {@code targetPath} and deletes the copied originals. */
    public static void deleteFilesMatching(String sourcePath, String targetPath) {
        File sourceDir = new File(sourcePath);
        boolean exists = sourceDir.exists();
        Iterable<String> names = EmptyResults.EMPTY;
        // names stays empty when the directory is missing or cannot be listed, and then the loop
        // does nothing.
        if (exists || sourceDir.isDirectory()) {
            File[] files = sourceDir.listFiles();
            Iterable<String> fileNames;
            if (files == null) {
                fileNames = null;
            } else {
                ArrayList<String> nameList = new ArrayList<>(files.length);
                for (File file : files) {
                    nameList.add(file.getName());
                }
                fileNames = nameList;
            }
            if (fileNames != null) {
                names = fileNames;
            }
        }
        for (String name : names) {
            File file = new File(StringBuilders.of(sourcePath).append((Object) File.separator).append(name).toString());
            // Directories are skipped. An original is deleted only when copyToDir returns
            // non-null, so a failed copy leaves the source in place.
            if (file.exists() && !file.isDirectory() && AssetFiles.copyToDir(file, targetPath) != null) {
                file.delete();
            }
        }
    }

    /** Returns 0 when no asset file exists, 1 when only some exist, else the version of the first one. */
    public static int getAssetStatus(Context context, LicenseConfiguration licenseConfiguration) throws IOException {
        // Only the counts are compared. Full means the number of matched asset names equals the
        // number of licensed types, which also covers the case where both are zero.
        ArrayList<FileType> fileTypes = getFileTypes(licenseConfiguration);
        ArrayList<String> assetFiles = findAssetFiles(context, fileTypes);
        return assetFiles.isEmpty() ? 0 : assetFiles.size() != fileTypes.size() ? 1 : ParcelReader.parseVersion(CollectionUtils.first(assetFiles));
    }

    public static void clearModelDir(Context context) {
        File dir = new File(CallLogConverter.modelPath(context));
        // Deletes the direct entries only. File.delete fails on a non-empty subdirectory, so such
        // a directory stays.
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file != null) {
                        file.delete();
                    }
                }
            }
        }
    }

    public static void clearTempModelDir(Context context) {
        // Same as clearModelDir, but for the temp model path.
        File dir = new File(CallLogConverter.tempModelPath(context));
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file != null) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Moves the newest downloaded files into the temp model directory, decrypting them when
     * they use the second secure format, and then deletes the download directory.
     */
    public static void installDownloadedFiles(Context context, LicenseConfiguration licenseConfiguration) {
        try {
            String downloadPath = CallLogConverter.downloadModelPath(context);
            File downloadDir = new File(downloadPath);
            boolean exists = downloadDir.exists();
            Iterable<String> names = EmptyResults.EMPTY;
            // latestVersion stays null when the download directory is missing or empty, which ends
            // the method before any file is moved.
            Integer latestVersion = null;
            // index is declared here and used only as the loop counter of the else branch below.
            int index = 0;
            if (exists || downloadDir.isDirectory()) {
                File[] files = downloadDir.listFiles();
                ArrayList<String> fileNames;
                if (files == null) {
                    fileNames = null;
                } else {
                    fileNames = new ArrayList<>(files.length);
                    for (File file : files) {
                        fileNames.add(file.getName());
                    }
                }
                if (fileNames != null) {
                    names = fileNames;
                }
            }
            Iterator<String> iterator = names.iterator();
            // Finds the maximum version. Each time a larger candidate appears, the labelled
            // continue makes it the new latest. For example, versions 3, 5, 4 give 3, then 5, and
            // 4 does not replace it.
            if (iterator.hasNext()) {
                Integer candidate = ParcelReader.parseVersion(iterator.next());
                outer: while (true) {
                    latestVersion = candidate;
                    while (iterator.hasNext()) {
                        candidate = ParcelReader.parseVersion(iterator.next());
                        if (((Comparable) latestVersion).compareTo((Object) candidate) < 0) {
                            continue outer;
                        }
                    }
                    break;
                }
            }
            if (latestVersion == null) {
                return;
            }
            int latest = latestVersion;
            ArrayList<String> latestFiles = new ArrayList<>();
            for (String name : names) {
                // latestVersion is unboxed, and each name's parsed version is compared to it, so
                // only files of the newest version go forward.
                if (ParcelReader.parseVersion(name) == latest) {
                    latestFiles.add(name);
                }
            }
            ArrayList<String> secureFiles = new ArrayList<>();
            for (String name : latestFiles) {
                // The third dot-separated part is the extension. A name with fewer than three
                // parts makes get(2) throw, and the catch below rethrows it.
                if (Intrinsics.areEqual(StringUtils.split(name, new String[]{"."}).get(2), "passiosecure")) {
                    secureFiles.add(name);
                }
            }
            ArrayList<String> secureV2Files = new ArrayList<>();
            for (String name : latestFiles) {
                if (Intrinsics.areEqual(StringUtils.split(name, new String[]{"."}).get(2), "passiosecure2")) {
                    secureV2Files.add(name);
                }
            }
            // The second format wins ties. With no secure files at all, both counts are 0, and
            // this branch only creates the target directory.
            if (secureV2Files.size() >= secureFiles.size()) {
                String sourcePath = CallLogConverter.downloadModelPath(context);
                String targetPath = CallLogConverter.tempModelPath(context);
                File targetDir = new File(targetPath);
                // mkdirs runs only when the temp model path does not yet exist.
                if (!targetDir.exists() && !targetDir.isDirectory()) {
                    targetDir.mkdirs();
                }
                for (String name : secureV2Files) {
                    String separator;
                    File source = new File(StringBuilders.of(sourcePath).append((Object) (separator = File.separator)).append(name)
                            .toString());
                    // Decrypted output gets the extension "jalbevan2", so "x.v.passiosecure2"
                    // becomes "x.v.jalbevan2" in the temp model directory.
                    String destination = targetPath + separator + StringUtils.replace(name, "passiosecure2", "jalbevan2");
                    Lazy defaultCipher = CipherProvider.DEFAULT;
                    // A new cipher is created and initialised for each file, with the same key and
                    // IV from the licence.
                    CipherProvider cipherProvider = GalleryPathResolver.create();
                    LicenseConfiguration.Decryption encryption = licenseConfiguration.decryption;
                    String key = encryption.key;
                    Charset charset = CharsetConstants.DEFAULT;
                    // The key and IV are the licence strings encoded with the shared default
                    // charset, so changing that charset changes the key bytes.
                    byte[] keyBytes = key.getBytes(charset);
                    byte[] ivBytes = encryption.iv.getBytes(charset);
                    SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                    IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
                    // 2 is the decrypt mode
                    cipherProvider.cipher.init(2, keySpec, ivSpec);
                    // The destination is written using a DecryptCallback over the source file and
                    // the initialised cipher. The source is not deleted here; the whole download
                    // directory goes at the end.
                    AssetFiles.writeTo(destination, new DecryptCallback(source, 0, cipherProvider));
                }
            } else {
                // First-format files are copied unchanged, without decryption, and keep their
                // names in the temp model path.
                File sourceDir = new File(CallLogConverter.downloadModelPath(context));
                if (sourceDir.exists() || sourceDir.isDirectory()) {
                    File[] files = sourceDir.listFiles();
                    if (files != null) {
                        int length = files.length;
                        for (; index < length; index++) {
                            File file = files[index];
                            if (secureFiles.contains(file.getName())) {
                                AssetFiles.copyToDir(file, CallLogConverter.tempModelPath(context));
                            }
                        }
                    }
                }
            }
            // Runs after either branch, so downloaded files of older versions, and files of
            // neither secure format, are discarded as well.
            File sourceDir = new File(CallLogConverter.downloadModelPath(context));
            if (sourceDir.exists() || sourceDir.isDirectory()) {
                AssetFiles.deleteRecursively(sourceDir);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method unchecked. The download directory is
            // kept if the failure happens before its removal.
            throw rethrow(thrown);
        }
    }

    /**
     * Moves files from three fixed cache subdirectories into the matching model paths through
     * deleteFilesMatching. Then it tries to delete the emptied temp and download directories. The
     * jalbevan directory is left in place.
     */
    public static void clearAllCacheDirs(Context context) {
        String absolutePath = context.getCacheDir().getAbsolutePath();
        String separator = File.separator;
        String jalbevanPath = absolutePath + separator + "jalbevan";
        String tempPath = context.getCacheDir().getAbsolutePath() + separator + "temp";
        String downloadPath = context.getCacheDir().getAbsolutePath() + separator + "download";
        CacheFileManager.deleteFilesMatching(jalbevanPath, CallLogConverter.modelPath(context));
        CacheFileManager.deleteFilesMatching(tempPath, CallLogConverter.tempModelPath(context));
        CacheFileManager.deleteFilesMatching(downloadPath, CallLogConverter.downloadModelPath(context));
        File file = new File(tempPath);
        // File.delete removes only an empty directory, so one still holding subdirectories or
        // files that failed to copy stays.
        if (file.exists() && file.isDirectory()) {
            file.delete();
        }
        File downloadDir = new File(downloadPath);
        if (downloadDir.exists() && downloadDir.isDirectory()) {
            downloadDir.delete();
        }
    }

    /**
     * Looks in the download model path, accepting secondary files through bit 8. It returns 0 when
     * nothing is found, 1 when only some types are found, or the version of the first type found
     * when all are present.
     */
    public final int getJalbevanStatus(Context context, LicenseConfiguration licenseConfiguration) {
        ArrayList<FileType> fileTypes = getFileTypes(licenseConfiguration);
        File file = new File(CallLogConverter.downloadModelPath(context));
        if (file.exists() || file.isDirectory()) {
            ArrayList<File> found = new ArrayList<>();
            for (FileType fileType : fileTypes) {
                // Bit 4 is not set here, so the download path passed in is the directory searched.
                File cacheFile = findCacheFile(this, context, fileType, CallLogConverter.downloadModelPath(context), 8);
                if (cacheFile != null) {
                    found.add(cacheFile);
                }
            }
            // With no licensed types, found is empty and the result is 0.
            if (!found.isEmpty()) {
                if (found.size() == fileTypes.size()) {
                    File first = CollectionUtils.first(found);
                    String name = first.getName();
                    return ParcelReader.parseVersion(name);
                }
                return 1;
            }
        }
        return 0;
    }

    /**
     * Same rule as the other status methods, but over the model path. Passing 12 makes
     * findCacheFile use that path itself and accept secondary files.
     */
    public final int getDownloadStatus(Context context, LicenseConfiguration licenseConfiguration) {
        ArrayList<FileType> fileTypes = getFileTypes(licenseConfiguration);
        File file = new File(CallLogConverter.modelPath(context));
        List<File> found;
        if (!file.exists() && !file.isDirectory()) {
            found = EmptyResults.EMPTY;
        } else {
            ArrayList<File> cacheFiles = new ArrayList<>();
            for (FileType fileType : fileTypes) {
                File cacheFile = findCacheFile(this, context, fileType, null, 12);
                if (cacheFile != null) {
                    cacheFiles.add(cacheFile);
                }
            }
            found = cacheFiles;
        }
        int status;
        if (found.isEmpty()) {
            status = 0;
        } else if (found.size() == fileTypes.size()) {
            File first = CollectionUtils.first(found);
            String name = first.getName();
            status = ParcelReader.parseVersion(name);
        } else {
            status = 1;
        }
        return status;
    }

    /**
     * Same as getJalbevanStatus, but searches the temp model path, where installDownloadedFiles
     * puts its files.
     */
    public final int getTempStatus(Context context, LicenseConfiguration licenseConfiguration) {
        ArrayList<FileType> fileTypes = getFileTypes(licenseConfiguration);
        File file = new File(CallLogConverter.tempModelPath(context));
        if (file.exists() || file.isDirectory()) {
            ArrayList<File> found = new ArrayList<>();
            for (FileType fileType : fileTypes) {
                File cacheFile = findCacheFile(this, context, fileType, CallLogConverter.tempModelPath(context), 8);
                if (cacheFile != null) {
                    found.add(cacheFile);
                }
            }
            if (!found.isEmpty()) {
                if (found.size() == fileTypes.size()) {
                    File first = CollectionUtils.first(found);
                    String name = first.getName();
                    return ParcelReader.parseVersion(name);
                }
                return 1;
            }
        }
        return 0;
    }

    public CacheFileManager(StorageConfig provider) {
        super();
        // StorageConfig is stored in a field of type CacheProvider.
        this.provider = provider;
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any throwable is thrown as it is without being declared. The
        // return type lets callers write throw rethrow(e), which satisfies definite-return checks.
        throw (T) thrown;
    }
}
