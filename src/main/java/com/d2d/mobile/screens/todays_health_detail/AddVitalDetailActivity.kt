/*
 * Runs the screen where a patient's vital reading is typed in by hand or filled in from a
 * Bluetooth device. onCreate reads the patient and the progress_type extra, and the progress type
 * picks one setup method. That method shapes the shared layout, sets vitalType, seeds the input
 * ranges and starts database observers for devices, last readings and stored ranges. Text watchers
 * and helper callbacks reach back into the activity through the companion's static bridges and
 * through the alias properties near the end, which expose the same backing fields under a second
 * name. Device readings arrive in handleVitalResult, and submitting goes through
 * observeCarePlanState, which requests the care plan for the current progress type and vitalType.
 */
package com.d2d.mobile.screens.todays_health_detail

import app.util.IdConverter
import app.util.PermissionHelper
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.LiveDataObservers
import androidx.navigation.compose.VitalLabelsAndHelpers
import androidx.recyclerview.widget.LinearLayoutManager
import `as`.ChatMessageQueryParams
import app.common.AppFlags
import app.common.AppUtils
import app.common.ProviderBaseActivity
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import app.callbacks.LanguageCallback
import food.ui.DismissDialogListener
import com.d2d.mobile.AppApplication
import com.d2d.mobile.database.table.AppDevices
import com.d2d.mobile.global.DecimalInputFilter
import com.d2d.mobile.model.care_plan_main.blood_pressure.InsertBPResponse
import com.mdstelehealth.provider.R
import app.chat.Injector
import java.util.ArrayList
import java.util.Calendar
import app.vitals.SnackbarBuilder
import kotlin.math.roundToInt
import app.screen.SharedHelpers
import app.databinding.FilterLayoutBinding
import app.health.rx.DataResponseHandler
import app.health.rx.EventConsumer
import app.chat2.LambdaObserver
import app.model.Screen
import app.vitals.ActivityCallbackHandler
import app.vitals.AddVitalLambda
import app.bluetooth.DeviceProfiles
import app.vitals.BleDevicesAdapter
import app.vitals.BpResponseHandler
import app.vitals.DialogClickListener
import app.vitals.PermissionClickListener
import app.vitals.UnitMeasurementTask
import app.vitals.VitalDetailClickListener
import app.vitals.VitalTextWatcher
import app.vitals.VitalUnitChangeListener
import app.vitals.VitalsObserver
import app.health2.HealthDataViewModel
import app.analytics.AnalyticsTracker
import login.VitalsViewModel
import records.GlucoseRecord as GlucoseReading
import compose.ui.Descriptors
import app.encounter3.ScreenActionHandler
import app.dialogs.AppHelper
import androidx.lifecycle.ViewModelProvider as ViewModelStoreProvider
import app.factory.ViewModelFactory
import app.recycler.RowActionListener
import app.recycler.RowSelectionListener
import app.recycler.ValueConsumer
import app.logging.Logger2

/**
 * Activity to show Today's Health Detail
 */
