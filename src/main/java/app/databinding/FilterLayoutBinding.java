/*
 * Collects the views of the manual vital entry layout, so the value fields, unit choices, messages
 * and save control of each vital type are reachable as typed fields. bind hands the root to the
 * private constructor, which resolves every id through require and fails with NullPointerException
 * on the first one missing. Several fields are second names for a view already found, so two or
 * three fields can hold one object, and a change made through any of them shows in all. The body
 * measurement panel is resolved once into LayoutBodyMeasurement; BodyLayout and
 * BodyMeasurementLayout then reuse its views under their own names without looking anything up
 * again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mdstelehealth.provider.R;

/**
 * View binding of activity_add_vital_detail, the manual vital entry screen: the value fields of
 * each vital type (one, two or three values, units, meal type, body measurements), date and time,
 * source device, messages and the save button.
 */
public final class FilterLayoutBinding implements ViewBinding {
    /**
     * Typed only as View, since the constructor just searches beneath it and never casts it.
     */
    public final View root;
    public final TextView bmiText;
    public final TextView btnBleConnect;
    public final TextView btnBleConnectSecond;
    public final TextView btnSave;
    public final TextView dateTimeText;
    /**
     * deviceLayout and devicesLayout are two different views, each found by its own id.
     */
    public final View deviceLayout;
    public final View devicesLayout;
    public final EditText edEnterValue;
    public final EditText edEnterValueRight;
    public final EditText edHeartRate;
    public final EditText edSecondValue;
    public final EditText edThirdValue;
    /**
     * fastingRadio, postprandialRadio and randomRadio are assigned from rbFasting, rbAfterMeal and
     * rbRandom, not looked up.
     */
    public final RadioButton fastingRadio;
    public final RadioButton firstUnitRadio;
    public final TextView firstUnitText;
    public final EditText firstValueInput;
    public final TextView heightText;
    public final TextView infoText;
    public final ImageView ivClose;
    public final View layoutContent;
    public final View layoutDateTime;
    public final View layoutDetails;
    public final View layoutDeviceSource;
    public final View layoutExtraOption;
    public final View layoutFirstValue;
    public final View layoutGlucoseUnit;
    public final View layoutMealType;
    public final View layoutPulse;
    public final View layoutSecondValue;
    public final View layoutSecondValueField;
    public final View layoutTemperatureInfo;
    public final View layoutUnitOptions;
    public final View layoutUnitSubtitle;
    public final View layoutUnitTitle;
    /**
     * mmolRadio and rbMmol come from different ids, so they are separate views.
     */
    public final RadioButton mmolRadio;
    public final RadioButton postprandialRadio;
    public final RadioButton randomRadio;
    public final RadioButton rbAfterMeal;
    public final RadioButton rbFasting;
    public final RadioButton rbFirstUnit;
    public final RadioButton rbMgDl;
    public final RadioButton rbMmol;
    public final RadioButton rbRandom;
    public final RadioButton rbSecondUnit;
    public final RadioGroup rgGlucoseUnit;
    public final RadioGroup rgUnit;
    public final RecyclerView rvDevices;
    public final TextView secondUnitText;
    public final EditText secondValueInput;
    public final TextView temperatureLabel;
    public final EditText thirdValueInput;
    public final TextView tvCommonUnit;
    public final TextView tvDateTime;
    public final TextView tvDateTimeLabel;
    public final TextView tvEnterValueError;
    public final TextView tvEnterValueRightError;
    public final TextView tvErrorMessage;
    public final TextView tvFirstLabel;
    public final TextView tvGlucoseTitle;
    public final TextView tvHeartRateError;
    public final TextView tvMessage;
    public final TextView tvOptional;
    public final TextView tvPulseLabel;
    public final TextView tvSave;
    public final TextView tvSecondLabel;
    public final TextView tvSecondUnit;
    public final TextView tvSource;
    public final TextView tvSourceLabel;
    public final TextView tvSupportedDevices;
    public final TextView tvUnitSubtitle;
    public final TextView tvUnitTitle;
    public final TextView tvVitalTitle;
    public final TextView tvVitalType;
    public final TextView tvWeightInfo;
    public final TextView unitLabel;
    public final TextView valueTitleText;
    public final TextView vitalTitleText;
    /**
     * All three are built from one panel lookup, so they share the same EditText objects: text
     * typed into edAdb is the text of firstMeasurementInput and edAbdominal.
     */
    public final BodyLayout bodyLayout;
    public final BodyMeasurementLayout bodyMeasurementLayout;
    public final LayoutBodyMeasurement layoutBodyMeasurement;

