package metrics;

import app.core.DataSources;

/**
 * The vitals a dashboard card can show, by catalog index: 0 steps, 1 flights, 2 weight, 3 blood
 * pressure, 4 pulse-ox, 5 temperature, 6 sleep, 7 blood sugar, 8 heart rate, 9 respiration, 10
 * stress, 11 ECG, 12 body measurements, 13 HbA1c, 14 body fat, 15 BMI, 16 food diary. Steps, flights and sleep can
 * also come from a fitness app (Google Fit, Fitbit); every vital can be entered by hand.
 */
public final class MetricCatalog {
    private static final String[] NAMES = {"steps", "flights", "weight", "blood_pressure", "pulse_ox", "temperature",
            "sleep", "gluco", "heartrate", "respiration_rate", "stress", "ecg", "body_measurement", "hba1c", "body_fat", "bmi", "food_diary"};

    /** The vital name (the card's sub-type) of a catalog index. */
    public final String getMetricName(int index) {
        return NAMES[index];
    }

    /** Whether a card's vital can be synced from a connected fitness app. */
    private static boolean syncable(int index) {
        return index == 0 || index == 1 || index == 6;
    }

    /** The connection status a new card of the vital starts with: 1 for a vital a fitness app can sync, else 0 (entered by hand or by a device). */
    public static int getNetworkMode(int index) {
        return syncable(index) ? 1 : 0;
    }

    /** The data sources of the vital, by their stored names, joined with commas (manual last). */
    public static String joinOptionLabels(int index) {
        StringBuilder sources = new StringBuilder();
        if (syncable(index)) {
            sources.append(DataSources.sourceName(1)).append(',').append(DataSources.sourceName(2)).append(',');
        }
        return sources.append(DataSources.sourceName(0)).toString();
    }
}
