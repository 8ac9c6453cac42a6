/*
 * Holds direct references to the views of a measuring screen so callers can reach them without
 * repeated lookups. The constructor takes every view in one positional call and stores each in a
 * public final field. Nothing is bound, observed or updated here, so any text, progress or checked
 * state is set by whoever holds the instance. getRoot hands back the outer LinearLayout, which is
 * the view to attach or return as the screen's content.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the second measuring screen: the readings of each kind of device.
 */
public final class MeasurementScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot, so whatever is passed here is what callers treat as the screen's
     * content view.
     */
    public final LinearLayout rootView;
    /**
     * The three radio buttons get no group or listener wiring here; checking them and reacting to
     * them is left to the holder of the binding.
     */
    public final RadioButton btnAfterMeal;
    public final RadioButton btnFasting;
    public final RadioButton btnRandom;
    /**
     * One ProgressBar per reading kind, plus imageProgress; showing or hiding them is the caller's
     * job, since nothing in this class changes their state.
     */
    public final ProgressBar imageBloodSugarProgress;
    public final ProgressBar imageEcgProgress;
    public final ProgressBar imageOxiProgress;
    public final ProgressBar imageProgress;
    public final ProgressBar imageTempProgress;
    public final ProgressBar imageWeightProgress;
    /**
     * Containers that are ViewGroups, so a visibility change on one applies to every child view it
     * holds.
     */
    public final LinearLayout linearBpProgress;
    public final RelativeLayout linearEcgProgress;
    public final RelativeLayout linearOxiProgress;
    public final RelativeLayout linearTempratureProgress;
    public final LinearLayout llSyncMessage;
    /**
     * Nothing here writes to these title and value views, so readings appear only when a caller
     * sets their text.
     */
    public final TextView measurementBloodSugarTitle;
    public final TextView measurementBloodSugarValue;
    public final TextView measurementBpValue;
    public final TextView measurementDValue;
    public final TextView measurementEcgValue;
    public final TextView measurementOxiProgressLogo;
    public final TextView measurementOxiTitle;
    public final TextView measurementOxiValue;
    public final TextView measurementProgressLogo;
    public final TextView measurementPulseValue;
    public final TextView measurementSValue;
    public final TextView measurementTempTitle;
    public final TextView measurementTempValue;
    public final TextView measurementWeightTitle;
    public final TextView measurementWeightValue;
    public final TextView measuringTitle;
    public final TextView measuringUnit;
    /**
     * oxiMsg, tempMsg and weightMsg are message views kept apart from the value views, so a
     * message can be shown without overwriting a reading.
     */
    public final TextView oxiMsg;
    public final RelativeLayout rlBloodSugarProgress;
    public final RelativeLayout rlGlucose;
    public final RelativeLayout rlWeightProgress;
    public final TextView syncingEcgTitle;
    public final TextView tempMsg;
    /**
     * The sync text and its llSyncMessage container are separate fields, so text and visibility
     * can be handled through different references.
     */
    public final TextView tvSyncMessage;
    public final TextView weightMsg;

    /**
     * Stores each argument in the field of the same name with no null check or validation, so a
     * null argument yields a null field that fails only when used. The parameters are positional
     * and many share a type, so swapping two TextView or ProgressBar arguments still compiles but
     * wires the wrong view to a field.
     */
    public MeasurementScreenBinding(LinearLayout rootView, RadioButton btnAfterMeal, RadioButton btnFasting, RadioButton btnRandom, ProgressBar imageBloodSugarProgress, ProgressBar imageEcgProgress, ProgressBar imageOxiProgress, ProgressBar imageProgress, ProgressBar imageTempProgress, ProgressBar imageWeightProgress, LinearLayout linearBpProgress, RelativeLayout linearEcgProgress, RelativeLayout linearOxiProgress, RelativeLayout linearTempratureProgress, LinearLayout llSyncMessage, TextView measurementBloodSugarTitle, TextView measurementBloodSugarValue, TextView measurementBpValue, TextView measurementDValue, TextView measurementEcgValue, TextView measurementOxiProgressLogo, TextView measurementOxiTitle, TextView measurementOxiValue, TextView measurementProgressLogo, TextView measurementPulseValue, TextView measurementSValue, TextView measurementTempTitle, TextView measurementTempValue, TextView measurementWeightTitle, TextView measurementWeightValue, TextView measuringTitle, TextView measuringUnit, TextView oxiMsg, RelativeLayout rlBloodSugarProgress, RelativeLayout rlGlucose, RelativeLayout rlWeightProgress, TextView syncingEcgTitle, TextView tempMsg, TextView tvSyncMessage, TextView weightMsg) {
        this.rootView = rootView;
        this.btnAfterMeal = btnAfterMeal;
        this.btnFasting = btnFasting;
        this.btnRandom = btnRandom;
        this.imageBloodSugarProgress = imageBloodSugarProgress;
        this.imageEcgProgress = imageEcgProgress;
        this.imageOxiProgress = imageOxiProgress;
        this.imageProgress = imageProgress;
        this.imageTempProgress = imageTempProgress;
        this.imageWeightProgress = imageWeightProgress;
        this.linearBpProgress = linearBpProgress;
        this.linearEcgProgress = linearEcgProgress;
        this.linearOxiProgress = linearOxiProgress;
        this.linearTempratureProgress = linearTempratureProgress;
        this.llSyncMessage = llSyncMessage;
        this.measurementBloodSugarTitle = measurementBloodSugarTitle;
        this.measurementBloodSugarValue = measurementBloodSugarValue;
        this.measurementBpValue = measurementBpValue;
        this.measurementDValue = measurementDValue;
        this.measurementEcgValue = measurementEcgValue;
        this.measurementOxiProgressLogo = measurementOxiProgressLogo;
        this.measurementOxiTitle = measurementOxiTitle;
        this.measurementOxiValue = measurementOxiValue;
        this.measurementProgressLogo = measurementProgressLogo;
        this.measurementPulseValue = measurementPulseValue;
        this.measurementSValue = measurementSValue;
        this.measurementTempTitle = measurementTempTitle;
        this.measurementTempValue = measurementTempValue;
        this.measurementWeightTitle = measurementWeightTitle;
        this.measurementWeightValue = measurementWeightValue;
        this.measuringTitle = measuringTitle;
        this.measuringUnit = measuringUnit;
        this.oxiMsg = oxiMsg;
        this.rlBloodSugarProgress = rlBloodSugarProgress;
        this.rlGlucose = rlGlucose;
        this.rlWeightProgress = rlWeightProgress;
        this.syncingEcgTitle = syncingEcgTitle;
        this.tempMsg = tempMsg;
        this.tvSyncMessage = tvSyncMessage;
        this.weightMsg = weightMsg;
    }

    /**
     * Satisfies ViewBinding by returning the stored root with no lookup, so every call returns the
     * same object.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