    /**
     * Each alias line must come after the line that assigns the field it reads, since a final
     * field cannot be read before it is assigned.
     */
    private FilterLayoutBinding(View root) {
        this.root = root;
        // The first require that finds nothing throws, so construction stops partway and no
        // binding is returned.
        this.bmiText = require(root, R.id.bmiText);
        this.btnBleConnect = require(root, R.id.btnBleConnect);
        this.btnBleConnectSecond = require(root, R.id.btnBleConnectSecond);
        this.btnSave = require(root, R.id.btnSave);
        this.tvSave = this.btnSave; // the same view: the entry screen's watchers name it tvSave
        this.dateTimeText = require(root, R.id.dateTimeText);
        this.deviceLayout = require(root, R.id.deviceLayout);
        this.devicesLayout = require(root, R.id.devicesLayout);
        this.edEnterValue = require(root, R.id.edEnterValue);
        
        this.edSecondValue = require(root, R.id.edSecondValue);
        this.edEnterValueRight = this.edSecondValue; // the same view: the entry screen's watchers name it edEnterValueRight
        this.edThirdValue = require(root, R.id.edThirdValue);
        this.edHeartRate = this.edThirdValue; // the same view: the entry screen's watchers name it edHeartRate
        this.firstUnitText = require(root, R.id.firstUnitText);
        this.firstValueInput = this.edEnterValue; // the vital's first field, which the save step reads under this name
        this.heightText = require(root, R.id.heightText);
        this.infoText = require(root, R.id.infoText);
        // the secondary devices' connect control (ECG recorders, pulse oximeters: device type 5), not the toolbar's ivClose
        this.ivClose = require(root, R.id.ivConnectSecondary);
        this.layoutContent = require(root, R.id.layoutContent);
        this.layoutDateTime = require(root, R.id.layoutDateTime);
        this.layoutDetails = require(root, R.id.layoutDetails);
        this.layoutDeviceSource = require(root, R.id.layoutDeviceSource);
        this.layoutExtraOption = require(root, R.id.layoutExtraOption);
        this.layoutFirstValue = require(root, R.id.layoutFirstValue);
        this.layoutGlucoseUnit = require(root, R.id.layoutGlucoseUnit);
        this.layoutMealType = require(root, R.id.layoutMealType);
        this.layoutPulse = require(root, R.id.layoutPulse);
        this.layoutSecondValue = require(root, R.id.layoutSecondValue);
        this.layoutSecondValueField = require(root, R.id.layoutSecondValueField);
        this.layoutTemperatureInfo = require(root, R.id.layoutTemperatureInfo);
        this.layoutUnitOptions = require(root, R.id.layoutUnitOptions);
        this.layoutUnitSubtitle = require(root, R.id.layoutUnitSubtitle);
        this.layoutUnitTitle = require(root, R.id.layoutUnitTitle);
        this.mmolRadio = require(root, R.id.mmolRadio);
        this.rbAfterMeal = require(root, R.id.rbAfterMeal);
        this.rbFasting = require(root, R.id.rbFasting);
        this.rbFirstUnit = require(root, R.id.btnSubUnit1Type); // rgUnit's first unit: kg, or °F (VitalUnitChangeListener)
        this.firstUnitRadio = this.rbFirstUnit; // the same view: the save step reads it under this name
        this.rbMgDl = require(root, R.id.rbMgDl);
        this.rbMmol = require(root, R.id.rbMmol);
        this.rbRandom = require(root, R.id.rbRandom);
        // the same meal type radios (rgMealType's): the save step reads the one checked under these names
        this.fastingRadio = this.rbFasting;
        this.postprandialRadio = this.rbAfterMeal;
        this.randomRadio = this.rbRandom;
        this.rbSecondUnit = require(root, R.id.btnSubUnit2Type); // rgUnit's second unit: lbs, or °C
        this.rgGlucoseUnit = require(root, R.id.rgGlucoseUnit);
        this.rgUnit = require(root, R.id.rgUnit);
        this.rvDevices = require(root, R.id.rvDevices);
        this.secondUnitText = require(root, R.id.secondUnitText);
        // With this and the next alias, edSecondValue and edThirdValue each end up under three
        // field names, counting edEnterValueRight and edHeartRate.
        this.secondValueInput = this.edSecondValue;
        this.temperatureLabel = require(root, R.id.temperatureLabel);
        this.thirdValueInput = this.edThirdValue;
        this.tvCommonUnit = require(root, R.id.tvCommonUnit);
        this.tvDateTime = require(root, R.id.tvDateTime);
        this.tvDateTimeLabel = require(root, R.id.tvDateTimeLabel);
        this.tvEnterValueRightError = require(root, R.id.tvEnterValueRightError);
        this.tvErrorMessage = require(root, R.id.tvErrorMessage);
        this.tvEnterValueError = this.tvErrorMessage; // the same view: the entry screen's watchers name it tvEnterValueError
        this.tvFirstLabel = require(root, R.id.tvFirstLabel);
        this.tvGlucoseTitle = require(root, R.id.tvGlucoseTitle);
        this.tvHeartRateError = require(root, R.id.tvHeartRateError);
        this.tvMessage = require(root, R.id.tvMessage);
        this.tvOptional = require(root, R.id.tvOptional);
        this.tvPulseLabel = require(root, R.id.tvPulseLabel);
        this.tvSecondLabel = require(root, R.id.tvSecondLabel);
        this.tvSecondUnit = require(root, R.id.tvSecondUnit);
        this.tvSource = require(root, R.id.tvSource);
        this.tvSourceLabel = require(root, R.id.tvSourceLabel);
        this.tvSupportedDevices = require(root, R.id.tvSupportedDevices);
        this.tvUnitSubtitle = require(root, R.id.tvUnitSubtitle);
        this.tvUnitTitle = require(root, R.id.tvUnitTitle);
        this.tvVitalTitle = require(root, R.id.tvVitalTitle);
        this.tvVitalType = this.tvVitalTitle; // the same view: the entry screen's watchers name it tvVitalType
        this.tvWeightInfo = require(root, R.id.tvWeightInfo);
        this.unitLabel = require(root, R.id.unitLabel);
        this.valueTitleText = require(root, R.id.valueTitleText);
        this.vitalTitleText = this.tvVitalTitle; // the same view: the save confirmation names the vital by its title under this name
        // The panel's seventeen children are searched only beneath the panel view, not the whole
        // screen, so each of those ids must be inside the panel.
        this.layoutBodyMeasurement = new LayoutBodyMeasurement(require(root, R.id.layoutBodyMeasurement));
        // Both wrappers read fields of the already resolved panel, so no id is looked up twice.
        this.bodyLayout = new BodyLayout(layoutBodyMeasurement);
        this.bodyMeasurementLayout = new BodyMeasurementLayout(layoutBodyMeasurement);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FilterLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so nothing is attached and the root's XML layout parameters are
        // not applied against a container.
        return bind(inflater.inflate(R.layout.activity_add_vital_detail, null, false));
    }

