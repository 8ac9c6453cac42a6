/*
 * Turns stored vital readings (blood sugar, body measurements, temperature, weight) into display
 * strings for two model types. The DashboardDataModel methods return the bare number, and the
 * VitalDataCommonItem methods add a space and the unit. Each reading carries two values, value1
 * and value2, and the resolved unit decides which one is shown. resolveUnit and resolveItemUnit
 * take that unit from the caller's choice or from the item's own. Values are re-rendered through
 * Double.parseDouble, and a null item, an empty value or a parse failure yields an empty string
 * instead of an exception.
 */
package com.d2d.mobile.global;

import androidx.annotation.NonNull;

import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.logging.Logger2;
import app.util.IdConverter;

import com.d2d.mobile.model.DashboardDataModel;
import com.d2d.mobile.model.VitalDataCommonItem;

public final class VitalDataUtils {
    /**
     * Built from a throwaway instance so it reads "VitalDataUtils"; it is the tag passed to every
     * Logger2.logError call here.
     */
    public static final String TAG = new VitalDataUtils().getClass().getSimpleName();
    /** {@link #TAG} under the name the vitals progress rows read. */
    public static final String tag = TAG;

    /** A progress row's value text by the row's vital type: 3 weight, 6 temperature, 7 blood sugar, 14-17 body measurements. */
    public static String formatType3Value(VitalDataCommonItem vitalDataItem, String selectedUnit) {
        return getWeightItemData(vitalDataItem, selectedUnit);
    }

    public static String formatType6Value(VitalDataCommonItem vitalDataItem, String selectedUnit) {
        return getTemperatureItemData(vitalDataItem, selectedUnit);
    }

    public static String formatType7Value(VitalDataCommonItem vitalDataItem, String selectedUnit) {
        return getBloodSugarItemData(vitalDataItem, selectedUnit);
    }

    public static String formatType14To17Value(VitalDataCommonItem vitalDataItem, String selectedUnit) {
        return getBodyMeasurementItemData(vitalDataItem, selectedUnit);
    }
    /** The reading in the item's own unit (no unit chosen by the caller). */
    public static String getBloodSugarData(DashboardDataModel vitalDataItem) {
        return getBloodSugarData(vitalDataItem, null, 4);
    }

    public static String getBodyMeasurementData(DashboardDataModel vitalDataItem) {
        // Like the other single-argument overloads, this passes 4, which sets the bit that
        // discards any selected unit, so only the item's stored unit decides which value is shown.
        return getBodyMeasurementData(vitalDataItem, null, 4);
    }

    public static String getTemperatureData(DashboardDataModel vitalDataItem) {
        return getTemperatureData(vitalDataItem, null, 4);
    }

    public static String getWeightData(DashboardDataModel vitalDataItem) {
        return getWeightData(vitalDataItem, null, 4);
    }

    /**
     * Returns only the number, with no unit; mg/dL reads value2, and every other unit, including
     * an empty one, reads value1.
     */
    public static String getBloodSugarData(DashboardDataModel vitalDataItem, String selectedUnit, int selectedsystem) {
        // Bit 4 of selectedsystem overrides the caller's unit: with 4, 5 or 6 the item's own unit
        // is used, and with 0 to 3 a non-empty selectedUnit still wins.
        if ((selectedsystem & 4) != 0) {
            selectedUnit = null;
        }

        if (vitalDataItem == null) {
            return "";
        }

        try {
            String unit = resolveUnit(vitalDataItem, selectedUnit);
            // The mg/dL test compares against the text AppUtils.getLabel returns for key "mg_dl"
            // with the chat socket context, not a fixed literal, so the unit must match that label
            // exactly.
            boolean useMgdl = unit.equals(AppUtils.getLabel(ChatSocketManager.getContext(), "mg_dl"));

            if (useMgdl) {
                // Parsing then printing normalises the text, so "110" becomes "110.0"; a
                // non-numeric value throws, is logged below and ends as an empty string.
                return !IdConverter.isEmpty(vitalDataItem.getValue2())
                        ? String.valueOf(Double.parseDouble(vitalDataItem.getValue2()))
                        : "";
            } else {
                return !IdConverter.isEmpty(vitalDataItem.getValue1())
                        ? String.valueOf(Double.parseDouble(vitalDataItem.getValue1()))
                        : "";
            }
        } catch (Exception e) {
            Logger2.logError("getBloodSugarData error: ", e, TAG);
        }
        return "";
    }

