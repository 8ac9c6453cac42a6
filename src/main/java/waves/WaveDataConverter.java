package waves;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converter of the ECG wave columns (filterWaveData: the filtered samples in mV) kept as
 * JSON text. A null list is stored as SQL NULL and read back as null.
 */
public final class WaveDataConverter {
    private static final Gson GSON = new Gson();

    public static String toJson(List<Double> samples) {
        return samples == null ? null : GSON.toJson(samples);
    }

    public static String encode(List<Double> samples) {
        return toJson(samples);
    }

    public static List<Double> toList(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<Double>>() { }.getType());
    }
}
