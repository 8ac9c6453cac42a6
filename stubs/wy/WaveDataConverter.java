/* Room's type converter of ECG wave samples under the shrunk name a loader casts the ECG DAO's converter
 * to (wy.WaveDataConverter): fromJson reads a stored JSON list (waves.WaveDataConverter.toList). */
package wy;

import java.util.List;

public final class WaveDataConverter {
    public List<Double> fromJson(String json) {
        return waves.WaveDataConverter.toList(json);
    }

    /** The same reading as a static call (the health data loader's ECG rows). */
    public static List<Double> parseWaveData(String json) {
        return waves.WaveDataConverter.toList(json);
    }
}