class AddVitalDetailActivity : ProviderBaseActivity(), LanguageCallback, RowSelectionListener,
    RowActionListener, View.OnClickListener, ValueConsumer {
    /**
     * Log tag, also handed to the helper callbacks through tag, logTag and getTagFromActivity.
     */
    @JvmField val TAG = "AddVitalDetailActivity"
    /**
     * Inflated on first access without locking. onCreate touches it first through setContentView,
     * so every later reader gets that same instance.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        FilterLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Resolved in onCreate from the patient_id extra, then the app default, then the stored value.
     * It stays 0 if parsing throws.
     */
    @JvmField var patientId: Int = 0
    /**
     * Selects the setup branch in onCreate and is passed with vitalType to getCarePlan. It is 0
     * when the extra is absent.
     */
    @JvmField var progressType: Int = 0
    lateinit var vitalCarePlanViewModel: VitalsViewModel
    lateinit var healthProgressViewModel: HealthDataViewModel
    /**
     * Range of the main input. minVal and maxVal are the same storage under other names, and the
     * Java helpers read it through getSystolicMin and getSystolicMax.
     */
    @JvmField var systolicMin: Float = 0f
    @JvmField var systolicMax: Float = 0f
    /**
     * Range of the second input (diastolic, pulse or body fat), written through secondMinVal and
     * secondMaxVal.
     */
    @JvmField var diastolicMin: Float = 0f
    @JvmField var diastolicMax: Float = 0f
    /**
     * Range of a third input, written by setThirdValidationBlood through thirdMinVal and
     * thirdMaxVal.
     */
    @JvmField var extraMin: Float = 0f
    @JvmField var extraMax: Float = 0f
    /**
     * Set by the setup branch in onCreate. The device queries, loadPrimaryDevices, the care plan
     * request and the device screen's intent all read it, so it stays empty when no branch
     * matched.
     */
    @JvmField var vitalType: String = ""
    /**
     * Backs both tempLabel and lastValue. onCreate seeds it with the mg_dl string resource.
     */
    @JvmField var mgDlUnit: String = ""
    /**
     * Holds the heart rate unit string set in onCreate and is exposed as heartRateUnit.
     */
    private var dateFormat: String = ""
    /**
     * Percentage label seeded in onCreate and exposed as percentageLabel.
     */
    private var oxygen: String = ""
    /**
     * Exposed as respirationUnit. onCreate resets it to an empty string.
     */
    private var pulse: String = ""
    /**
     * Pulse taken from a device blood pressure reading. handleVitalResult puts "0" back when the
     * reading carries no third value.
     */
    private var bpPulse: String = "0"
    var percentUnit: String = "%"
    /**
     * Backs hba1cUnit.
     */
    private var secondaryPercentUnit: String = "%"
    /**
     * Backs temperatureUnit, which onCreate sets to the degrees Fahrenheit sign.
     */
    @JvmField var fahrenheitUnit: String = ""
    /**
     * Height in centimetres, read by calculateBmi through bmiMinVal. While it is 0 or less,
     * calculateBmi returns an empty string.
     */
    @JvmField var heightCm: Float = 0f
    /**
     * Backs both inchUnit and weightUnit, so writing either one changes the other. onCreate seeds
     * it with the lbs label.
     */
    @JvmField var lbsUnit: String = ""
    /**
     * Device name forwarded to the device screen by openDeviceSelection and written through
     * deviceTitle.
     */
    private var bleDeviceName: String = ""
    /**
     * Reading time as produced by AppUtils.formatUtcTimestamp and exposed as timestamp. onCreate
     * seeds it with the current time, and a glucose device reading replaces it with the reading's
     * own time.
     */
    @JvmField var selectedDateTime: String = ""
    /**
     * Source stored with the reading. It starts as Manual and is replaced when a device row is
     * picked or a device reading arrives.
     */
    private var Device_source: String = "Manual"
    /**
     * Meter type chosen through onValue and forwarded to the device screen. It is 1 until a choice
     * is made.
     */
    private var accuBleDeviceType: Int = 1
    private var careProgram: String = "rpm"
    /**
     * Manufacturer of the chosen device, -1 until quick connect or a device row sets it. Its value
     * is passed to VitalLabelsAndHelpers.q, whose result becomes Device_source.
     */
    @JvmField var bleDeviceType: Int = -1
    /**
     * Fixed heart rate bounds, read through defaultHeartRateMin and defaultHeartRateMax. They
     * equal the 30–250 range that the heart rate and pulse-ox setups pass.
     */
    @JvmField val heartRateMin: Float = 30.0f
    @JvmField val heartRateMax: Float = 250.0f
    /**
     * True when the is_from_quick_connect extra asks onCreate to start the Bluetooth permission
     * flow right away.
     */
    @JvmField var isFromQuickConnect: Boolean = false
    @JvmField var hasPendingSync: Boolean = false
    /**
     * Obtained in onCreate. The permission and result callbacks dereference it with !!, so they
     * rely on onCreate having run first.
     */
    private var locationManager: LocationManager? = null
    /**
     * Captured when the activity object is constructed. onCreate formats its time as the initial
     * reading time.
     */
    @JvmField val calendar: Calendar = Calendar.getInstance()

    /**
     * Show the weight info label in grey
     */
    private fun setErrorLabel() {
        // onCreate hides tvWeightInfo before any setup runs. This reveals it in grey, and on the
        // weight screen its click listener was already attached by setupWeightScreen.
        binding.tvWeightInfo.visibility = VISIBLE
        binding.tvWeightInfo.setTextColor(resources.getColor(R.color.color_grey_text))
    }

    /**
     * Request focus on Text EditText
     *
     * @param text to update
     */
    private fun requestFocusOn(text: EditText) {
        text.requestFocus()
    }

    /**
     * Calculate bmi
     *
     * @param weightValue entered weight, converted to kg when the unit is lbs
     */
    private fun calculateBmi(weightValue: Float?): String {
        try {
            var weight = weightValue
            try {
                // contains is case-sensitive here, so only a unit label holding lowercase lbs
                // triggers the conversion. For example, 150 lbs becomes 150 × 0.453592 ≈ 68.04 kg.
                if (binding.tvCommonUnit.text.contains("lbs", false) && weight != null) {
                    weight = weight * 0.453592f
                }
            } catch (e: Exception) {
                Logger2.log(TAG, "binding.tvCommonUnit error: $e")
            }
            // Height comes from heightCm in centimetres and is turned into metres below.
            val height = bmiMinVal
            if (height > 0 && weight != null) {
                // Example: 70 kg and 175 cm give 1.75 m. Then 1.75 × 1.75 = 3.0625, and 70 /
                // 3.0625 ≈ 22.857. The Float is turned into text without rounding.
                val heightInMeters = height / 100
                return "${(weight / (heightInMeters * heightInMeters))}"
            }
            // Empty string when the height is 0 or less or no weight was given.
            return ""
        } catch (e: Exception) {
            AppUtils.logException(e)
            Logger2.log(TAG, "getBMI error: $e")
            return ""
        }
    }

    /**
     * Validate body related values
     *
     * @param inputNo Value entered
     * @param body Body label edittext reference
     */
    private fun validateBodyValue(inputNo: CharSequence?, body: EditText) {
        // Null or empty input disables Save without showing the range message.
        if (inputNo == null || inputNo.isEmpty()) {
            setRightMenuEnabled(false)
            return
        }
        try {
            // If parsing throws, the catch below only logs, so Save and the message keep their
            // previous state.
            val value = IdConverter.toFloatValue(inputNo.toString())
            // Bounds are inclusive and come from the main range. On the body measurement screen
            // that range is 50.8–152.4, so 152.4 passes and 153 fails.
            if (minVal <= value && value <= maxVal) {
                setRightMenuEnabled(true)
                binding.tvErrorMessage.visibility = GONE
            } else {
                setRightMenuEnabled(false)
                binding.tvErrorMessage.visibility = VISIBLE
                // The string resource is a format that takes the localised prompt and then the two
                // bounds.
                binding.tvErrorMessage.text = String.format(
                    resources.getString(R.string.str_err_temprature),
                    AppUtils.getLabel(this, "enter_value_in_range"),
                    minVal,
                    maxVal
                )
                // Focus returns to the offending field so the value can be corrected in place.
                requestFocusOn(body)
            }
        } catch (e: Exception) {
            Logger2.log(
                TAG,
                "setBodyValidation error: $e"
            )
        }
    }

    /**
     * handle multiple decimal points entered in edit text
     *
     * @param inputNo Entered value in edit text
     * @param body Edit text reference
     */
    private fun handleMultipleDotsInput(inputNo: CharSequence?, body: EditText) {
        // Parsing serves only as a test. If parsing 12.5. throws, the field drops its last
        // character and becomes 12.5.
        try {
            IdConverter.toFloatValue(inputNo.toString())
        } catch (e: Exception) {
            try {
                body.setText(inputNo?.subSequence(0, inputNo.length - 1)?.toString())
                // The cursor is placed after the last character so typing continues at the end.
                body.setSelection(body.length())
            } catch (e2: Exception) {
                Logger2.log(
                    TAG,
                    "multipleDotsIssue error: $e2"
                )
            }
        }
    }

    /**
     * Function to initiate click event
     *
     * @param v View of the button
     */
    override fun onClick(v: View?) {
        // Any click routed to this listener requests the care plan for the current vital. A
        // failure is logged.
        try {
            observeCarePlanState()
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Override method to set theme
     *
     * @param savedInstanceState saved instance data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is chosen before super.onCreate and setContentView so the layout inflates with
        // it. When portrait_only is false, the screen uses the dialog style.
        if (resources.getBoolean(R.bool.portrait_only)) {
            setTheme(R.style.AppTheme_GradientStatusBar)
        } else {
            setTheme(R.style.myDialog)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // These writes go through aliases: inchUnit writes lbsUnit, temperatureUnit writes
        // fahrenheitUnit and tempLabel writes mgDlUnit.
        inchUnit = AppUtils.getLabel(this, "lbs")
        temperatureUnit = "\u00b0F"
        pulse = ""
        dateFormat = resources.getString(R.string.str_heartrate_unit)
        oxygen = resources.getString(R.string.str_percentage)
        tempLabel = resources.getString(R.string.mg_dl)
        // Save starts disabled here.
        initToolbar()
        initViews()

        try {
            if (intent.extras != null && intent.hasExtra("progress_type")) {
                progressType = intent.getIntExtra("progress_type", 0)
            }
            // Patient id precedence: the patient_id extra, otherwise AppFlags.defaultPatientId. If
            // that is null or empty, the synchronously loaded stored value is used.
            val mPatientId: String? = if (intent.extras != null && intent.hasExtra("patient_id")) {
                intent.getStringExtra("patient_id")
            } else {
                AppFlags.defaultPatientId
            }
            patientId = if (mPatientId == null || mPatientId.isEmpty()) {
                IdConverter.toIntValue(AppUtils.loadStoredValueSync())
            } else {
                IdConverter.toIntValue(mPatientId)
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
        // Both ViewModels come from this activity's ViewModel store, so they outlive configuration
        // changes and are shared with anything else scoped to it.
        vitalCarePlanViewModel = ViewModelStoreProvider(this, ViewModelFactory(this)).get(VitalsViewModel::class.java)
        healthProgressViewModel = ViewModelStoreProvider(this, ViewModelFactory(this)).get(HealthDataViewModel::class.java)

        binding.tvSupportedDevices.text = AppUtils.getLabel(this@AddVitalDetailActivity, "supported_devices")
        binding.rbAfterMeal.text = AppUtils.getLabel(this@AddVitalDetailActivity, "after_meal")
        binding.btnSave.text = AppUtils.getLabel(this@AddVitalDetailActivity, "save")
        binding.rbRandom.text = AppUtils.getLabel(this@AddVitalDetailActivity, "random")
        binding.rbFasting.text = AppUtils.getLabel(this@AddVitalDetailActivity, "fasting")
        binding.btnBleConnect.text = AppUtils.getLabel(this@AddVitalDetailActivity, "ble_connect")
        binding.btnBleConnectSecond.text = AppUtils.getLabel(this@AddVitalDetailActivity, "ble_connect")
        // The %s %s pattern joins the label and a colon with one space, for example "Date :".
        binding.tvDateTimeLabel.text = String.format(
            "%s %s",
            AppUtils.getLabel(this@AddVitalDetailActivity, "date_time"),
            ":"
        )
        binding.tvDateTime.text = AppUtils.getLabel(this@AddVitalDetailActivity, "now")
        binding.tvSourceLabel.text = String.format(
            "%s %s",
            AppUtils.getLabel(this@AddVitalDetailActivity, "source"),
            ":"
        )
        binding.tvSource.text = AppUtils.getLabel(this@AddVitalDetailActivity, "manual")
        binding.tvOptional.text =
            "(" + AppUtils.getLabel(this@AddVitalDetailActivity, "optional") + ")"

        // Every vital screen starts with the weight info, unit title and pulse rows hidden, and
        // the setups that need them show them again.
        try {
            binding.tvWeightInfo.visibility = GONE
            binding.layoutUnitTitle.visibility = GONE
            binding.layoutPulse.visibility = GONE
            // Any progress type not listed, including 0 when the extra is absent, matches no
            // branch. vitalType then stays empty and the layout stays as inflated.
            when (progressType) {

                // Three progress types share the weight and body fat screen.
                3, 19, 20 -> {
                    // A screen-view event is sent only when AppApplication.analytics is set.
                    if (AppApplication.analytics != null) {
                        AnalyticsTracker.validateEvent("Log Weight & Body Fat Screen Viewed")
                    }
                    showDialogTitle(DEFAULT_VALUE, AppUtils.getLabel(this, "weight"))
                    setupWeightScreen()
                }

                4 -> {
                    if (AppApplication.analytics != null) {
                        AnalyticsTracker.validateEvent("Log Blood Pressure Screen Viewed")
                    }
                    showDialogTitle(DEFAULT_VALUE, AppUtils.getLabel(this, "blood_pressure"))
                    setupBloodPressureScreen()

                }
                5 -> {
                    if (AppApplication.analytics != null) {
                        AnalyticsTracker.validateEvent("Log Oxygen Screen Viewed")
                    }
                    showDialogTitle(DEFAULT_VALUE, AppUtils.getLabel(this, "pulse_ox"))

                    setupPulseOxScreen()

                }
                6 -> {
                    if (AppApplication.analytics != null) {
                        AnalyticsTracker.validateEvent("Log Temperature Screen Viewed")
                    }
                    showDialogTitle(DEFAULT_VALUE, AppUtils.getLabel(this, "temperature"))
                    setupTemperatureScreen()
                }
                7 -> {
                    if (AppApplication.analytics != null) {
                        AnalyticsTracker.validateEvent("Log Blood Sugar Screen Viewed")
                    }
                    showDialogTitle(DEFAULT_VALUE, AppUtils.getLabel(this, "gluco"))
                    setupGlucoseScreen()

                }

                8 -> {
                    if (AppApplication.analytics != null) {
                        AnalyticsTracker.validateEvent("Log Heart Rate Screen Viewed")
                    }
                    showDialogTitle(DEFAULT_VALUE, AppUtils.getLabel(this, "heartrate"))
                    setupHeartRateScreen()
                }

                10 -> {
                    if (AppApplication.analytics != null) {
                        AnalyticsTracker.validateEvent("Log Respiration Rate Screen Viewed")
                    }
                    showDialogTitle(DEFAULT_VALUE, AppUtils.getLabel(this, "respiration_rate"))
                    setupRespirationScreen()
                }

                13 -> {
                    if (AppApplication.analytics != null) {
                        AnalyticsTracker.validateEvent("Log ECG Screen Viewed")
                    }

                    showDialogTitle(DEFAULT_VALUE, AppUtils.getLabel(this, "ecg"))
                    // ECG has no setup method of its own. It sets vitalType, observes the devices
                    // for vital code 8 and seeds the main range 0.5–200 from the weight_validation
                    // entry.
                    vitalType = "ecg"
                    loadSecondaryDevices(DeviceProfiles.getVitalTypeCode(8))
                    setSystolicValidationBlood("weight_validation", 0.5f, 200.0f)
                }

                // Four progress types share the body measurement screen.
                14, 15, 16, 17 -> {
                    if (AppApplication.analytics != null) {
                        AnalyticsTracker.validateEvent("Log Body Measurement Screen Viewed")
                    }
                    showDialogTitle(DEFAULT_VALUE, AppUtils.getLabel(this, "body_measurement"))
                    setupBodyMeasurementScreen()
                }

                18 -> {
                    if (AppApplication.analytics != null) {
                        AnalyticsTracker.validateEvent("Log HbA1c Screen Viewed")
                    }
                    showDialogTitle(DEFAULT_VALUE, AppUtils.getLabel(this, "hemoglobin_a1c"))
                    setupHba1cScreen()
                }
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }

        // Listeners are attached after the when block, and the device queries below read
        // vitalType, so both depend on the setup branch having run first.
        binding.btnSave.setOnClickListener(VitalDetailClickListener(this, 3))
        binding.btnBleConnect.setOnClickListener(VitalDetailClickListener(this, 4))
        binding.btnBleConnectSecond.setOnClickListener(VitalDetailClickListener(this, 5))
        binding.ivClose.setOnClickListener(VitalDetailClickListener(this, 6))
        binding.layoutDateTime.setOnClickListener(VitalDetailClickListener(this, 7))
        binding.layoutDeviceSource.setOnClickListener(VitalDetailClickListener(this, 8))
        // The first and second value fields get their own watchers, told apart by the second
        // argument.
        binding.edEnterValue.addTextChangedListener(VitalTextWatcher(this, 4))
        binding.edSecondValue.addTextChangedListener(VitalTextWatcher(this, 5))

        // The device list is filled from two observations of the current vitalType's devices, one
        // of which adds the argument 4.
        binding.rvDevices.layoutManager = LinearLayoutManager(this)
        deviceAdapter = BleDevicesAdapter(this@AddVitalDetailActivity)
        binding.rvDevices.adapter = (deviceAdapter)
        Injector.appDatabase.vitalDao().getDevices(vitalType, 4).observe(this, LambdaObserver(
            AddVitalLambda(this, 8), 2))
        Injector.appDatabase.vitalDao().getDevices(vitalType).observe(this, LambdaObserver(
            AddVitalLambda(this, 9), 2))

        try {
            // Quick connect supplies the manufacturer and goes straight into the permission flow
            // without any tap on this screen.
            if (intent.extras != null && intent.hasExtra("is_from_quick_connect")) {
                isFromQuickConnect = intent.getBooleanExtra("is_from_quick_connect", false)
                if (isFromQuickConnect) {
                    bleDeviceType = intent.getIntExtra("intent_device_manufacturer", -1)
                    requestBluetoothPermissions()
                }
            }
            binding.layoutDetails.visibility = VISIBLE
            // The extra options row follows a shared setting, not the vital type.
            if (SharedHelpers.instance.isEnabled) {
                binding.layoutExtraOption.visibility = VISIBLE
            } else {
                binding.layoutExtraOption.visibility = GONE
            }

            // The initial reading time is now, formatted by formatUtcTimestamp.
            timestamp = AppUtils.formatUtcTimestamp(0, calendar.timeInMillis, true, false)
            healthProgressViewModel.isLoading.observe(this, LambdaObserver(AddVitalLambda(this, 5), 2))
        } catch (e: Exception) {
            // Any failure in this block is printed.
            e.printStackTrace()
        }
    }

    /**
     * Set temperature screen
     */
    private fun setupTemperatureScreen() {
        // Single temperature input with a Fahrenheit/Celsius choice. Earlier values are cleared,
        // and the second-value and meal rows are hidden.
        vitalType = "temperature"
        //Label and hint
        binding.tvVitalTitle.text = AppUtils.getLabel(this, "temperature")
        binding.tvUnitTitle.text = AppUtils.getLabel(this, "enter_temperature_measurements")
        binding.rbFirstUnit.text = AppUtils.getLabel(this, "fahrenheit")
        binding.rbSecondUnit.text = AppUtils.getLabel(this, "celsius")
        //Root
        binding.layoutContent.visibility = VISIBLE

        binding.tvVitalTitle.visibility = VISIBLE
        binding.tvVitalTitle.tag = progressType

        //Source
        binding.layoutTemperatureInfo.visibility = VISIBLE
        binding.layoutGlucoseUnit.visibility = GONE
        binding.layoutUnitSubtitle.visibility = GONE
        binding.layoutUnitTitle.visibility = VISIBLE
        binding.layoutUnitOptions.visibility = VISIBLE

        // Last measurement value
        binding.edEnterValue.setText("")
        binding.tvCommonUnit.visibility = GONE

        // Measurement Layout
        binding.edEnterValue.visibility = VISIBLE
        // Assigning filters replaces any earlier filters on this field with DecimalInputFilter
        // alone.
        binding.edEnterValue.filters = arrayOf<InputFilter>(DecimalInputFilter())
        binding.layoutFirstValue.visibility = VISIBLE
        binding.tvErrorMessage.visibility = GONE

        //Layout 1
        binding.layoutSecondValue.visibility = GONE
        binding.layoutMealType.visibility = GONE
        binding.layoutSecondValueField.visibility = GONE
        binding.tvSecondUnit.setText("")
        binding.edSecondValue.setText("")

        //Layout 2
        binding.tvFirstLabel.visibility = GONE
        binding.tvSecondLabel.visibility = GONE

        // Devices for vital code 0. loadPrimaryDevices checks only that the code is non-empty and
        // then queries by vitalType.
        loadPrimaryDevices(DeviceProfiles.getVitalTypeCode(0))
        // Seeds the main range with 97–106 and observes the stored temperature_validation entry.
        setSystolicValidationBlood("temperature_validation", 97.0f, 106.0f)

        // Unit switching is handed to VitalUnitChangeListener with the argument 3.
        binding.rgUnit.setOnCheckedChangeListener(VitalUnitChangeListener(this, 3))

        // The stored temperature data loads on a background thread.
        loadVitalData("temperature")
    }

    /**
     * this function initializes the location manager.
     */
    fun checkLocationPermission() {
        // Entered from requestBluetoothPermissions on versions before Android 12, and from a
        // granted request code 103.
        try {
            val applicationContext: Context = applicationContext
            // The ChatMessageQueryParams singleton is built from the application context on first
            // use, so it does not keep this activity alive.
            if (ChatMessageQueryParams.instance == null) {
                ChatMessageQueryParams.instance = ChatMessageQueryParams(applicationContext)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // After an earlier denial, a custom allow/deny dialog explains the need. Otherwise the
        // request goes out with code 102 and is answered in onRequestPermissionsResult.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            AppHelper.showTwoButtonDialog(
                this, getString(R.string.app_name),
                AppUtils.getLabel(this, "location_permission_required"),
                AppUtils.getLabel(this, "allow"),
                AppUtils.getLabel(this, "deny"),
                DialogClickListener(this, 2),
                DismissDialogListener(8)
            )
        } else {
            PermissionHelper.requestPermission(
                this@AddVitalDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION,
                getString(R.string.location_permission),
                AppUtils.getLabel(this, "ok"),
                this@AddVitalDetailActivity, 102
            )
        }
    }

    /**
     * Fills the measurement received from a device into the inputs
     * @param o is the response object
     * @param s is the vital type of the measurement
     */
    fun handleVitalResult(o: Any?, s: String) {
        // The vital type s decides how o is cast. A mismatched payload throws, the outer catch
        // logs it, and the inputs are left as they were.
        try {
            when (s) {
                "weight" -> {
                    this.binding.edEnterValue.setText(o as String)
                }
                "bp" -> {
                    // Blood pressure values are read in order as systolic, diastolic and an
                    // optional pulse.
                    val dataSet = o as ArrayList<String>
                    if (dataSet.isNotEmpty()) {
                        binding.edEnterValue.setText(dataSet[0].trim())
                        binding.edSecondValue.setText(dataSet[1].trim())
                        // The pulse is optional. A two-element list throws here, the error is
                        // printed, and the pulse field and bpPulse are cleared.
                        try {
                            binding.edThirdValue.setText(dataSet[2].trim())
                            bpPulse = dataSet[2].trim()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.edThirdValue.setText("")
                            bpPulse = "0"
                        }
                    }
                }
                "gluco" -> {
                    // A glucose reading takes the device's own time as the reading time and rounds
                    // the value, so 112.6 becomes 113.
                    if (o is GlucoseReading) {
                        timestamp = AppUtils.formatUtcTimestamp(0, o.timestamp, true, false)
                        this.binding.edEnterValue.setText(o.value.roundToInt().toString())
                        // When mmol/L is selected, convertGlucoseUnit converts the rounded value
                        // in the field.
                        if (this.binding.rbMmol.isChecked) {
                            AppUtils.convertGlucoseUnit(this.binding.edEnterValue, "mmol/L")
                        }
                    } else if (o is InsertBPResponse) {
                        Device_source = VitalLabelsAndHelpers.q(bleDeviceType)
                        VitalLabelsAndHelpers.u(2, Screen.connect)
                        showProgress(false)
                        val bpResponse: InsertBPResponse = o
                        val bpThreadResponse = Thread(BpResponseHandler(bpResponse, this))
                        bpThreadResponse.start()
                    }
                }
                "temperature" -> {
                    binding.edEnterValue.setText(o as String)
                }
                "pulse-ox" -> {
                    // Pulse-ox values are read in reverse. Index 1 fills the first input, labelled
                    // oxygen, and index 0 fills the second, labelled pulse.
                    val dataSet = o as ArrayList<String>
                    if (dataSet.isNotEmpty()) {
                        binding.edEnterValue.setText(dataSet[1].trim())
                        binding.edSecondValue.setText(dataSet[0].trim())
                    }
                }
            }
            // If Save is enabled once the values are filled in, the device becomes the source and
            // observeCarePlanState runs at once, without waiting for a tap.
            if (binding.btnSave.isEnabled) {
                Device_source = VitalLabelsAndHelpers.q(bleDeviceType)
                VitalLabelsAndHelpers.u(2, Screen.connect)
                try {
                    observeCarePlanState()
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Run bluetooth permissions
     */
    fun requestBluetoothPermissions() {
        // Android 12 and later need the runtime Bluetooth scan and connect permissions, and their
        // result goes to ActivityCallbackHandler. Older versions go straight to the location
        // permission flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            )
        } else {
            checkLocationPermission()
        }
    }

    /**
     * Set blood pressure screen
     */
    private fun setupBloodPressureScreen() {
        // Blood pressure uses three inputs: systolic in the first field, diastolic in the second
        // and pulse in the third.
        vitalType = "bp"
        binding.layoutContent.visibility = VISIBLE
        binding.layoutPulse.visibility = VISIBLE
        binding.tvVitalTitle.visibility = VISIBLE
        binding.tvVitalTitle.tag = progressType
        binding.tvVitalTitle.text = AppUtils.getLabel(this, "blood_pressure")
        binding.tvPulseLabel.text = AppUtils.getLabel(this, "heartrate")
        //Source
        binding.layoutTemperatureInfo.visibility = GONE
        binding.edEnterValue.setText("")
        binding.tvCommonUnit.visibility = VISIBLE
        // The last stored blood pressure and pulse readings are observed through separate
        // AddVitalLambda handlers.
        Injector.appDatabase.measurementDao().getLastMeasurements("blood_presure").observe(this, LambdaObserver(AddVitalLambda(this, 10), 2))
        Injector.appDatabase.measurementDao().getLastMeasurements("pulse").observe(this, LambdaObserver(AddVitalLambda(this, 11), 2))

        // Measurement Layout
        binding.edEnterValue.visibility = VISIBLE
        // The fields accept whole numbers only. The keyboard's Next action moves on from systolic,
        // and Done ends on the pulse field.
        binding.edEnterValue.inputType = InputType.TYPE_CLASS_NUMBER
        binding.edEnterValue.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.layoutFirstValue.visibility = VISIBLE
        binding.tvErrorMessage.visibility = View.GONE

        //Layout 1
        binding.layoutSecondValue.visibility = VISIBLE
        binding.layoutMealType.visibility = GONE
        binding.edSecondValue.setText("")
        binding.layoutSecondValueField.visibility = VISIBLE

        //Layout 2
        binding.tvFirstLabel.visibility = VISIBLE
        binding.tvSecondLabel.visibility = VISIBLE
        binding.tvSecondUnit.visibility = VISIBLE
        binding.edSecondValue.visibility = VISIBLE
        binding.edSecondValue.inputType = InputType.TYPE_CLASS_NUMBER
        binding.layoutSecondValue.visibility = VISIBLE
        binding.tvSecondLabel.text = resources.getText(R.string.dia)
        binding.tvFirstLabel.text = resources.getText(R.string.sys)
        loadPrimaryDevices(DeviceProfiles.getVitalTypeCode(2))
        // Diastolic seeds the second range at 40–110 and systolic seeds the main range at 60–190,
        // and each then observes its stored entry.
        setDiastolicValidationBlood("bp_diastolic_validation", 40f, 110f)
        setSystolicValidationBlood("bp_systolic_validation", 60f, 190f)
        binding.edThirdValue.inputType = InputType.TYPE_CLASS_NUMBER
        binding.edThirdValue.imeOptions = EditorInfo.IME_ACTION_DONE
        // The pulse field gets its own watcher, separate from the two value watchers set in
        // onCreate.
        binding.edThirdValue.addTextChangedListener(VitalTextWatcher(this, 0))

    }

    /**
     * Set glucose screen
     */
    private fun setupGlucoseScreen() {

        // Glucose uses one input plus the unit and meal-type choices.
        vitalType = "gluco"
        binding.layoutContent.visibility = VISIBLE
        binding.tvVitalTitle.visibility = VISIBLE
        binding.tvVitalTitle.tag = progressType

        binding.tvVitalTitle.text = AppUtils.getLabel(this, "glucose")
        binding.layoutGlucoseUnit.visibility = VISIBLE
        binding.tvGlucoseTitle.text = AppUtils.getLabel(this, "enter_blood_sugar_measurements")
        binding.rbMmol.setText(AppUtils.getLabel(this, "mmol"))
        binding.rbMgDl.setText(AppUtils.getLabel(this, "mg_dl"))

        //Source
        binding.layoutTemperatureInfo.visibility = GONE
        binding.edEnterValue.setText("")
        binding.tvCommonUnit.visibility = VISIBLE

        // Measurement Layout
        binding.edEnterValue.visibility = VISIBLE
        binding.layoutFirstValue.visibility = VISIBLE
        binding.tvErrorMessage.visibility = View.GONE

        //Layout 1
        binding.rbRandom.isChecked = true
        binding.layoutSecondValue.visibility = View.GONE
        binding.layoutMealType.visibility = VISIBLE
        binding.layoutSecondValueField.visibility = View.GONE

        //Layout 2
        binding.tvFirstLabel.visibility = View.GONE
        binding.tvSecondLabel.visibility = View.GONE
        binding.tvSecondUnit.visibility = View.GONE
        binding.edSecondValue.visibility = View.GONE

        binding.layoutSecondValue.visibility = View.GONE

        // With an empty code, loadPrimaryDevices adds no device observer.
        loadPrimaryDevices("")
        // Seeds the main range with 100–1000 before the blood_sugar_validation entry is observed.
        setSystolicValidationBlood("blood_sugar_validation", 100f, 1000f)
        binding.rgGlucoseUnit.setOnCheckedChangeListener(VitalUnitChangeListener(this, 0))
        // Stored data loads under the key blood_sugar, while vitalType is gluco.
        loadVitalData("blood_sugar")

    }

    /**
     * Set body measurement screen
     */
    private fun setupBodyMeasurementScreen() {
        // Body measurement has its own nested layout with three inputs, each with an Alt
        // counterpart, and a unit choice between inch and cm.
        vitalType = "body_measurement"
        binding.tvVitalTitle.text = AppUtils.getLabel(this, "body_measurement")
        binding.layoutBodyMeasurement.root.visibility = VISIBLE
        binding.layoutBodyMeasurement.tvBodyTitle.text = AppUtils.getLabel(this, "enter_body_measurements")
        binding.layoutBodyMeasurement.tvBodyHint.text = AppUtils.getLabel(this, "enter_atleast_one_measurement")
        binding.layoutBodyMeasurement.rbInch.text = AppUtils.getLabel(this, "inch")
        binding.layoutBodyMeasurement.rbCm.text = AppUtils.getLabel(this, "cm")
        binding.layoutBodyMeasurement.tvAbdominalLabel.text = AppUtils.getLabel(this, "bm_abdominal")
        binding.layoutBodyMeasurement.tvHipsLabel.text = AppUtils.getLabel(this, "bm_hips")
        binding.layoutBodyMeasurement.tvWaistLabel.text = AppUtils.getLabel(this, "bm_waist")
        // The hints are wrapped in three small tags so Html.fromHtml renders them well below the
        // normal text size.
        binding.layoutBodyMeasurement.edAbdominal.hint = Html.fromHtml(
            "<small><small><small>" + AppUtils.getLabel(
                this,
                "abdominal_value"
            ) + "</small></small></small>"
        )
        binding.layoutBodyMeasurement.edHips.hint = Html.fromHtml(
            "<small><small><small>" + AppUtils.getLabel(
                this,
                "hips_value"
            ) + "</small></small></small>"
        )
        binding.layoutBodyMeasurement.edWaist.hint = Html.fromHtml(
            "<small><small><small>" + AppUtils.getLabel(
                this,
                "waist_value"
            ) + "</small></small></small>"
        )
        binding.layoutBodyMeasurement.tvAbdominalUnit.text = AppUtils.getLabel(this, "cm")
        binding.layoutBodyMeasurement.tvHipsUnit.text = AppUtils.getLabel(this, "cm")
        binding.layoutBodyMeasurement.tvWaistUnit.text = AppUtils.getLabel(this, "cm")
        // The Save label is set through ProviderBaseActivity, passing this activity, which is a
        // View.OnClickListener, so a tap lands in onClick.
        ProviderBaseActivity.setButtonLabel(this, AppUtils.getLabel(this, "save"), this)
        binding.layoutBodyMeasurement.rgBodyUnit.setOnCheckedChangeListener(VitalUnitChangeListener(this, 2))
        // Combine the changes of the three measurement inputs
        val abdominalChanges = binding.layoutBodyMeasurement.edAbdominal.textChanges().map(CharSequence::toString)
        val hipsChanges = binding.layoutBodyMeasurement.edHips.textChanges().map(CharSequence::toString)
        val waistChanges = binding.layoutBodyMeasurement.edWaist.textChanges().map(CharSequence::toString)
        Observable.combineLatest(abdominalChanges, hipsChanges, waistChanges, ::bodyInputsValid)
            .subscribe(::setRightMenuEnabled)
        // Main range in centimetres: 50.8–152.4 is 20–60 inches at 2.54 cm per inch.
        setSystolicValidationBlood(
            "body_mesaurement_validation_min_max_cm_limit",
            50.8f,
            152.4f
        )
        // Each field also gets a watcher, told apart by its second argument.
        binding.layoutBodyMeasurement.edAbdominal.addTextChangedListener(VitalTextWatcher(this, 1))
        binding.layoutBodyMeasurement.edHips.addTextChangedListener(VitalTextWatcher(this, 2))
        binding.layoutBodyMeasurement.edWaist.addTextChangedListener(VitalTextWatcher(this, 3))
        loadVitalData("body_mesaurement")
    }

    /**
     * Clear all body measurement inputs
     */
    private fun clearBodyMeasurementInputs() {
        // Clears both the primary fields and their Alt counterparts. Helpers reach this as
        // clearMeasurementFields.
        binding.layoutBodyMeasurement.edAbdominal.setText("")
        binding.layoutBodyMeasurement.edHips.setText("")
        binding.layoutBodyMeasurement.edWaist.setText("")
        binding.layoutBodyMeasurement.edAbdominalAlt.setText("")
        binding.layoutBodyMeasurement.edHipsAlt.setText("")
        binding.layoutBodyMeasurement.edWaistAlt.setText("")
    }

    /**
     * Load the stored data of the vital on a background thread
     *
     * @param type Vital type
     */
    private fun loadVitalData(type: String) {
        // Each call starts a new thread that runs UnitMeasurementTask with the type and this
        // activity.
        Thread(UnitMeasurementTask(type, this)).start()
    }

    /**
     * Observe the care plan result and request it for the current vital
     */
    private fun observeCarePlanState() {
        // The observer is registered before the request so the result from getCarePlan reaches
        // AddVitalLambda.
        vitalCarePlanViewModel
            .carePlan
            .observe(this, LambdaObserver(AddVitalLambda(this, 4), 2))
        vitalCarePlanViewModel
            .getCarePlan(progressType, vitalType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 111 lands here. The device screen opens only if GPS is on; otherwise nothing
        // further happens.
        if (requestCode == 111) {
            if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                openDeviceSelection()
            }
        }
    }

    /**
     * Pulse oximeter screen
     */
    private fun setupPulseOxScreen() {
        // Pulse-ox uses two inputs, oxygen first and pulse second, and observes devices for both.
        vitalType = "pulse-ox"
        binding.layoutContent.visibility = VISIBLE
        binding.tvVitalTitle.visibility = VISIBLE
        binding.tvVitalTitle.tag = progressType
        binding.tvVitalTitle.text = AppUtils.getLabel(this, "pulse_ox")

        //Source
        binding.layoutTemperatureInfo.visibility = GONE
        binding.edEnterValue.setText("")
        binding.tvCommonUnit.visibility = VISIBLE
        // Both the last oxygen readings and the last pulse readings are observed.
        Injector.appDatabase.measurementDao().getLastMeasurements("oxygen").observe(this, LambdaObserver(AddVitalLambda(this, 14), 2))

        // Measurement Layout
        binding.edEnterValue.visibility = VISIBLE
        binding.edEnterValue.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.layoutFirstValue.visibility = VISIBLE
        binding.tvErrorMessage.visibility = View.GONE

        //Layout 1
        binding.layoutSecondValue.visibility = VISIBLE
        binding.layoutMealType.visibility = GONE
        binding.edSecondValue.setText("")
        binding.layoutSecondValueField.visibility = VISIBLE

        //Layout 2
        binding.tvFirstLabel.visibility = VISIBLE
        binding.tvSecondLabel.visibility = VISIBLE
        binding.tvSecondUnit.visibility = VISIBLE
        Injector.appDatabase.measurementDao().getLastMeasurements("pulse").observe(
            this, LambdaObserver(AddVitalLambda(this, 15), 2))
        binding.edSecondValue.visibility = VISIBLE
        binding.edSecondValue.inputType = InputType.TYPE_CLASS_NUMBER
        binding.layoutSecondValue.visibility = VISIBLE
        binding.tvSecondLabel.text = AppUtils.getLabel(this, "pulse")
        binding.tvFirstLabel.text = AppUtils.getLabel(this, "oxygen")

        // Both device lists are observed, vital codes 1 and 6.
        loadPrimaryDevices(DeviceProfiles.getVitalTypeCode(1))
        loadSecondaryDevices(DeviceProfiles.getVitalTypeCode(6))
        // Pulse seeds the second range at 30–250 and oxygen seeds the main range at 90–110.
        setDiastolicValidationBlood("heartrate_validation", 30f, 250f)
        setSystolicValidationBlood("oxygen_validation", 90f, 110f)
    }

    /**
     * Hemoglobin A1c screen value min and max values
     */
    private fun setupHba1cScreen() {
        // Single HbA1c input with range 1–50. This setup starts neither a device observation nor
        // loadVitalData.
        vitalType = "hba1c"
        binding.layoutContent.visibility = VISIBLE
        binding.tvVitalTitle.visibility = VISIBLE
        binding.tvVitalTitle.tag = progressType

        // Last measurement value
        binding.edEnterValue.setText("")
        binding.tvFirstLabel.visibility = VISIBLE
        binding.tvFirstLabel.text = AppUtils.getLabel(this, "hemoglobin_a1c")
        binding.tvVitalTitle.text = AppUtils.getLabel(this, "enter_hba1c")
        binding.layoutTemperatureInfo.visibility = GONE
        binding.tvCommonUnit.visibility = VISIBLE
        Injector.appDatabase.measurementDao().getLastMeasurements("hba1c").observe(this, LambdaObserver(AddVitalLambda(this, 12), 2))

        // Measurement Layout
        binding.edEnterValue.visibility = VISIBLE
        binding.layoutFirstValue.visibility = VISIBLE
        binding.tvErrorMessage.visibility = View.GONE

        //Layout 1
        binding.layoutSecondValue.visibility = View.GONE
        binding.layoutMealType.visibility = View.GONE
        binding.layoutSecondValueField.visibility = View.GONE
        binding.tvSecondUnit.setText("")
        binding.edSecondValue.setText("")

        //Layout 2
        binding.tvSecondLabel.visibility = View.GONE

        setSystolicValidationBlood("hba1c_validation", 1f, 50f)
    }

    /**
     * Heart rate screen values
     */
    private fun setupHeartRateScreen() {
        // Single whole-number heart rate input with range 30–250, the same values as heartRateMin
        // and heartRateMax.
        vitalType = "heartrate"
        binding.layoutContent.visibility = VISIBLE
        binding.tvVitalTitle.visibility = VISIBLE
        binding.tvVitalTitle.tag = progressType

        //reading
        binding.edEnterValue.setText("")
        binding.tvVitalTitle.text = AppUtils.getLabel(this, "heartrate")
        //Source
        binding.layoutTemperatureInfo.visibility = GONE
        binding.tvCommonUnit.visibility = VISIBLE
        Injector.appDatabase.measurementDao().getLastMeasurements("pulse").observe(this, LambdaObserver(AddVitalLambda(this, 13), 2))

        // Measurement Layout
        binding.edEnterValue.visibility = VISIBLE
        binding.edEnterValue.inputType = InputType.TYPE_CLASS_NUMBER
        binding.layoutFirstValue.visibility = VISIBLE
        binding.tvErrorMessage.visibility = View.GONE

        //Layout 1
        binding.layoutSecondValue.visibility = View.GONE
        binding.layoutMealType.visibility = View.GONE
        binding.layoutSecondValueField.visibility = View.GONE
        binding.tvSecondUnit.setText("")
        binding.edSecondValue.setText("")

        //Layout 2
        binding.tvFirstLabel.visibility = View.GONE
        binding.tvSecondLabel.visibility = View.GONE
        // With an empty code, this adds no device observer.
        loadPrimaryDevices("")
        setSystolicValidationBlood("heartrate_validation", 30f, 250f)
    }

    /**
     * Respiration rate screen values
     */
    private fun setupRespirationScreen() {
        // Single respiration rate input with range 1–50, plus an observer on the last respiration
        // readings.
        vitalType = "respiration"
        binding.layoutContent.visibility = VISIBLE
        binding.tvVitalTitle.visibility = VISIBLE
        binding.tvVitalTitle.tag = progressType

        // Last measurement value
        binding.edEnterValue.setText("")
        binding.tvFirstLabel.visibility = VISIBLE
        binding.tvFirstLabel.text = AppUtils.getLabel(this, "respiration_rate")
        binding.tvVitalTitle.text = AppUtils.getLabel(this, "respiration_title")
        binding.layoutTemperatureInfo.visibility = GONE
        binding.tvCommonUnit.visibility = VISIBLE
        Injector.appDatabase.measurementDao().getLastMeasurements("respiration").observe(this, LambdaObserver(AddVitalLambda(this, 16), 2))

        // Measurement Layout
        binding.edEnterValue.visibility = VISIBLE
        binding.layoutFirstValue.visibility = VISIBLE
        binding.tvErrorMessage.visibility = View.GONE

        //Layout 1
        binding.layoutSecondValue.visibility = View.GONE
        binding.layoutMealType.visibility = View.GONE
        binding.layoutSecondValueField.visibility = View.GONE
        binding.tvSecondUnit.setText("")
        binding.edSecondValue.setText("")

        //Layout 2
        binding.tvSecondLabel.visibility = View.GONE

        setSystolicValidationBlood("respiration_validation", 1f, 50f)
    }

    /**
     * Weight and body fat screen values
     */
    private fun setupWeightScreen() {
        // Weight and body fat use two inputs with a kg/lbs choice, and at least one input must be
        // filled.
        vitalType = "weight"
        binding.layoutContent.visibility = VISIBLE
        binding.tvVitalTitle.tag = progressType
        // The info label's click listener is attached while the label is briefly visible. The
        // label is then hidden until setErrorLabel shows it.
        binding.tvWeightInfo.visibility = VISIBLE
        binding.tvWeightInfo.setOnClickListener(VitalDetailClickListener(this, 1))
        binding.tvWeightInfo.visibility = GONE
        binding.layoutUnitTitle.visibility = VISIBLE
        binding.tvUnitTitle.text = AppUtils.getLabel(this, "enter_weight_bodyfat")
        binding.tvUnitSubtitle.text = AppUtils.getLabel(this, "enter_atleast_one_measurement")
        binding.layoutUnitSubtitle.visibility = VISIBLE
        binding.layoutUnitOptions.visibility = VISIBLE
        binding.rbFirstUnit.text = AppUtils.getLabel(this, "kg")
        binding.rbSecondUnit.text = AppUtils.getLabel(this, "lbs")

        //Source
        binding.layoutTemperatureInfo.visibility = GONE
        binding.edEnterValue.setText("")
        binding.tvCommonUnit.visibility = VISIBLE
        // The last body fat readings are observed here.
        Injector.appDatabase.measurementDao().getLastMeasurements("body_fat").observe(this, LambdaObserver(AddVitalLambda(this, 17), 2))

        // Measurement Layout
        binding.edEnterValue.visibility = VISIBLE
        binding.layoutFirstValue.visibility = VISIBLE
        binding.tvErrorMessage.visibility = View.GONE

        //Layout 1
        binding.layoutSecondValue.visibility = View.GONE
        binding.layoutMealType.visibility = View.GONE
        binding.edSecondValue.setText("")
        binding.layoutSecondValueField.visibility = VISIBLE
        binding.tvSecondUnit.setText("")

        //Layout 2
        binding.tvFirstLabel.visibility = VISIBLE
        binding.tvSecondLabel.visibility = VISIBLE
        binding.tvSecondUnit.visibility = VISIBLE
        binding.edSecondValue.visibility = VISIBLE
        binding.edSecondValue.inputType = InputType.TYPE_CLASS_NUMBER
        binding.layoutSecondValue.visibility = VISIBLE
        binding.tvSecondLabel.text = AppUtils.getLabel(this, "body_fat")
        binding.tvFirstLabel.text = AppUtils.getLabel(this, "weight")
        binding.tvVitalTitle.text = AppUtils.getLabel(this, "weight")
        // Weight seeds the main range at 0.5–200 and body fat seeds the second range at 5–50.
        setSystolicValidationBlood("weight_validation", 0.5f, 200f)
        setDiastolicValidationBlood("body_fat_limit", 5f, 50f)
        // kg/lbs switching is handed to VitalUnitChangeListener with the argument 1.
        binding.rgUnit.setOnCheckedChangeListener(VitalUnitChangeListener(this, 1))
        loadVitalData("weight")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 102 is the location request from checkLocationPermission. A denial with no rationale to
        // show means further prompts are blocked, so a dialog offers to allow the permission
        // anyway.
        if (requestCode == 102) {
            // When granted and GPS is off, the location service dialog appears; when GPS is on,
            // the device screen opens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AppHelper.showLocationServiceDialog(this)
                } else {
                    openDeviceSelection()
                }
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED &&
                !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                // Select permission not allowed by user.
                AppHelper.showTwoButtonDialog(
                    this, getString(R.string.app_name),
                    AppUtils.getLabel(this, "location_permission_required"),
                    AppUtils.getLabel(this, "allow"),
                    AppUtils.getLabel(this, "deny"),
                    DialogClickListener(this, 1),
                    DismissDialogListener(7)
                )
            }
        } else if (requestCode == 103 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A granted 103 restarts the location flow through checkLocationPermission.
            checkLocationPermission()
        }
    }

    /***
     * On permission allow and deny request.
     */
    @JvmField val bluetoothPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActivityCallbackHandler(this, 1))

    /**
     * The title shows as the source at once. A Number manufacturerId goes to
     * VitalLabelsAndHelpers.q to set Device_source. Any other id makes the !! throw, which is
     * printed, so the title changes but the source does not.
     */
    override fun onRowSelected(i: Int, data: Any) {
        try {
            val item = data as AppDevices
            binding.tvSource.text = item.title

            Device_source = when (item.manufacturerId) {
                is Number -> VitalLabelsAndHelpers.q((item.manufacturerId as Number).toInt())
                else -> null
            }!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Created in onCreate after the setup branch; it is null before then.
     */
    var deviceAdapter: BleDevicesAdapter? = null

    /**
     * Stores the chosen meter type for openDeviceSelection, then starts the Bluetooth permission
     * flow. A non-Int value throws ClassCastException.
     */
    override fun onValue(data: Any) {
        accuBleDeviceType = data as Int
        requestBluetoothPermissions()
    }

    /**
     * Load the primary devices of the current vital
     */
    private fun loadPrimaryDevices(type: String) {
        // Only whether type is empty matters. The query itself uses vitalType with the argument 4,
        // and VitalsObserver receives the rows.
        if (type.isNotEmpty()) {
            Injector.appDatabase.vitalDao().getDevices(4, vitalType).observe(this, VitalsObserver(this, 2))
        }
    }

    /**
     * Passes vitalType as text under the progress_type key, together with the manufacturer, name
     * and meter type. The result comes back through bleDeviceLauncher to ActivityCallbackHandler.
     */
    private fun openDeviceSelection() {
        val intent = Intent(
            this@AddVitalDetailActivity,
            AddBluetoothDetailActivity::class.java
        )
        intent.putExtra(
            "progress_type",
            "" + vitalType
        )
        intent.putExtra("ble_device_type", bleDeviceType)
        intent.putExtra("ble_device_name", bleDeviceName)
        intent.putExtra("accu_ble_device_type", accuBleDeviceType)
        bleDeviceLauncher.launch(intent)
    }

    /**
     * Start AddBluetoothDetailActivity on permission allow and deny request.
     */
    private val bleDeviceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbackHandler(this, 0))

    /**
     * Load the secondary devices of the current vital
     */
    private fun loadSecondaryDevices(type: String) {
        // Same as loadPrimaryDevices, but queries with the argument 5 and observes through
        // VitalsObserver with 3.
        if (type.isNotEmpty()) {
            Injector.appDatabase.vitalDao().getDevices(5, vitalType).observe(this, VitalsObserver(this, 3))
        }
    }

    /**
     * Load the second value range of the vital
     */
    private fun setDiastolicValidationBlood(type: String, min: Float, max: Float) {
        // The defaults go in first, so the second range has values before the stored entry arrives
        // asynchronously through VitalsObserver.
        secondMinVal = min
        secondMaxVal = max
        Injector.appDatabase.validationDao().getValidation(type).observe(this, VitalsObserver(this, 0))
    }

    /**
     * Load the main value range of the vital
     */
    private fun setSystolicValidationBlood(type: String, min: Float, max: Float) {
        // The stored entry for type is observed through LiveDataObservers, which is given the type
        // key as well as this activity.
        this.minVal = min
        this.maxVal = max
        Injector.appDatabase.validationDao().getValidation(type).observe(this, LiveDataObservers(this, 6, type))
    }

    /**
     * Load the third value range of the vital
     */
    private fun setThirdValidationBlood(type: String, min: Float, max: Float) {
        // The third range is observed through VitalsObserver with the argument 1.
        thirdMinVal = min
        thirdMaxVal = max
        Injector.appDatabase.validationDao().getValidation(type).observe(this, VitalsObserver(this, 1))
    }

    /**
     * Any message leads to the GPS check: the location service dialog if GPS is off, otherwise the
     * device screen.
     */
    override fun onMessage(data: String) {
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AppHelper.showLocationServiceDialog(this)
        } else {
            openDeviceSelection()
        }
    }

    override fun onStatus(data: String) {
        // Only the fine location permission gets an indefinite-style snackbar here, and its action
        // goes to VitalDetailClickListener with 0.
        if (Manifest.permission.ACCESS_FINE_LOCATION == data) {
            val message = AppUtils.getLabel(this, "location_permission")
            val action = AppUtils.getLabel(this, "ok")
            val snackBar =
                SnackbarBuilder.make(
                    findViewById(android.R.id.content),
                    message,
                    -2
                )
            snackBar.setAction(action, VitalDetailClickListener(this, 0))
            snackBar.show()
        }
    }

    override fun onWarning(data: String) {
        // Same snackbar as onStatus, but its action is a PermissionClickListener carrying the
        // permission and 1.
        if (Manifest.permission.ACCESS_FINE_LOCATION == data) {
            val message = AppUtils.getLabel(this, "location_permission")
            val action = AppUtils.getLabel(this, "ok")
            val snackBar =
                SnackbarBuilder.make(
                    findViewById(android.R.id.content),
                    message,
                    -2
                )
            snackBar.setAction(action, PermissionClickListener(this, data, 1))
            snackBar.show()
        }
    }

    override fun onError(data: String) {
        // Same snackbar again, with a PermissionClickListener carrying the permission and 0.
        if (Manifest.permission.ACCESS_FINE_LOCATION == data) {
            val message = AppUtils.getLabel(this, "location_permission")
            val action = AppUtils.getLabel(this, "ok")
            val snackBar =
                SnackbarBuilder.make(
                    findViewById(android.R.id.content),
                    message,
                    -2
                )
            snackBar.setAction(action, PermissionClickListener(this, data, 0))
            snackBar.show()
        }
    }

    /*
     * The names the screen's callbacks (AddVitalLambda and its neighbours) use for the fields above.
     */
    @JvmField val tag: String = TAG
    /*
     * The fields above under the names the screen's Kotlin code reads them by (the Java helpers
     * use the field names).
     */
    private var minVal: Float
        get() = systolicMin
        set(value) { systolicMin = value }
    /**
     * Writing maxVal changes systolicMax, which getSystolicMax returns to the Java watchers.
     */
    private var maxVal: Float
        get() = systolicMax
        set(value) { systolicMax = value }
    private var secondMinVal: Float
        get() = diastolicMin
        set(value) { diastolicMin = value }
    private var secondMaxVal: Float
        get() = diastolicMax
        set(value) { diastolicMax = value }
    private var thirdMinVal: Float
        get() = extraMin
        set(value) { extraMin = value }
    private var thirdMaxVal: Float
        get() = extraMax
        set(value) { extraMax = value }
    private var tempLabel: String
        get() = mgDlUnit
        set(value) { mgDlUnit = value }
    private var temperatureUnit: String
        get() = fahrenheitUnit
        set(value) { fahrenheitUnit = value }
    /**
     * The height in centimetres that calculateBmi divides by, not a BMI bound.
     */
    private var bmiMinVal: Float
        get() = heightCm
        set(value) { heightCm = value }
    private var inchUnit: String
        get() = lbsUnit
        set(value) { lbsUnit = value }
    /**
     * Public so the helpers can read and set the reading time.
     */
    var timestamp: String
        get() = selectedDateTime
        set(value) { selectedDateTime = value }
    /**
     * Read-only views of the fixed heart rate bounds.
     */
    private val defaultHeartRateMin: Float
        get() = heartRateMin
    private val defaultHeartRateMax: Float
        get() = heartRateMax
    /**
     * Public access to Device_source for the helper callbacks.
     */
    var deviceSource: String
        get() = Device_source
        set(value) { Device_source = value }
    /** Unit labels shown beside the inputs; the stored selected unit replaces each when it loads. */
    var weightUnit: String
        get() = lbsUnit
        set(value) { lbsUnit = value }
    /**
     * lastValue and tempLabel both write mgDlUnit, so setting one overwrites the other.
     */
    var lastValue: String
        get() = mgDlUnit
        set(value) { mgDlUnit = value }
    /**
     * Reads and writes dateFormat, which holds the heart rate unit string.
     */
    var heartRateUnit: String
        get() = dateFormat
        set(value) { dateFormat = value }
    var percentageLabel: String
        get() = oxygen
        set(value) { oxygen = value }
    /**
     * Reads and writes pulse, which onCreate resets to empty.
     */
    var respirationUnit: String
        get() = pulse
        set(value) { pulse = value }
    /**
     * Reads and writes secondaryPercentUnit, which starts as %.
     */
    var hba1cUnit: String
        get() = secondaryPercentUnit
        set(value) { secondaryPercentUnit = value }
    /** The heart rate typed with a blood pressure reading ("0" when blank). */
    var pendingValue: String
        get() = bpPulse
        set(value) { bpPulse = value }
    /** The source picker for the current vital's devices, shown from the source row. */
    @JvmField
    var pendingSubscription: androidx.fragment.app.DialogFragment? = null

    /* The screen's steps under the names its Java helpers call them by. */
    fun applySystolicValidation(type: String, min: Float, max: Float) = setSystolicValidationBlood(type, min, max)

    /**
     * Public entry to setThirdValidationBlood, which seeds the third range and observes its stored
     * entry.
     */
    fun applyExtraValidation(type: String, min: Float, max: Float) = setThirdValidationBlood(type, min, max)

    fun clearMeasurementFields() = clearBodyMeasurementInputs()

    /**
     * Public entry to the care plan request used for submitting.
     */
    fun observeCarePlan() = observeCarePlanState()

    /**
     * Toolbar setup is delegated to the base activity.
     */
    private fun initToolbar() {
        setToolbar()
    }

    /** Save stays disabled until an input passes its range check. */
    private fun initViews() {
        setRightMenuEnabled(false)
    }

    /**
     * type is passed to setTitleText. Every call in onCreate passes DEFAULT_VALUE, which is 0.
     */
    private fun showDialogTitle(type: Int, title: String) {
        setTitleText(type, title)
    }

    /** Body measurement inputs: valid when at least one is filled and every filled one is in range. */
    private fun bodyInputsValid(abdominal: String, hips: String, waist: String): Boolean {
        // Examples with the range 50.8–152.4: ("", "90", "") is valid; ("", "40", "") is not;
        // "abc" fails because toFloatOrNull gives null; three blank fields are invalid.
        val filled = listOf(abdominal, hips, waist).filter { it.isNotBlank() }
        return filled.isNotEmpty() && filled.all { it.toFloatOrNull()?.let { v -> v in minVal..maxVal } == true }
    }

    /** A device row's action: the device becomes the reading's source, as when it is selected. */
    override fun onRowAction(position: Int, item: Any?) {
        // A null item is ignored, so no source change happens.
        if (item != null) onRowSelected(position, item)
    }

    /*
     * The names the device list's row click (customers.ViewClickListener case 2) uses.
     */
    var manufacturerId: Int
        get() = bleDeviceType
        set(value) { bleDeviceType = value }
    /**
     * Writes bleDeviceName, which openDeviceSelection forwards as ble_device_name.
     */
    var deviceTitle: String
        get() = bleDeviceName
        set(value) { bleDeviceName = value }
    /** The screen's progress type; 7 is blood sugar, whose meters are picked from a sheet first. */
    val vitalTypeCode: Int
        get() = progressType
    /**
     * Read-only access to TAG.
     */
    val logTag: String
        get() = TAG

    /** The Accu-Chek meters to choose from; the chosen device type comes back through onValue. */
    fun showAccuDevicesBottomSheet(kind: Int) {
        // The fragment tag carries kind, so kind 1 gives accu_devices_1.
        app.vitals.AccuDevicesBottomSheet().show(supportFragmentManager, "accu_devices_$kind")
    }

    /** Connects the chosen device: Bluetooth permissions first, then the device screen. */
    fun proceedWithDevice() = requestBluetoothPermissions()

    /**
     * Static bridges that let the Java text watchers reach private members. Each one forwards to
     * the activity it is given.
     */
    companion object {
        // Title type passed by every showDialogTitle call in onCreate.
        const val DEFAULT_VALUE = 0

        /* The screen's members under the static names its Java text watchers call them by. */
        @JvmStatic
        fun calculateBmi(activity: AddVitalDetailActivity, weight: Float?): String = activity.calculateBmi(weight)

        // Reveals tvWeightInfo in grey on behalf of a watcher.
        @JvmStatic
        fun showErrorLabel(activity: AddVitalDetailActivity) = activity.setErrorLabel()

        // Gives the watchers the activity's single lazily inflated binding.
        @JvmStatic
        fun bindingOf(activity: AddVitalDetailActivity): FilterLayoutBinding = activity.binding

        // The main and second range bounds are read from the backing fields that the alias setters
        // write.
        @JvmStatic
        fun getSystolicMin(activity: AddVitalDetailActivity): Float = activity.systolicMin

        @JvmStatic
        fun getSystolicMax(activity: AddVitalDetailActivity): Float = activity.systolicMax

        @JvmStatic
        fun getDiastolicMin(activity: AddVitalDetailActivity): Float = activity.diastolicMin

        @JvmStatic
        fun getDiastolicMax(activity: AddVitalDetailActivity): Float = activity.diastolicMax

        @JvmStatic
        fun getTagFromActivity(activity: AddVitalDetailActivity): String = activity.TAG

        // Drops the last character when the field's text fails to parse.
        @JvmStatic
        fun handleMultipleDotsInput(activity: AddVitalDetailActivity, inputNo: CharSequence?, body: EditText) =
            activity.handleMultipleDotsInput(inputNo, body)

        // Range check that toggles Save and the error message.
        @JvmStatic
        fun validateBodyValue(activity: AddVitalDetailActivity, inputNo: CharSequence?, body: EditText) =
            activity.validateBodyValue(inputNo, body)

        // Returns focus to the given field.
        @JvmStatic
        fun requestFocusOn(activity: AddVitalDetailActivity, text: EditText) = activity.requestFocusOn(text)
    }
}
