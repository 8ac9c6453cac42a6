/*
 * Handles a unit radio-button change on AddVitalDetailActivity, with kind choosing the vital: 0 is
 * blood sugar, 1 weight, 2 body measurements and any other value temperature. For the checked
 * button it sets the input range through applySystolicValidation and stores the unit in the
 * activity's field. It then updates the unit label and either converts or clears what the user
 * entered. Weight and temperature use the same two button ids, so the kind, not the id, decides
 * which branch runs. A checked id that matches neither button of the kind changes nothing, and any
 * exception is logged rather than thrown to the radio group.
 */
package app.vitals;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.mdstelehealth.provider.R;

import app.common.AppUtils;
import app.logging.ErrorLogger;
import app.logging.Logger2;

public final class VitalUnitChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final AddVitalDetailActivity activity;

    public VitalUnitChangeListener(AddVitalDetailActivity addVitalDetailActivity, int i) {
        this.kind = i;
        this.activity = addVitalDetailActivity;
    }

    /**
     * i is the id of the newly checked button in group.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        int i2 = this.kind;
        AddVitalDetailActivity addVitalDetailActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = AddVitalDetailActivity.DEFAULT_VALUE;
                try {
                    // The mmol/L range is 0 to 55.6, and the mg/dL range below is 1 to 1000.
                    if (i == R.id.rbMmol) {
                        addVitalDetailActivity.applySystolicValidation("blood_sugar_validation_mmol", 0.0f, 55.6f);
                        // The unit field is written before convertGlucoseUnit, which receives it
                        // as its argument, so the call sees the new unit and not the old one.
                        addVitalDetailActivity.mgDlUnit = "mmol/L";
                        addVitalDetailActivity.getBinding().unitLabel.setText(AppUtils.getLabel(addVitalDetailActivity, "mmol"));
                        EditText edEnterValue = addVitalDetailActivity.getBinding().edEnterValue;
                        AppUtils.convertGlucoseUnit(edEnterValue, addVitalDetailActivity.mgDlUnit);
                        break;
                    } else if (i == R.id.rbMgDl) {
                        addVitalDetailActivity.applySystolicValidation("blood_sugar_validation_mgdl", 1.0f, 1000.0f);
                        addVitalDetailActivity.mgDlUnit = "mg/dL";
                        addVitalDetailActivity.getBinding().unitLabel.setText(AppUtils.getLabel(addVitalDetailActivity, "mgdl"));
                        EditText edEnterValue2 = addVitalDetailActivity.getBinding().edEnterValue;
                        AppUtils.convertGlucoseUnit(edEnterValue2, addVitalDetailActivity.mgDlUnit);
                        break;
                    }
                } catch (Exception e) {
                    // Blood sugar errors go to Logger2; the other kinds report through ErrorLogger
                    // with the activity's TAG.
                    Logger2.logError("setBloodSugarData error: ", e, false);
                }
                break;
            case 1:
                int i4 = AddVitalDetailActivity.DEFAULT_VALUE;
                try {
                    // The kg range is 0.5 to 200, and the lbs range is the same limits converted
                    // to pounds.
                    if (i == R.id.btnSubUnit1Type) {
                        addVitalDetailActivity.applySystolicValidation("weight_validation_kg", 0.5f, 200.0f);
                        addVitalDetailActivity.lbsUnit = "kg";
                        addVitalDetailActivity.getBinding().unitLabel.setText(AppUtils.getLabel(addVitalDetailActivity, "kg"));
                        EditText edEnterValue3 = addVitalDetailActivity.getBinding().edEnterValue;
                        AppUtils.convertWeightUnit(edEnterValue3, addVitalDetailActivity.lbsUnit);
                        break;
                    } else if (i == R.id.btnSubUnit2Type) {
                        // Worked out in float, the lbs limits are 0.5 / 0.45359237 ≈ 1.102 and 200
                        // / 0.45359237 ≈ 440.92.
                        addVitalDetailActivity.applySystolicValidation("weight_validation_lbs", 0.5f / 0.45359237f, 200.0f / 0.45359237f);
                        addVitalDetailActivity.lbsUnit = "lbs";
                        addVitalDetailActivity.getBinding().unitLabel.setText(AppUtils.getLabel(addVitalDetailActivity, "lbs"));
                        EditText edEnterValue4 = addVitalDetailActivity.getBinding().edEnterValue;
                        AppUtils.convertWeightUnit(edEnterValue4, addVitalDetailActivity.lbsUnit);
                        break;
                    }
                } catch (Exception e2) {
                    String str = addVitalDetailActivity.TAG;
                    ErrorLogger.report(str, "tag", "setWeightData error: ", e2, str);
                }
                break;
            case 2:
                int i5 = AddVitalDetailActivity.DEFAULT_VALUE;
                try {
                    if (i == R.id.btnInType) {
                        // Body measurements are cleared, not converted, on a unit switch, so
                        // entered values are lost; the clearing comes before the new range is
                        // applied.
                        addVitalDetailActivity.clearMeasurementFields();
                        addVitalDetailActivity.applySystolicValidation("body_mesaurement_validation_min_max_inch_limit", 20.0f, 60.0f);
                        // All three body labels show the chosen unit.
                        addVitalDetailActivity.getBinding().bodyLayout.firstLabel.setText(AppUtils.getLabel(addVitalDetailActivity, "in"));
                        addVitalDetailActivity.getBinding().bodyLayout.secondLabel.setText(AppUtils.getLabel(addVitalDetailActivity, "in"));
                        addVitalDetailActivity.getBinding().bodyLayout.thirdLabel.setText(AppUtils.getLabel(addVitalDetailActivity, "in"));
                        break;
                    } else if (i == R.id.btnCmType) {
                        addVitalDetailActivity.clearMeasurementFields();
                        // The cm limits equal the inch limits times 2.54: 20 × 2.54 = 50.8 and 60
                        // × 2.54 = 152.4.
                        addVitalDetailActivity.applySystolicValidation("body_mesaurement_validation_min_max_cm_limit", 50.8f, 152.4f);
                        addVitalDetailActivity.getBinding().bodyLayout.firstLabel.setText(AppUtils.getLabel(addVitalDetailActivity, "cm"));
                        addVitalDetailActivity.getBinding().bodyLayout.secondLabel.setText(AppUtils.getLabel(addVitalDetailActivity, "cm"));
                        addVitalDetailActivity.getBinding().bodyLayout.thirdLabel.setText(AppUtils.getLabel(addVitalDetailActivity, "cm"));
                        break;
                    }
                } catch (Exception e3) {
                    String str2 = addVitalDetailActivity.TAG;
                    ErrorLogger.report(str2, "tag", "bodyLayout error: ", e3, str2);
                }
                break;
            default:
                int i6 = AddVitalDetailActivity.DEFAULT_VALUE;
                try {
                    if (i == R.id.btnSubUnit1Type) {
                        // Fahrenheit accepts 90 to 110, and Celsius below accepts 34 to 45.
                        addVitalDetailActivity.applySystolicValidation("temperature_validation_farenheit", 90.0f, 110.0f);
                        addVitalDetailActivity.fahrenheitUnit = "°F";
                        // The stored unit string is itself shown as the label, so the degree sign
                        // comes from the field and not from a looked-up label.
                        addVitalDetailActivity.getBinding().temperatureLabel.setText(addVitalDetailActivity.fahrenheitUnit);
                        EditText edEnterValue5 = addVitalDetailActivity.getBinding().edEnterValue;
                        AppUtils.convertTemperature(edEnterValue5, addVitalDetailActivity.fahrenheitUnit);
                        break;
                    } else if (i == R.id.btnSubUnit2Type) {
                        addVitalDetailActivity.applySystolicValidation("temperature_validation_celcius", 34.0f, 45.0f);
                        addVitalDetailActivity.fahrenheitUnit = "°C";
                        addVitalDetailActivity.getBinding().temperatureLabel.setText(addVitalDetailActivity.fahrenheitUnit);
                        EditText edEnterValue6 = addVitalDetailActivity.getBinding().edEnterValue;
                        AppUtils.convertTemperature(edEnterValue6, addVitalDetailActivity.fahrenheitUnit);
                        break;
                    }
                } catch (Exception e4) {
                    String str3 = addVitalDetailActivity.TAG;
                    ErrorLogger.report(str3, "tag", "setTemperatureData error: ", e4, str3);
                }
                break;
        }
    }
}
