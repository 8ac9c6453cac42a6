/*
 * Exposes one shared WaveDataConverter, created when the class first initializes.
 */
package app.util;

import waves.WaveDataConverter;

public abstract class DefaultHolder {
    public static final WaveDataConverter DEFAULT_INSTANCE = new WaveDataConverter();
}