    public static FilterLayoutBinding bind(View view) {
        // No lookup happens here; every check runs in the constructor.
        return new FilterLayoutBinding(view);
    }

    /**
     * T is inferred from the assignment target and is not checked here, so a view of another type
     * fails with ClassCastException at the calling line. It is package-visible and static so that
     * the nested LayoutBodyMeasurement can call it with the panel as root.
     */
    static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        // Also null when root is not a ViewGroup, since findChildViewById searches only beneath
        // root.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /** The body measurement panel (layoutBodyMeasurement) as the unit listener and the text watchers name it: the fields and their unit labels. */
    public static final class BodyLayout {
        public final View root;
        public final EditText edAdb;
        public final EditText edHips;
        public final EditText edWaist;
        public final TextView firstLabel;
        public final TextView secondLabel;
        public final TextView thirdLabel;

        /**
         * firstLabel, secondLabel and thirdLabel are the unit labels, not the field labels, in the
         * order abdominal, hips, waist, the same order as the three inputs.
         */
        BodyLayout(LayoutBodyMeasurement panel) {
            this.root = panel.root;
            this.edAdb = panel.edAbdominal;
            this.edHips = panel.edHips;
            this.edWaist = panel.edWaist;
            this.firstLabel = panel.tvAbdominalUnit;
            this.secondLabel = panel.tvHipsUnit;
            this.thirdLabel = panel.tvWaistUnit;
        }
    }

