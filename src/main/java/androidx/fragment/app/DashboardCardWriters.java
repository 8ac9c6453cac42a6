/*
 * Turns one newest vital reading into a dashboard card row. run() casts item to the reading type
 * that kind selects and returns early when that reading's main value is null. Otherwise it fills
 * the card's title, icon, colour, type, catalog index, unit and display values, then upserts the
 * row and, if force is set, asks HealthDataViewModel to reorder. Units come from the reading, the
 * unit DAO's stored default, or a fixed fallback. Only weight computes progress, from the baseline
 * and target that the six-argument constructor sets; every other card keeps 100.
 */
package androidx.fragment.app;

import androidx.core.content.ContextCompat;

import app.core.Metrics;
import app.database.dao.DashboardDaoImpl;
import app.health2.HealthDataViewModel;

import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.DashboardDataModel;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Ref;

import metrics.MetricCatalog;

/**
 * The app's dashboard card writers (the view model's last-record steps,
 * DataItemHandler and the weight goal step): each writes the card of one vital from its newest
 * stored reading and, when force is set, moves the card up (HealthDataViewModel.updateDashboardRowOrder).
 * Kinds: 4 blood pressure, 5 blood sugar, 6 BMI, 7 body fat, 8 weight (progress from the goal's
 * baseline toward its target), 9 HbA1c, 10 heart rate, 11 pulse-ox, 12 respiration, 13 stress, 14
 * temperature. Reads and writes the database, so it runs off the main thread.
 */
public final class DashboardCardWriters implements Runnable {
    /**
     * Supplies the context that colour resolution needs, and is passed back to the row-order
     * update.
     */
    public final HealthDataViewModel host;
    /**
     * Its element is read only when run() executes, so a value written into the ref before then
     * becomes the card's timestamp.
     */
    public final Ref.LongRef createdAt;
    /**
     * Cast in run() to the reading type of the chosen kind; an item of another type throws
     * ClassCastException there.
     */
    public final Object item;
    public final boolean force;
    public final int kind;
    /**
     * Both default to 0 unless the weight constructor sets them, and equal values leave weight
     * progress at 100.
     */
    public int baseline;
    public int target;

    public DashboardCardWriters(HealthDataViewModel host, Ref.LongRef createdAt, Object item, boolean force, int kind) {
        this.host = host;
        this.createdAt = createdAt;
        this.item = item;
        this.force = force;
        this.kind = kind;
    }

    /**
     * These overloads take the same five values in different orders and all delegate to the first
     * constructor without changing them.
     */
    public DashboardCardWriters(HealthDataViewModel host, Object item, Ref.LongRef createdAt, boolean force, int kind) {
        this(host, createdAt, item, force, kind);
    }

    public DashboardCardWriters(Object item, boolean force, HealthDataViewModel host, Ref.LongRef createdAt, int kind) {
        this(host, createdAt, item, force, kind);
    }

    public DashboardCardWriters(HealthDataViewModel host, Object item, boolean force, Ref.LongRef createdAt, int kind) {
        this(host, createdAt, item, force, kind);
    }

    public DashboardCardWriters(Object item, HealthDataViewModel host, Ref.LongRef createdAt, boolean force, int kind) {
        this(host, createdAt, item, force, kind);
    }

    /** The weight card (kind 8) with the stored goal's baseline and target weight. */
    public DashboardCardWriters(HealthDataViewModel host, Ref.LongRef createdAt, Object item, boolean force, int baseline, int target) {
        // The kind is fixed to 8 because only the weight card uses baseline and target.
        this(host, createdAt, item, force, 8);
        this.baseline = baseline;
        this.target = target;
    }

    /**
     * A null value becomes "" so the card never holds a null string; a Float 72.5 becomes "72.5".
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** The unit stored for a vital, or the fallback when none is stored. */
    private static String unit(String vital, String fallback) {
        // A null or empty stored unit both fall back, so a blood-sugar lookup with nothing stored
        // yields "mg/dL".
        String stored = AppDatabase.getInstance().getUnitDao().getDefaultUnit(vital);
        return stored == null || stored.length() == 0 ? fallback : stored;
    }

    private String color(int colorRes) {
        // Masking keeps the low 24 bits and drops alpha, so a resolved 0xFFE53935 becomes
        // "#e53935".
        return "#" + Integer.toHexString(ContextCompat.getColor(host.context, colorRes) & 0xffffff);
    }

