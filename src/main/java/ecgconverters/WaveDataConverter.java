package ecgconverters;

import java.util.List;

/**
 * The ECG wave samples' column converter under the name the ecg_data update adapter
 * (app.work.store.EntityUpdateAdapter kind 2) calls: the same JSON text waves.WaveDataConverter
 * writes for the table.
 */
public final class WaveDataConverter {
    private WaveDataConverter() {
    }

    public static String fromDoubleList(List<Double> samples) {
        return waves.WaveDataConverter.toJson(samples);
    }
}
