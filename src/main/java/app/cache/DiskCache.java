/*
 * Stores byte arrays as files in one directory, one file per key. Each file is named CT_FILE_
 * followed by the key as mapped through ResultHandler.uuidHasher. write keeps only entries within
 * maxEntrySize. delete and write both go through fileFor, so for a given key they address the same
 * file.
 */
package app.cache;

import app.callbacks4.ResultHandler;
import app.core.SizeUtils;

import kotlin.jvm.functions.Function1;

import logging.LogHelper;
import logging.Logger;

import java.io.File;
import java.io.FileOutputStream;

public final class DiskCache {

    public final File directory;

    public final int maxEntrySize;

    public final Logger callback;

    public final Function1 keyHasher;


    public final File fileFor(String key) {

        Function1 function1 = keyHasher;
        String str = (String) function1.invoke(key);

        String outputOfFirstHasher = "CT_FILE_" + str;
        File file = new File(directory + "/" + outputOfFirstHasher);

        return file;
    }


    public final boolean delete(String key) {
        File file = fileFor(key);
        // Returns true whenever the file existed, even if the delete call itself reports failure.
        if (file.exists()) {
            file.delete();
            return true;
        }
        return false;
    }


    public final void write(String key, byte[] data) {
        // Size is measured with SizeUtils.estimateSize, the same measure the memory caches use.
        if (SizeUtils.estimateSize(data) <= maxEntrySize) {
            File existing = fileFor(key);
            if (existing.exists()) {
                existing.delete();
            }

            try {
                File output = fileFor(key);
                try (FileOutputStream outputStream = new FileOutputStream(output)) {

                    outputStream.write(data);
                }

            } catch (Exception e) {
                Logger callback = this.callback;
                if (callback != null) {
                    ((LogHelper) callback).error();
                }
            }
        } else {
            // An oversized entry also removes any stored copy, so no older data stays under this
            // key.
            delete(key);
        }
    }


    public DiskCache(File directory, int cacheMaxSize, Logger callback) {

        ResultHandler uuiHasher = ResultHandler.uuidHasher;

        this.directory = directory;
        this.maxEntrySize = cacheMaxSize;

        this.callback = callback;

        this.keyHasher = uuiHasher;
    }
}