    /**
     * Picks values the same way as the DashboardDataModel version but returns "number unit", e.g.
     * value1 "5.5" with unit "mmol/L" gives "5.5 mmol/L"; it has no selectedsystem flag, so a
     * non-empty selectedUnit always wins.
     */
    public static String getBloodSugarItemData(VitalDataCommonItem vitalDataItem, String selectedUnit) {
        // Checked before resolveItemUnit, whose parameter is @NonNull and which calls getUnit on
        // it.
        if (vitalDataItem == null) {
            return "";
        }

        try {
            String unit = resolveItemUnit(vitalDataItem, selectedUnit);
            boolean useMgdl = unit.equals(AppUtils.getLabel(ChatSocketManager.getContext(), "mg_dl"));


            if (useMgdl) {
                return !IdConverter.isEmpty(vitalDataItem.getValue2())
                        ? Double.parseDouble(vitalDataItem.getValue2()) + " " + unit
                        : "";
            } else {
                return !IdConverter.isEmpty(vitalDataItem.getValue1())
                        ? Double.parseDouble(vitalDataItem.getValue1()) + " " + unit
                        : "";
            }

        } catch (Exception e) {
            Logger2.logError("getBloodSugarData error: ", e, TAG);
        }
        return "";
    }

    public static String getBodyMeasurementData(DashboardDataModel vitalDataItem, String selectedUnit, int selectedsystem) {
        if ((selectedsystem & 4) != 0) {
            selectedUnit = null;
        }

        if (vitalDataItem == null) {
            return "";
        }

        try {
            String unit = resolveUnit(vitalDataItem, selectedUnit);
            // Body measurements invert the pattern of the other vitals: "cm" reads value1 and any
            // other unit reads value2.
            boolean useCm = unit.equals("cm");

            if (useCm) {
                return !IdConverter.isEmpty(vitalDataItem.getValue1())
                        ? String.valueOf(Double.parseDouble(vitalDataItem.getValue1()))
                        : "";
            } else {
                return !IdConverter.isEmpty(vitalDataItem.getValue2())
                        ? String.valueOf(Double.parseDouble(vitalDataItem.getValue2()))
                        : "";
            }
        } catch (Exception e) {
            Logger2.logError("getBodyMeasurementData error: ", e, TAG);
        }
        // Reached only when the unit lookup or the parsing threw.
        return "";
    }

    public static String getBodyMeasurementItemData(VitalDataCommonItem vitalDataItem, String selectedUnit) {

        if (vitalDataItem == null) {
            return "";
        }

        try {
            String unit = resolveItemUnit(vitalDataItem, selectedUnit);
            boolean useCm = unit.equals("cm");

            if (useCm) {
                return !IdConverter.isEmpty(vitalDataItem.getValue1())
                        ? Double.parseDouble(vitalDataItem.getValue1()) + " " + unit
                        : "";
            } else {
                return !IdConverter.isEmpty(vitalDataItem.getValue2())
                        ? Double.parseDouble(vitalDataItem.getValue2()) + " " + unit
                        : "";
            }
        } catch (Exception e) {
            Logger2.logError("getBodyMeasurementData error: ", e, TAG);
        }
        return "";
    }

    public static String getTemperatureData(DashboardDataModel vitalDataItem, String selectedUnit, int selectedsystem) {
        if ((selectedsystem & 4) != 0) {
            selectedUnit = null;
        }

        if (vitalDataItem == null) {
            return "";
        }

        try {
            String unit = resolveUnit(vitalDataItem, selectedUnit);
            // Matches only the exact string "°C" with the degree sign; Celsius reads value2, and
            // anything else reads value1.
            boolean useCelsius = unit.equals("°C");

            if (useCelsius) {
                return !IdConverter.isEmpty(vitalDataItem.getValue2())
                        ? String.valueOf(Double.parseDouble(vitalDataItem.getValue2()))
                        : "";
            } else {
                return !IdConverter.isEmpty(vitalDataItem.getValue1())
                        ? String.valueOf(Double.parseDouble(vitalDataItem.getValue1()))
                        : "";
            }

        } catch (Exception e) {
            Logger2.logError("getTemperatureData error: ", e, TAG);
        }
        return "";
    }

