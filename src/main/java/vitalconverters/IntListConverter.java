package vitalconverters;

import java.util.List;

/**
 * The vital data sources' compatible-source list converter under the name the vital_data_source
 * update adapter (app.work.store.EntityUpdateAdapter, default kind) calls: the same JSON text
 * lists.IntListConverter writes for the table.
 */
public final class IntListConverter {
    private IntListConverter() {
    }

    public static String fromIntList(List<Integer> values) {
        return lists.IntListConverter.toJson(values);
    }
}