    @Override
    public final void run() {
        String title;
        String image;
        String color;
        int type;
        int index;
        String unit;
        String value1;
        // These are the defaults every kind starts from; only some kinds overwrite value2,
        // patientUnit or progress.
        String value2 = "";
        String patientUnit = null;
        int progress = 100;
        switch (kind) {
            case 4: {
                com.d2d.mobile.model.getBloodPressureData.DataItem bp = (com.d2d.mobile.model.getBloodPressureData.DataItem) item;
                // Returning here writes no row and skips the reorder, so the existing card stays
                // as it was.
                if (bp.getSystolic() == null) {
                    return;
                }
                title = "blood_pressure"; image = "ic_bp"; color = "#e53935"; type = 4; index = 3; unit = "mmHg";
                value1 = text(bp.getSystolic());
                value2 = text(bp.getDiastolic());
                break;
            }
            case 5: {
                com.d2d.mobile.model.getBloodSugarData.DataItem sugar = (com.d2d.mobile.model.getBloodSugarData.DataItem) item;
                if (sugar.getBsugar() == null) {
                    return;
                }
                title = "gluco"; image = "ic_gluco_read"; color = color(R.color.bsugar_chart_color); type = 7; index = 7;
                unit = unit("blood_sugar", "mg/dL");
                // A stored unit such as "mmol/L" selects the mmol value; when that converted value
                // is null, the raw reading is shown instead.
                boolean mmol = unit.toLowerCase().contains("mmol");
                Float value = mmol ? sugar.getBloodSugarMmol() : sugar.getBloodSugarMgdl();
                value1 = text(value != null ? value : sugar.getBsugar());
                patientUnit = sugar.getPatientBloodSugarUnit();
                break;
            }
            case 6: {
                com.d2d.mobile.model.getBmiData.DataItem bmi = (com.d2d.mobile.model.getBmiData.DataItem) item;
                if (bmi.getBmi() == null) {
                    return;
                }
                title = "bmi"; image = "ic_bmi"; color = color(R.color.color_bmi); type = 20; index = 15;
                unit = bmi.getBmi_unit() != null ? bmi.getBmi_unit() : "kg/m2";
                value1 = text(bmi.getBmi());
                break;
            }
            case 7: {
                com.d2d.mobile.model.getBodyFatData.DataItem fat = (com.d2d.mobile.model.getBodyFatData.DataItem) item;
                if (fat.getBody_fat() == null) {
                    return;
                }
                title = "body_fat"; image = "ic_body_fat"; color = color(R.color.color_body_fat); type = 19; index = 14;
                unit = fat.getBody_fat_unit() != null ? fat.getBody_fat_unit() : "%";
                value1 = text(fat.getBody_fat());
                break;
            }
            case 8: {
                com.d2d.mobile.model.getWeightData.DataItem weight = (com.d2d.mobile.model.getWeightData.DataItem) item;
                if (weight.getWeight() == null) {
                    return;
                }
                title = "weight"; image = "ic_weight"; color = color(R.color.weight_chart_color); type = 3; index = 2;
                patientUnit = weight.getPatientWeightUnit();
                // The row shows the weight in the patient's unit: VitalDataUtils.getWeightData reads kg from value2, else lbs from value1.
                unit = patientUnit != null && patientUnit.length() > 0 ? patientUnit : unit("weight", "lbs");
                // A unit starting with "kg" compares the goal in kilograms, and anything else,
                // including "lbs", compares it in pounds.
                Float value = unit.toLowerCase().startsWith("kg") ? weight.getWeightKg() : weight.getWeightLbs();
                value1 = weight.getWeightLbs() != null ? text(weight.getWeightLbs()) : weight.getWeight();
                value2 = weight.getWeightKg() != null ? text(weight.getWeightKg()) : weight.getWeight();
                // Progress is the share of the way from the baseline to the target weight covered so far.
                float current = value != null ? value : parse(weight.getWeight());
                // Equal baseline and target would divide by zero, so that case keeps progress at
                // 100.
                if (baseline != target) {
                    // With baseline 200, target 180 and current 190, the share is 10 / 20 = 0.5,
                    // giving 50. The same formula serves a gain goal: baseline 150, target 160 and
                    // current 155 also give 0.5.
                    float share = (baseline - current) / (float) (baseline - target);
                    // Clamping keeps progress within 0 to 100. A current weight of 205 against 200
                    // to 180 gives -0.25 and shows 0, and overshooting to 175 gives 1.25 and shows
                    // 100.
                    progress = (int) (Math.max(0f, Math.min(1f, share)) * 100);
                }
                break;
            }
            case 9: {
                com.d2d.mobile.model.getHba1cData.DataItem hba1c = (com.d2d.mobile.model.getHba1cData.DataItem) item;
                if (hba1c.getHba1c() == null) {
                    return;
                }
                title = "hba1c"; image = "ic_hba1c"; color = "#8e24aa"; type = 18; index = 13;
                unit = hba1c.getUnit() != null ? hba1c.getUnit() : "%";
                value1 = text(hba1c.getHba1c());
                break;
            }
            case 10: {
                com.d2d.mobile.model.getHeartRateData.DataItem heart = (com.d2d.mobile.model.getHeartRateData.DataItem) item;
                if (heart.getPulse() == null) {
                    return;
                }
                title = "heartrate"; image = "ic_heart_rate"; color = "#d81b60"; type = 8; index = 8; unit = "bpm";
                value1 = text(heart.getPulse());
                break;
            }
            case 11: {
                com.d2d.mobile.model.getPulseOxData.DataItem pulseOx = (com.d2d.mobile.model.getPulseOxData.DataItem) item;
                if (pulseOx.getSpO2() == null) {
                    return;
                }
                title = "pulse_ox"; image = "ic_pulse_ox"; color = "#1e88e5"; type = 5; index = 4; unit = "%";
                value1 = text(pulseOx.getSpO2());
                value2 = text(pulseOx.getPulse());
                break;
            }
            case 12: {
                com.d2d.mobile.model.getRespirationData.DataItem respiration = (com.d2d.mobile.model.getRespirationData.DataItem) item;
                if (respiration.getRespiration() == null) {
                    return;
                }
                title = "respiration_rate"; image = "ic_respiration"; color = "#00897b"; type = 10; index = 9;
                unit = unit("respiration", "brpm");
                value1 = text(respiration.getRespiration());
                break;
            }
            case 13: {
                com.d2d.mobile.model.getStressData.DataItem stress = (com.d2d.mobile.model.getStressData.DataItem) item;
                if (stress.getStress() == null) {
                    return;
                }
                title = "stress"; image = "ic_stress_normal"; color = "#fb8c00"; type = 11; index = 10; unit = "";
                // The stress text is used as is; if it is null, the card's value1 is set to ""
                // when the model is built.
                value1 = stress.getStress();
                value2 = text(stress.getStressIndex());
                break;
            }
            case 14: {
                com.d2d.mobile.model.getTemperatureData.InputDataItem temperature = (com.d2d.mobile.model.getTemperatureData.InputDataItem) item;
                if (temperature.getTemperature() == null) {
                    return;
                }
                title = "temperature"; image = "ic_temperature"; color = "#f4511e"; type = 6; index = 5;
                unit = unit("temperature", "°F");
                // "°C" contains a C and selects the Celsius value, while "°F" does not and selects
                // Fahrenheit.
                Float value = unit.toUpperCase().contains("C") ? temperature.getTemperatureCelsius() : temperature.getTemperatureFahrenheit();
                value1 = text(value != null ? value : temperature.getTemperature());
                patientUnit = temperature.getPatientTemperatureUnit();
                break;
            }
            default:
                // Kinds outside 4 to 14 throw here, before anything is written.
                throw new IllegalArgumentException("no dashboard card for kind " + kind);
        }
        MetricCatalog catalog = Metrics.catalog;
        // The index picks the network mode, option labels and metric name from the catalog, and
        // type is passed in two argument positions.
        DashboardDataModel card = new DashboardDataModel(color, image, Long.valueOf(createdAt.element), title, type, unit,
                value1 == null ? "" : value1, value2, type, progress, MetricCatalog.getNetworkMode(index),
                MetricCatalog.joinOptionLabels(index), 0, false, catalog.getMetricName(index), false, patientUnit, null);
        // The card's row is written whether or not it exists (an existing row keeps its place on the dashboard).
        app.database.dao.DatabaseUpserts.upsertDashboardDataModel(AppDatabase.getInstance().dashboardDao(), card);
        // Without force, the row is stored but its order on the dashboard is left unchanged.
        if (force) {
            HealthDataViewModel.updateDashboardRowOrder(host, title, type);
        }
    }

    /**
     * Text that does not parse counts as weight 0. With baseline 200 and target 180, that gives a
     * share of 10, which is clamped to 100.
     */
    private static float parse(String number) {
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