    public static String getTemperatureItemData(VitalDataCommonItem vitalDataItem, String selectedUnit) {
        if (vitalDataItem == null) {
            return "";
        }

        try {
            String unit = resolveItemUnit(vitalDataItem, selectedUnit);
            boolean useCelsius = unit.equals("°C");

            if (useCelsius) {
                return !IdConverter.isEmpty(vitalDataItem.getValue2())
                        ? Double.parseDouble(vitalDataItem.getValue2()) + " " + unit
                        : "";
            } else {
                return !IdConverter.isEmpty(vitalDataItem.getValue1())
                        ? Double.parseDouble(vitalDataItem.getValue1()) + " " + unit
                        : "";
            }
        } catch (Exception e) {
            Logger2.logError("getTemperatureData error: ", e, TAG);
        }
        return "";
    }

    /**
     * Takes the caller's unit first, then the item's stored unit, then an empty string; an empty
     * result matches none of the unit checks, so callers fall to their else branch.
     */
    public static String resolveUnit(@NonNull DashboardDataModel vitalDataItem, String selectedUnit) {
        if (!IdConverter.isEmpty(selectedUnit)) {
            return selectedUnit;
        }
        return !IdConverter.isEmpty(vitalDataItem.getUnit()) ? vitalDataItem.getUnit() : "";
    }

    /**
     * Applies the same precedence as resolveUnit, for the VitalDataCommonItem model.
     */
    public static String resolveItemUnit(@NonNull VitalDataCommonItem vitalDataItem, String selectedUnit) {
        if (!IdConverter.isEmpty(selectedUnit)) {
            return selectedUnit;
        }
        return !IdConverter.isEmpty(vitalDataItem.getUnit()) ? vitalDataItem.getUnit() : "";
    }

    public static String getWeightData(DashboardDataModel vitalDataItem, String selectedUnit, int selectedsystem) {
        if ((selectedsystem & 4) != 0) {
            selectedUnit = null;
        }

        if (vitalDataItem == null) {
            return "";
        }

        try {
            String unit = resolveUnit(vitalDataItem, selectedUnit);
            // Kilograms read value2; the comparison is case-sensitive, so "KG" would take the
            // value1 branch.
            boolean useKg = unit.equals("kg");

            if (useKg) {
                return !IdConverter.isEmpty(vitalDataItem.getValue2())
                        ? String.valueOf(Double.parseDouble(vitalDataItem.getValue2()))
                        : "";

            } else {
                return !IdConverter.isEmpty(vitalDataItem.getValue1())
                        ? String.valueOf(Double.parseDouble(vitalDataItem.getValue1()))
                        : "";
            }
        } catch (Exception e) {
            Logger2.logError("getWeightData error: ", e, TAG);
        }
        return "";
    }

    public static String getWeightItemData(VitalDataCommonItem vitalDataItem, String selectedUnit) {
        if (vitalDataItem == null) {
            return "";
        }

        try {
            String unit = resolveItemUnit(vitalDataItem, selectedUnit);
            // Trace: selectedUnit null, item unit "kg" and value2 "72" resolve to "kg", take
            // value2 and return "72.0 kg".
            boolean useKg = unit.equals("kg");

            if (useKg) {
                return !IdConverter.isEmpty(vitalDataItem.getValue2())
                        ? Double.parseDouble(vitalDataItem.getValue2()) + " " + unit
                        : "";

            } else {
                // With no unit at all, the text still gets the separator, e.g. "72.0 " with a
                // trailing space.
                return !IdConverter.isEmpty(vitalDataItem.getValue1())
                        ? Double.parseDouble(vitalDataItem.getValue1()) + " " + unit
                        : "";
            }
        } catch (Exception e) {
            Logger2.logError("getWeightData error: ", e, TAG);
        }
        return "";
    }
}