    /** The body measurement panel (layoutBodyMeasurement) as the save step names it: abdominal, hips, waist and the inch unit. */
    public static final class BodyMeasurementLayout {
        public final View root;
        public final EditText firstMeasurementInput;
        public final RadioButton inchRadio;
        public final EditText secondMeasurementInput;
        public final EditText thirdMeasurementInput;

        /**
         * Unlike BodyLayout, this exposes the inch radio but no unit labels; the three inputs keep
         * the order abdominal, hips, waist.
         */
        BodyMeasurementLayout(LayoutBodyMeasurement panel) {
            this.root = panel.root;
            this.firstMeasurementInput = panel.edAbdominal;
            this.inchRadio = panel.rbInch;
            this.secondMeasurementInput = panel.edHips;
            this.thirdMeasurementInput = panel.edWaist;
        }
    }

    /** The layoutBodyMeasurement panel. */
    public static final class LayoutBodyMeasurement {
        public final View root;
        public final EditText edAbdominal;
        /**
         * The Alt fields are views separate from edAbdominal, edHips and edWaist, and neither
         * wrapper class exposes them.
         */
        public final EditText edAbdominalAlt;
        public final EditText edHips;
        public final EditText edHipsAlt;
        public final EditText edWaist;
        public final EditText edWaistAlt;
        public final RadioButton rbCm;
        public final RadioButton rbInch;
        public final RadioGroup rgBodyUnit;
        public final TextView tvAbdominalLabel;
        public final TextView tvAbdominalUnit;
        public final TextView tvBodyHint;
        public final TextView tvBodyTitle;
        public final TextView tvHipsLabel;
        public final TextView tvHipsUnit;
        public final TextView tvWaistLabel;
        public final TextView tvWaistUnit;

        /**
         * root is the panel view itself, and every id is searched only beneath it, so a view
         * elsewhere on the screen with the same id is never picked up.
         */
        LayoutBodyMeasurement(View root) {
            this.root = root;
            this.edAbdominal = require(root, R.id.edAbdominal);
            this.edAbdominalAlt = require(root, R.id.edAbdominalAlt);
            this.edHips = require(root, R.id.edHips);
            this.edHipsAlt = require(root, R.id.edHipsAlt);
            this.edWaist = require(root, R.id.edWaist);
            this.edWaistAlt = require(root, R.id.edWaistAlt);
            this.rbCm = require(root, R.id.btnCmType); // the unit listener's ids (VitalUnitChangeListener)
            this.rbInch = require(root, R.id.btnInType);
            this.rgBodyUnit = require(root, R.id.rgBodyUnit);
            this.tvAbdominalLabel = require(root, R.id.tvAbdominalLabel);
            this.tvAbdominalUnit = require(root, R.id.tvAbdominalUnit);
            this.tvBodyHint = require(root, R.id.tvBodyHint);
            this.tvBodyTitle = require(root, R.id.tvBodyTitle);
            this.tvHipsLabel = require(root, R.id.tvHipsLabel);
            this.tvHipsUnit = require(root, R.id.tvHipsUnit);
            this.tvWaistLabel = require(root, R.id.tvWaistLabel);
            this.tvWaistUnit = require(root, R.id.tvWaistUnit);
        }
    }
}
