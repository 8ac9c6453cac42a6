/*
 * Holds one shared WaveDataConverter, created when the class is first loaded.
 */
package app.cache;

import waves.WaveDataConverter;

public final class SharedCacheHolder {
    public static final WaveDataConverter sharedInstance = new WaveDataConverter();

}
