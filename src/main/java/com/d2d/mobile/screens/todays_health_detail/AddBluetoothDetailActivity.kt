/*
 * Runs one Bluetooth vital-sign reading from device discovery to a saved result, for weight, blood
 * pressure, glucose, temperature, pulse oximetry or ECG. onCreate reads the intent extras, binds
 * BluetoothLeService, registers the bond receivers and sets the guidance texts. startScan then
 * maps the device type and reading kind to a measurementMode code and starts a filtered scan; type
 * 7 starts a session-based scale scan instead. onDeviceFound connects the service,
 * onDeviceConnected prepares the per-mode progress views, and onDataReceived turns each payload
 * into on-screen values and lastResult. saveResult puts that value into a result intent and
 * finishes. The start button's tag, set only through setActionButton, records which step the
 * screen is in for the click listeners and helper runnables.
 */
package com.d2d.mobile.screens.todays_health_detail

import app.ui.ObserverAdapter
import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import audio.EcgScreenPresenter
import audio.EcgState
import audio.RecordEvents
import app.bluetooth.ServiceHolder as BleConfig
import bluetooth.BleConstants
import app.bluetooth.BleScanner
import app.bluetooth.DeviceProfiles
import app.bluetooth.GattActionReceiver
import app.bluetooth.ScanResultHandler
import callbacks.UiUpdateRunnable
import app.chat.ChatSocketManager
import chat.MethodTracer
import com.d2d.mobile.AppApplication
import com.d2d.mobile.ble.BluetoothLeService
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.mdstelehealth.provider.R
import app.blesession.DeviceCategory
import connection.ServiceConnector
import app.common.AppFlags
import app.common.AppUtils
import app.common.AppUtils.getLabel
import app.common.ProviderBaseActivity
import app.database.dao.EcgDao
import databinding.ActivityAddBluetoothDetailBinding
import com.d2d.mobile.database.AppDatabase
import app.device.DeviceService
import app.device.DeviceSession
import app.device.UserRecord
import app.factory.ViewModelFactory
import app.health2.HealthDataViewModel
import io.sentry.Sentry
import io.sentry.SentryLevel
import app.recycler.RowSelectionListener
import app.logging.Logger2
import login.VitalsViewModel
import app.chat2.LambdaObserver
import records.GlucoseRecord
import tasks.ScanTask
import app.util.IdConverter
import app.vitals.BluetoothBondReceiver
import app.vitals.BluetoothDetailClickListener
import app.vitals.BluetoothDetailRunnable
import app.vitals.GlucoseUploadViewModel
import app.vitals.MeasureCountdownTimer
import app.vitals.SetDeviceConnectedRunnable
import app.vitals.VitalsObserver
import java.io.Serializable
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Activity for one measurement session, either opened full screen with a gradient status bar or
 * shown as a dialog, depending on the portrait_only resource. Its own methods and its helper
 * runnables, observers and receivers share the public fields and their alias properties near the
 * end of the class. Those helpers receive this activity as a constructor argument.
 */
@SuppressLint("SetTextI18n")
class AddBluetoothDetailActivity : ProviderBaseActivity(),
    RowSelectionListener, app.device.DeviceSessionListener, app.bluetooth.ScanListener {

    // =========================================================================
    // Fields
    // =========================================================================

    val binding: ActivityAddBluetoothDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The binding is created lazily with no synchronization, so its first access must happen
        // on one thread; setContentView in onCreate is that first access.
        ActivityAddBluetoothDetailBinding.inflate(layoutInflater)
    }

    /**
     * Set to true only by showPairingPrompt, when the stored paired flag for the chosen device is
     * false; isNewPairing exposes it.
     */
    @JvmField var isPairing = false
    /** Whether this connection pairs the device anew (the session's bond option reads it). */
    val isNewPairing: Boolean?
        get() = isPairing
    /**
     * Read from the intent_is_vital_sync extra; for device type 7 weight it switches the header to
     * the sync intro and adds the header icon.
     */
    var isVitalSync = false

    /**
     * Gets one "0" entry for each empty list payload in pulse-ox or BP mode; BP mode logs it as a
     * breadcrumb after every payload.
     */
    @JvmField val emptyMeasurements: ArrayList<Any?> = ArrayList()

    /**
     * Text log of the readings received in pulse-ox and BP modes, for example "Dia 80 Sys 120 "
     * and "BPM  72 ", or a bare cuff pressure while a BP reading is running.
     */
    @JvmField val continuousMeasurements = ArrayList<Any?>()
    /**
     * Read from the is_from_devices extra.
     */
    var isFromDevices = false
    /**
     * Cleared at the start of each startScan, then filled with the name list for the chosen
     * reading kind; type 6 weight adds a single empty string.
     */
    val measurementTypes: ArrayList<Any?> = ArrayList()
    /**
     * Glucose records from the latest non-empty glucose payload; the first element is the one
     * displayed.
     */
    var bloodSugarReadings: ArrayList<GlucoseRecord> = ArrayList()

    /**
     * Set by startWeightService whenever the reading kind is weight, whether or not a new scan was
     * posted.
     */
    var weightScanStarted = false

    /**
     * Observed only in ECG mode, where onDeviceConnected attaches a VitalsObserver of kind 0.
     */
    val selectedDeviceLiveData = MutableLiveData<Any?>()
    /**
     * Built in onCreate from deviceTypeIndex after the extras are read; it is stopped on
     * discovery, on connection and on the final button states.
     */
    var bleScanner: BleScanner? = null
    var deviceName = ""
    /**
     * Set through setBleService and cleared in onDestroy; while it is null, onDeviceFound stores
     * the address but cannot connect.
     */
    @JvmField var bleService: BluetoothLeService? = null
    @JvmField var characteristic: BluetoothGattCharacteristic? = null
    var viewModel: GlucoseUploadViewModel? = null
    var deviceViewModel: VitalsViewModel? = null
    var healthViewModel: HealthDataViewModel? = null
    /**
     * Fields written from the screen's Java helpers under these names.
     */
    @JvmField var bleHelper: EcgDao? = null
    @JvmField var bleConfig: BleConfig? = null
    @JvmField var measurementHelper: EcgScreenPresenter? = null
    var session: DeviceSession? = null
    /**
     * Kept for the helpers; no shown method reads it.
     */
    var pendingResults: ArrayList<Any?>? = null
    /**
     * Created by startWeightService for a new scale scan; notifyHandler is the same field under
     * another name.
     */
    var userRecord: UserRecord? = null
    /**
     * Backing field for hasReceivedData.
     */
    @JvmField var isReceiving = false

    /**
     * Set true when startScan begins and false on every payload in onDataReceived.
     */
    var isMeasuring = false

    /**
     * The value saveResult gets: a one-decimal string for temperature and weight, a string list
     * for BP and pulse-ox, a GlucoseRecord list for glucose, or null when the glucose payload was
     * empty.
     */
    var lastResult: Any? = null
    /**
     * Chosen by startScan: type 4 gives bp 2, temperature 0 and pulse-ox 1; type 5 gives pulse-ox
     * 6 and ecg 8; type 6 gives bp 3, temperature 4 and weight 5; type 7 weight gives 9; type 8
     * gluco gives 10. It stays -1 until then.
     */
    @JvmField var measurementMode = -1
    /**
     * Oximeter stage counter; advanceProgress moves it from 1 to 4 and shows the success state at
     * 4.
     */
    @JvmField var measurementStep = 1
    /**
     * Reset to 90 each time an oximeter reading starts or its UI is reset.
     */
    @JvmField var secondsRemaining = 90
    /**
     * Address of the last discovered device, passed to bleService.connect.
     */
    @JvmField var deviceAddress = ""
    /**
     * Set true on a GATT connection or a session Connected state; onDeviceDisconnected only tears
     * down the link while it is true.
     */
    @JvmField var isConnected = false
    /**
     * Backing field for deviceTypeIndex; -1 when no ble_device_type extra was passed.
     */
    @JvmField var deviceType = -1
    var lastDisplayValue = ""
    @JvmField var progressType = ""
    /**
     * Backing field for timer; each new countdown goes here so that it can be cancelled before a
     * restart and in onDestroy.
     */
    @JvmField var measurementTimer: CountDownTimer? = null
    /**
     * From accu_ble_device_type; the value 2 picks the alternate glucose intro and pairing texts,
     * and it also selects the glucose icon in updateDeviceIcon.
     */
    var accuDeviceType = -1
    /**
     * Created in onCreate but registered only between onResume and onPause, so GATT broadcasts are
     * handled only while the screen is in the foreground.
     */
    lateinit var gattReceiver: GattActionReceiver
    /**
     * Main-thread handler exposed as handler for the helper runnables.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val delayMillis = 500L
    /**
     * Bound in onCreate and unbound in onDestroy.
     */
    val serviceConnection = ServiceConnector(1, this)
    /**
     * Listens for the app's own bluetooth action; unregistered in onDestroy.
     */
    val bondReceiver = BluetoothBondReceiver(this, 1)
    /**
     * Listens for the platform bond-state broadcast; unregistered in onDestroy.
     */
    val bondStateReceiver = BluetoothBondReceiver(this, 0)
    /**
     * Runnable of kind 0, also exposed as primaryRunnable.
     */
    @JvmField val pairingRunnable = BluetoothDetailRunnable(this, 0)
    /**
     * Runnable of kind 1 for the helpers.
     */
    val secondaryRunnable = BluetoothDetailRunnable(this, 1)
    /** The scan-timeout step (kind 6), posted after an ECG reading is saved. */
    @JvmField val timeoutRunnable = BluetoothDetailRunnable(this, 6)

    // =========================================================================
    // Lifecycle
    // =========================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that it applies when the window is
        // created.
        if (resources.getBoolean(R.bool.portrait_only)) {
            setTheme(R.style.AppTheme_GradientStatusBar)
        } else {
            setTheme(R.style.myDialog)
        }
        // Both view models are created after the content view is set; VitalsViewModel needs the
        // factory because it takes this activity as an argument.
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setToolbar()
        displayBack()

        viewModel = ViewModelProvider(this).get(GlucoseUploadViewModel::class.java)
        deviceViewModel = ViewModelProvider(
            this,
            ViewModelFactory(this)
        )[VitalsViewModel::class.java]
        // BIND_AUTO_CREATE starts the service if it is not running; the ServiceConnector receives
        // the binder and hands the service back through setBleService.
        bindService(Intent(this, BluetoothLeService::class.java), serviceConnection, BIND_AUTO_CREATE)

        // On API 26 and above the three-argument overload is used, which is where that flag-taking
        // overload exists; older versions use the plain call.
        val bondFilter = IntentFilter("com.d2d.mobile.android.action.bluetooth")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(bondReceiver, bondFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(bondReceiver, bondFilter)
        }

        // The platform bond-state broadcast is registered as exported, while the app-only action
        // above is not.
        val bondStateFilter = IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(bondStateReceiver, bondStateFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(bondStateReceiver, bondStateFilter)
        }

        // Created here so that onResume, which runs after onCreate, can register it.
        gattReceiver = GattActionReceiver(this)

        // Whenever any extras are passed, progress_type must be present as a String; the other
        // keys are optional and keep their defaults when absent.
        if (intent.extras != null) {
            progressType = intent.extras!!.get("progress_type") as String
            if (intent.extras!!.containsKey("ble_device_type")) {
                deviceTypeIndex = intent.extras!!.get("ble_device_type") as Int
            }
            if (intent.extras!!.containsKey("is_from_devices")) {
                isFromDevices = intent.extras!!.get("is_from_devices") as Boolean
            }
            if (intent.extras!!.containsKey("intent_is_vital_sync")) {
                isVitalSync = intent.extras!!.get("intent_is_vital_sync") as Boolean
            }
            if (intent.extras!!.containsKey("accu_ble_device_type")) {
                accuDeviceType = intent.extras!!.get("accu_ble_device_type") as Int
            }
            if (intent.extras!!.containsKey("ble_device_name")) {
                deviceName = intent.extras!!.get("ble_device_name") as String
            }
        }

        // Built only after the extras are read, because it takes deviceTypeIndex; built earlier,
        // it would always see -1.
        bleScanner = BleScanner(this, this, deviceTypeIndex)
        // These tags attach the reading kind and a value derived from deviceTypeIndex to later
        // Sentry events and breadcrumbs.
        Sentry.setTag("Bluetooth Measurement Type", progressType)
        Sentry.setTag("Category", "BLE")
        Sentry.setTag("Manufacturer tag", androidx.navigation.compose.VitalLabelsAndHelpers.q(deviceTypeIndex))

        // The guidance texts depend on progressType, deviceTypeIndex, accuDeviceType, isVitalSync
        // and deviceName, so this call must come after the extras are parsed.
        setGuidanceTexts()

        binding.btnStart.setOnClickListener(BluetoothDetailClickListener(this, 0))
        // The click is simulated, so the start listener's action runs as soon as the screen opens,
        // without a tap from the user.
        binding.btnStart.performClick()

        // Refreshes the icon and label for the reading kind. ECG and unknown kinds match no branch
        // and keep whatever setGuidanceTexts set.
        when (progressType) {
            "weight" -> {
                updateDeviceIcon(R.drawable.ic_device_weight, getLabel(this, "weight"))
            }

            "bp" -> {
                updateDeviceIcon(R.drawable.ic_device_bp, getLabel(this, "blood_pressure"))
            }

            "gluco" -> {
                updateDeviceIcon(R.drawable.ic_device_gluco, getLabel(this, "gluco"))
            }

            "temperature" -> {
                updateDeviceIcon(R.drawable.ic_device_temperature, getLabel(this, "temperature"))
            }

            "pulse-ox" -> {
                updateDeviceIcon(R.drawable.ic_device_spo2, getLabel(this, "pulse_ox"))
            }
        }

        // The click listeners differ only by their kind argument: 0 for start, 1 for retake and 2
        // for back.
        binding.btnRetake.setOnClickListener(BluetoothDetailClickListener(this, 1))
        binding.btnBack.setOnClickListener(BluetoothDetailClickListener(this, 2))
    }

    /**
     * A selected row is saved and returned at once, using the screen's reading kind.
     */
    override fun onRowSelected(position: Int, data: Any) {
        saveResult(data, progressType)
    }

    /** Restarts the measurement countdown timer. */
    fun startCountdown() {
        // Any running countdown is cancelled first, so that only one timer drives the oximeter
        // stages.
        try {
            timer?.cancel()
            timer = MeasureCountdownTimer(this).start()
        } catch (e: Exception) {
            AppUtils.logException(e)
            Logger2.log(e.printStackTrace().toString(), true)
        }
    }

    // =========================================================================
    // Event listener callbacks
    // =========================================================================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 1001 is handled; RESULT_OK starts the scan, and any other result only logs
        // the denial.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                startScan()
            } else {
                logMessage("Bluetooth permission deny")
                Logger2.log("Bluetooth permission deny", true)
            }
        }
    }

    /**
     * Scan callback for a matching device: it stops scanning, records the address and connects
     * through the bound service.
     */
    fun onDeviceFound(result: ScanResult) {
        bleScanner?.stopScan()

        logMessage("Found Device Name - ${result.device.name}")
        Logger2.log("Found Device Name - ${result.device.name}", true)
        // Clears every callback still queued on the scanner's handler, so that nothing scheduled
        // for the scan fires after a device has been found.
        bleScanner?.handler?.removeCallbacksAndMessages(null)
        deviceAddress = result.device.address

        if (bleService != null) {
            logMessage("Peripheral Found")
            Logger2.log("Peripheral Found", true)
            bleService!!.connect(deviceAddress)
            // The service gets the temperature flag from sIsBluetoothEnabled and its unit mode
            // from measurementMode, so startScan must have set the mode before discovery.
            bleService!!.fahrenheit = sIsBluetoothEnabled
            bleService!!.unitMode = measurementMode
        }
    }

    // =========================================================================
    // Initialisation helpers
    // =========================================================================

    fun setGuidanceTexts() {
        // Fills every static label from getLabel, then picks either a pairing prompt or an intro
        // for the reading kind, based on the stored paired flags.
        val ecgGuidance = binding.viewGuidance.ecgGuidance
        ecgGuidance.tvECGHeader.text = getLabel(this, "ecg_guidance_chest_wear")
        ecgGuidance.tvCh.text = getLabel(this, "ecg_guidance_chest")
        ecgGuidance.tvON.text = getLabel(this, "ecg_guidance_lead1")
        ecgGuidance.tvOFF.text = getLabel(this, "ecg_guidance_lead2")
        ecgGuidance.tvOheader.text = getLabel(this, "ecg_guidance_tip")
        ecgGuidance.tvOption.text = getLabel(this, "ecg_guidance_tips")
        ecgGuidance.tvOkApps.text = getLabel(this, "duoek_tv_record_save_ok")
        ecgGuidance.tvRecord.text = getLabel(this, "duoek_tv_record_saving")
        ecgGuidance.tvSubTipsLess2DaysAgo.text = getLabel(this, "duoek_tv_record_saving_tips")
        ecgGuidance.tvSubEcgFunTips.text = getLabel(this, "duoek_tv_recording_tips")
        ecgGuidance.tvSubTipsLess30Second.text = getLabel(this, "duoek_tv_not_save_less_than_30")
        ecgGuidance.tvDeviceOff.text = getLabel(this, "duoek_tv_device_offline")
        ecgGuidance.tvSubIsPreparing1.text = getLabel(this, "duoek_tv_preparing_1")
        ecgGuidance.tvSubIsPreparing2.text = getLabel(this, "duoek_tv_preparing_2")
        ecgGuidance.tvStatusProg.text = "${getLabel(this, "connecting")}..."
        binding.reportProg.readingDescTemp.text = getLabel(this, "temperature")
        binding.reportProg.tvTitleProg.text = "${getLabel(this, "measuring")}, ${getLabel(this, "please_wait")}..."
        binding.reportProg.readingDescOx.text = getLabel(this, "oxygen")
        binding.reportProg.readingDescWeight.text = getLabel(this, "weight")
        binding.reportProg.readingDesc.text = getLabel(this, "gluco")
        setHeaderTitle(0, getLabel(this, "blood_pressure"))
        binding.btnStart.text = getLabel(this, "connect")
        binding.btnRetake.text = getLabel(this, "retake")
        binding.reportProg.tvBpStatus.text = "${getLabel(this, "measuring")}..."
        binding.viewGuidance.tvStatus.text = "${getLabel(this, "connecting")}..."
        binding.viewGuidance.btnGuidance.text = getLabel(this, "connecting_other")
        binding.viewGuidance.tvDeviceName.text = deviceName
        // The screen-view event is sent only when AppApplication.domainHelperOrNull is not null.
        if (AppApplication.domainHelperOrNull != null) {
            AnalyticsTracker.validateEvent("Connect [BLE DEVICE] Screen Viewed")
        }
        // Ble Intro Texts
        when (progressType) {
            "weight" -> {
                updateDeviceIcon(R.drawable.ic_device_weight, getLabel(this, "weight"))

                // Type 6 and type 7 scales show the pairing prompt until their own paired flag has
                // been saved by saveBondState; after that the intro is shown.
                if (deviceTypeIndex == 6 && !Logger2.getBoolean("Weight_paired", false)) {
                    // Show pairing prompt
                    showPairingPrompt()
                } else if (deviceTypeIndex == 7 && !Logger2.getBoolean("omron_weight_paired", false)) {
                    // Show pairing prompt
                    showPairingPrompt()
                } else {
                    // Show intro
                    if (deviceTypeIndex == 7) {
                        // The header icon is cleared first, so that only the sync path shows it;
                        // the non-sync intro ends with no top drawable.
                        binding.viewGuidance.header.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        val introRes: String
                        if (isVitalSync) {
                            binding.viewGuidance.header.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_omron_ble, 0, 0)
                            introRes = "omron_medical_weight_sync_intro"
                        } else {
                            introRes = "omron_medical_weight_intro"
                        }
                        binding.viewGuidance.header.text = HtmlCompat.fromHtml(getLabel(this, introRes), HtmlCompat.FROM_HTML_MODE_LEGACY)

                        // Only type 7 scales observe historyState, and they attach an
                        // ObserverAdapter of kind 8.
                        deviceViewModel?.historyState?.let {
                            it.observe(this, ObserverAdapter(8, this))
                        }
                    } else if (deviceTypeIndex == 8) {
                        // With weight as the reading kind, type 8 still shows the glucose intro,
                        // using the accuDeviceType == 2 choice described above.
                        val introText =
                            if (accuDeviceType == 2) getLabel(this, "accu_gluco_guide_intro") else getLabel(this, "accu_gluco_guide_me_intro")
                        binding.viewGuidance.header.text = HtmlCompat.fromHtml(introText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        binding.viewGuidance.header.text = HtmlCompat.fromHtml(getLabel(this, "and_medical_weight_intro"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                }
            }

            "bp" -> {
                updateDeviceIcon(R.drawable.ic_device_bp, getLabel(this, "blood_pressure"))
                binding.reportProg.progUnit.text = getLabel(this, "mmhg")
                // Only type 6 BP monitors can show the pairing prompt; other types go straight to
                // the intro.
                if (deviceTypeIndex == 6 && !Logger2.getBoolean("bp_paired", false)) {
                    // Show pairing prompt
                    showPairingPrompt()
                } else {
                    // Show intro
                    binding.viewGuidance.header.text = HtmlCompat.fromHtml(getLabel(this, "bp_intro"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            "ecg" -> {
                // ECG maps template 13, hides the generic guidance, shows the ECG guidance layout
                // and starts observing recorder events.
                deviceViewModel?.autoMapTemplateAndCategory(13, progressType)
                binding.viewGuidance.layoutGuidance.visibility = View.GONE
                binding.viewGuidance.ecgGuidance.layoutEcg.visibility = View.VISIBLE
                RecordEvents.events.observe(this, LambdaObserver(VitalsObserver(this, 6), 1))
            }

            "gluco" -> {
                // Glucose maps template 7 and shows the meal-timing radio buttons that saveResult
                // reads as reading_type.
                deviceViewModel?.autoMapTemplateAndCategory(7, progressType)
                binding.reportProg.glucoLayout.visibility = View.VISIBLE
                binding.reportProg.rbAfterMeal.text = getLabel(this, "after_meal")
                binding.reportProg.rbRandom.text = getLabel(this, "random")
                binding.reportProg.rbFasting.text = getLabel(this, "fasting")
                updateDeviceIcon(R.drawable.ic_device_gluco, getLabel(this, "gluco"))
                binding.reportProg.progUnit.text = getLabel(this, "mg_dl")

                // The pairing prompt is shown only for type 8 meters that have not been marked as
                // paired.
                if (deviceTypeIndex == 8 && !Logger2.getBoolean("accu_guide_me_gluco_paired", false)) {
                    // Show pairing prompt
                    showPairingPrompt()
                } else {
                    // Show intro
                    val introText = if (accuDeviceType == 2) getLabel(this, "accu_gluco_guide_intro") else getLabel(this, "accu_gluco_guide_me_intro")
                    binding.viewGuidance.header.text = HtmlCompat.fromHtml(introText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            "temperature" -> {
                updateDeviceIcon(R.drawable.ic_device_temperature, getLabel(this, "temperature"))
                if (deviceTypeIndex == 6 && !Logger2.getBoolean("temp_paired", false)) {
                    // Show pairing prompt
                    showPairingPrompt()
                } else {
                    // Show intro
                    val intro = if (deviceTypeIndex == 4) {
                        // Type 4 gets its own intro; every other type falls through to the default
                        // thermometer intro.
                        getLabel(this, "andesfit_themometer_intro")
                    } else {
                        getLabel(this, "and_medical_thermometer_intro")
                    }
                    binding.viewGuidance.header.text = HtmlCompat.fromHtml(intro, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            "pulse-ox" -> {
                updateDeviceIcon(R.drawable.ic_device_spo2, getLabel(this, "pulse_ox"))
                // Pulse-ox has no pairing branch here and always shows the oximeter intro.
                binding.viewGuidance.header.text = HtmlCompat.fromHtml(getLabel(this, "oximeter_intro"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Sets the start button's text and state tag. Tags 3, 5, 6 and 7 also stop scanning and show
     * Retake; tag 2 is the connected state, with the troubleshooting hint and a darkened button;
     * tags 1 and 4 only reset. An unknown type resets the views but keeps the previous tag.
     */
    fun setActionButton(text: String, type: String) {
        when (type) {
            "1" -> {
                resetButtons()
                binding.btnStart.tag = "1"
            }

            "2" -> {
                binding.viewGuidance.tvTroubleshoot.visibility = View.VISIBLE
                // The guidance button is shown only for device types 6 and 7.
                if (deviceTypeIndex != 6 && deviceTypeIndex != 7) binding.viewGuidance.btnGuidance.visibility = View.GONE else binding.viewGuidance.btnGuidance.visibility = View.VISIBLE
                // SRC_ATOP tints the button background black; resetButtons removes the tint.
                binding.btnStart.background?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.color_black), PorterDuff.Mode.SRC_ATOP)
                binding.btnStart.tag = "2"
            }

            "3" -> {
                bleScanner?.stopScan()
                resetButtons()
                binding.btnRetake.visibility = View.VISIBLE
                binding.btnStart.tag = "3"
            }

            "4" -> {
                resetButtons()
                binding.btnStart.tag = "4"
            }

            "5" -> {
                bleScanner?.stopScan()
                resetButtons()
                binding.btnRetake.visibility = View.VISIBLE
                binding.btnStart.tag = "5"
            }

            "6" -> {
                bleScanner?.stopScan()
                resetButtons()
                binding.btnRetake.visibility = View.VISIBLE
                binding.btnStart.tag = "6"
            }

            "7" -> {
                bleScanner?.stopScan()
                resetButtons()
                binding.btnRetake.visibility = View.VISIBLE
                binding.btnStart.tag = "7"
            }

            else -> resetButtons()
        }
        // The text is applied last, after any state change, for every type.
        binding.btnStart.text = text
    }

    /**
     * Returns the screen to its idle look: extra buttons and hints hidden, white backgrounds,
     * black ECG text and an untinted start button.
     */
    fun resetButtons() {
        binding.btnRetake.visibility = View.GONE
        binding.btnBack.visibility = View.GONE
        binding.viewGuidance.tvTroubleshoot.visibility = View.GONE
        binding.viewGuidance.btnGuidance.visibility = View.GONE
        binding.viewGuidance.layoutGuidance.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        binding.viewGuidance.ecgGuidance.layoutEcg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        binding.viewGuidance.contView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        binding.viewBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        setEcgTextColor(R.color.color_black)
        binding.btnStart.background?.clearColorFilter()
    }

    /**
     * Any failure while resolving or applying the colour is printed and ignored, so the rest of
     * the screen update goes on.
     */
    fun setEcgTextColor(colorResId: Int) {
        try {
            val color = ContextCompat.getColor(this, colorResId)
            with(binding.viewGuidance.ecgGuidance) {
                tvECGHeader.setTextColor(color)
                tvCh.setTextColor(color)
                tvON.setTextColor(color)
                tvOFF.setTextColor(color)
                tvOheader.setTextColor(color)
                tvOption.setTextColor(color)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes the status to pairing and replaces the header with the pairing text for the reading
     * kind. Pulse-ox and ECG match no branch and keep their header.
     */
    fun showPairingPrompt() {
        binding.viewGuidance.tvStatus.text = getLabel(this, "pairing")
        // This flag is what isNewPairing reports to the session's bond option.
        isPairing = true
        when (progressType) {
            "weight" -> {
                if (deviceTypeIndex == 7) {
                    binding.viewGuidance.header.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_omron_ble, 0, 0)
                    binding.viewGuidance.header.text = HtmlCompat.fromHtml(getLabel(this, "omron_medical_weight_pairing_intro"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.viewGuidance.header.text = HtmlCompat.fromHtml(getLabel(this, "and_medical_weight_pairing_intro"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            "bp" -> {
                binding.viewGuidance.header.text = HtmlCompat.fromHtml(getLabel(this, "and_medical_bp_pairing_intro"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            "gluco" -> {
                val pairingText = if (accuDeviceType == 2) getLabel(this, "accu_gluco_guide_pairing_intro") else getLabel(this, "accu_gluco_guide_me_pairing_intro")
                binding.viewGuidance.header.text = HtmlCompat.fromHtml(pairingText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            "temperature" -> {
                binding.viewGuidance.header.text = HtmlCompat.fromHtml(getLabel(this, "and_medical_thermometer_pairing_intro"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /** Clears the text from the blood pressure UI elements */
    fun clearBpReadings() {
        val defaultText = "-"
        binding.reportProg.bpDias.text = defaultText
        binding.reportProg.bpSyst.text = defaultText
        binding.reportProg.bpPulseRate.text = defaultText
    }

    /**
     * If DeviceProfiles knows an icon for the current mode, that icon replaces the generic one and
     * the label and small icon are hidden; otherwise the generic icon is tinted with the primary
     * colour and shown with its label.
     */
    fun updateDeviceIcon(iconResId: Int, label: String) {
        try {
            var iconResId = iconResId
            // A return value of -1 means there is no device-specific icon; before startScan sets a
            // mode this is looked up with -1.
            if (DeviceProfiles.deviceIcon(measurementMode, -1) != -1) {
                if (progressType == "gluco") {
                    // Glucose icons also depend on accuDeviceType.
                    iconResId = DeviceProfiles.deviceIcon(measurementMode, accuDeviceType)
                } else {
                    iconResId = DeviceProfiles.deviceIcon(measurementMode, -1)
                }
                binding.viewGuidance.tvDeviceLabel.visibility = View.GONE
                binding.viewGuidance.ivIcon.visibility = View.GONE
                binding.viewGuidance.ivBtDeviceIcon.clearColorFilter()
            } else {
                binding.viewGuidance.tvDeviceLabel.visibility = View.VISIBLE
                binding.viewGuidance.ivIcon.visibility = View.VISIBLE
                binding.viewGuidance.tvDeviceLabel.text = label
                // The specific icon's colour filter is cleared in the other branch, so its own
                // colours show.
                binding.viewGuidance.ivBtDeviceIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            binding.viewGuidance.ivBtDeviceIcon.setImageDrawable(
                getDrawable(iconResId)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches from the guidance view to the progress panel for the current mode, sets the button
     * state and starts that mode's countdown, if it has one.
     */
    fun showMeasurementState() {
        binding.llProgress.visibility = View.VISIBLE
        binding.viewGuidance.contView.visibility = View.GONE
        when (measurementMode) {
            // Temperature modes hide Retake and start a countdown of kind 2.
            0, 4 -> {
                binding.reportProg.llStartMeasure.visibility = View.GONE
                binding.reportProg.llTempProgress.visibility = View.VISIBLE
                setActionButton(getLabel(this, "save"), "3")
                setHeaderTitle(0, getLabel(this, "temperature"))
                binding.btnRetake.visibility = View.GONE
                // The timer field is replaced without cancelling an earlier one; only
                // startCountdown and onDestroy cancel it.
                timer = MeasureCountdownTimer(this, 2).start()
            }

            // Oximeter modes restart at stage 1 with 90 seconds before the countdown starts.
            1, 6 -> {
                binding.reportProg.llStartMeasure.visibility = View.GONE
                binding.reportProg.llSpoProgress.visibility = View.VISIBLE
                measurementStep = 1
                secondsRemaining = 90
                startCountdown()
            }

            // BP modes only set the title and the Save state; no timer is started.
            2, 3 -> {
                setHeaderTitle(0, getLabel(this, "blood_pressure"))
                setActionButton(getLabel(this, "save"), "3")
            }

            // Weight modes keep Retake visible, start a countdown of kind 3 and label the stop
            // timer as finished.
            5, 9 -> {
                binding.reportProg.llStartMeasure.visibility = View.GONE
                binding.reportProg.llWeightProgress.visibility = View.VISIBLE
                setActionButton(getLabel(this, "save"), "3")
                setHeaderTitle(0, getLabel(this, "weight"))
                binding.btnRetake.visibility = View.VISIBLE
                timer = MeasureCountdownTimer(this, 3).start()
                binding.reportProg.tvStopTimer.text = getLabel(this, "finished")
            }

            // ECG shows the live progress and an ECG chart button with tag 5 instead of Save.
            8 -> {
                binding.reportProg.llStartMeasure.visibility = View.GONE
                binding.reportProg.llEcgLiveProgress.visibility = View.VISIBLE
                setActionButton(getLabel(this, "ecg_chart"), "5")
                setHeaderTitle(0, getLabel(this, "ecg"))
                binding.btnRetake.visibility = View.GONE
            }

            // Glucose first sets Save with tag 3, then replaces it based on lastResult.
            10 -> {
                binding.reportProg.llStartMeasure.visibility = View.GONE
                binding.reportProg.llGlucoProgress.visibility = View.VISIBLE
                binding.btnRetake.visibility = View.VISIBLE
                setHeaderTitle(0, getLabel(this, "gluco"))
                setActionButton(getLabel(this, "save"), "3")
                timer = MeasureCountdownTimer(this, 1).start()

                // A null lastResult, set by an empty glucose payload, shows "records up to date"
                // with an OK button (tag 7); otherwise a sync-records button (tag 6) is shown with
                // the glucose layout.
                if (lastResult == null) {
                    binding.reportProg.bloodSugercontainer?.visibility = View.VISIBLE
                    setActionButton(getLabel(this, "ok"), "7")
                    binding.reportProg.recordSyncTextY?.text = getLabel(this, "records_up_to_date")
                    binding.reportProg.glucoLayout.visibility = View.GONE
                } else {
                    binding.reportProg.bloodSugercontainer?.visibility = View.GONE
                    setActionButton(getLabel(this, "sync_records"), "6")
                    binding.reportProg.glucoLayout.visibility = View.VISIBLE
                }
            }
        }

        binding.viewBackground.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_white
            )
        )
    }

    /**
     * Fills the oximeter ring in green, sets Save and shows the second timer text; errors are only
     * logged.
     */
    fun showOximeterSuccess() {
        try {
            binding.reportProg.spoProg.progressDrawable = ContextCompat.getDrawable(this, R.drawable.circular_progress_bar_green)
            binding.reportProg.spoProg.progress = 0
            binding.reportProg.spoProg.progress = 30
            setActionButton(getLabel(this, "save"), "3")
            binding.reportProg.tvTitleProg.text = getLabel(this, "finished")
            binding.reportProg.tvTimer2.visibility = View.VISIBLE
        } catch (e: Exception) {
            Logger2.log("oximeterSuccess error: $e", false)
        }
    }

    /**
     * Puts the oximeter back to stage 1 and 90 seconds, with an empty red ring and the "measuring,
     * please wait" title.
     */
    fun resetMeasurementUi() {
        secondsRemaining = 90
        measurementStep = 1
        binding.reportProg.spoProg.progress = 0
        binding.reportProg.tvTitleProg.text = "${getLabel(this, "measuring")}, ${getLabel(this, "please_wait")}..."
        binding.reportProg.spoProg.progressDrawable = ContextCompat.getDrawable(this@AddBluetoothDetailActivity, R.drawable.circular_progress_bar_red)
    }

    /** Posts the reading pair to the UI thread. */
    fun postVitals(vitalCode: Int, value: Int) {
        try {
            // The list holds the value at index 0 and the code at index 1, both as strings; for
            // example postVitals(3, 120) posts ["120", "3"]. runOnUiThread lets background callers
            // use it.
            val values = ArrayList<String>(2)
            values.add(value.toString())
            values.add(vitalCode.toString())
            runOnUiThread(UiUpdateRunnable(this, 7, values))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the message as a Sentry breadcrumb, so it appears with any later captured event.
     */
    fun logMessage(message: String) {
        Sentry.addBreadcrumb(message)
    }

    /**
     * Called when the GATT link comes up: it stops scanning, marks the screen connected, resets
     * the progress views for the mode and turns the guidance panel green with a Cancel button.
     */
    fun onDeviceConnected() {
        if (AppApplication.domainHelperOrNull != null) {
            AnalyticsTracker.validateEvent("Connect device status")
        }
        // The scan is stopped here as well as in onDeviceFound, so a connection that did not come
        // from onDeviceFound also ends the scan.
        bleScanner?.let {
            it.stopScan()
            logMessage("Scanning Stopped as Peripheral Connected")
        }
        Logger2.log("CALL ****Gatt Connected****", true)
        isConnected = true
        logMessage("Peripheral Connected")
        Logger2.log("Peripheral Connected", true)

        // Each mode clears its own progress ring; oximeter modes reset the stage and timer values
        // too.
        when (measurementMode) {
            1, 6 -> {
                resetMeasurementUi()
            }

            5, 9 -> {
                binding.reportProg.weightRing.progress = 0
            }

            // ECG creates a new HealthDataViewModel on every connection and hides the start
            // button.
            8 -> {
                healthViewModel = HealthDataViewModel(this, AppFlags.healthFlags)
                binding.reportProg.spLiveProg.progress = 0
                binding.reportProg.spLiveProg.max = 0
                binding.btnStart.visibility = View.GONE
                // Observers are removed before they are added, so repeated connections do not
                // stack duplicate observers on the same LiveData.
                selectedDeviceLiveData.removeObservers(this)
                EcgState.stateEvents.removeObservers(this)
                selectedDeviceLiveData.observe(this, LambdaObserver(VitalsObserver(this, 0), 1))
                EcgState.stateEvents.observe(this, LambdaObserver(VitalsObserver(this, 1), 1))
            }

            10 -> {
                binding.reportProg.glucoRing.progress = 0
            }

            0, 4 -> {
                binding.reportProg.tempRing.progress = 0
                binding.reportProg.tvTitleTemp.text = getLabel(this, "temprature_progress_msg") + "\n" + getLabel(this, "temprature_progress_msg2")
            }
        }
        // The guidance panel stays visible and the progress panel stays hidden until a later step
        // shows the measurement views.
        binding.viewGuidance.contView.visibility = View.VISIBLE
        binding.llProgress.visibility = View.GONE
        setActionButton(getLabel(this, "cancel"), "2")
        val TIME_DELAY = 1 * 1000L
        binding.viewBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.color_green))
        binding.viewGuidance.ecgGuidance.layoutEcg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_green))
        setEcgTextColor(R.color.color_white)
        binding.viewGuidance.layoutGuidance.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        binding.viewGuidance.contView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_green))
        binding.viewGuidance.tvStatus.text = getLabel(this, "connectig_and_bp")
        // After one second, a runnable of kind 2 runs on the main thread for the next step.
        Handler(Looper.getMainLooper()).postDelayed(BluetoothDetailRunnable(this, 2), TIME_DELAY)
    }

    /**
     * Interprets one device payload according to measurementMode, updates the matching views and
     * stores the value to save in lastResult. A payload of the wrong type is only logged.
     */
    @Suppress("UNCHECKED_CAST")
    fun onDataReceived(data: Any?) {
        isMeasuring = false
        binding.viewGuidance.tvStatus.text = "${getLabel(this, "measuring")}, ${getLabel(this, "please_wait")}..."
        // A runnable of kind 3 is scheduled three seconds after the first payload only; later
        // payloads find hasReceivedData already true.
        if (!hasReceivedData) {
            Handler(Looper.getMainLooper()).postDelayed(BluetoothDetailRunnable(this, 3), 3000L)
        }
        hasReceivedData = true
        when (measurementMode) {
            // A temperature payload is a numeric string; for example "36.66" is shown and stored
            // as "36.7". Mode 4 also marks the title as finished.
            0, 4 -> {
                if (data is String) {
                    binding.reportProg.tempRing.progress = 0
                    // toFloat throws on a non-numeric string, and that exception is not caught
                    // here.
                    val value = formatOneDecimal(data.toFloat())
                    binding.reportProg.readingTemp.text = value
                    // The stored temperature vitals are observed through a VitalsObserver of kind
                    // 2.
                    AppDatabase.getInstance().vitalsDao().getByType("temperature")
                        .observe(this, LambdaObserver(VitalsObserver(this, 2), 1))
                    lastResult = value
                    if (measurementMode == 4) {
                        binding.reportProg.tvTitleTemp.text = getLabel(this, "finished")
                    }
                } else {
                    logMessage("Temperature received data is not a string")
                    Logger2.log("Temperature received data is not a string", true)
                }
            }

            // In an oximeter payload, index 0 is the pulse and index 1 the SpO2 value. For
            // ["72","98"] both labels update and lastResult is set; for ["0","97"] only the oxygen
            // label changes and lastResult is kept.
            1, 6 -> {
                if (data is ArrayList<*>) {
                    val arrayList = data as ArrayList<String>
                    if (arrayList.isNotEmpty()) {
                        if (arrayList.size > 1) {
                            // A zero value leaves the previous text on screen instead of showing
                            // 0.
                            if (IdConverter.toInt(arrayList[1].trim()) != 0) {
                                binding.reportProg.readingOxy.text = "${arrayList[1]}%"
                            }
                            if (IdConverter.toInt(arrayList[0].trim()) != 0) {
                                binding.reportProg.readingPulse.text = "${arrayList[0]} ${getLabel(this, "bpm")}"
                            }
                            // The payload is saved only when both values are non-zero.
                            if (IdConverter.toInt(arrayList[1].trim()) != 0 &&
                                IdConverter.toInt(arrayList[0].trim()) != 0
                            ) {
                                lastResult = data
                            }
                        }
                        setHeaderTitle(0, getLabel(this, "pulse_ox"))
                        // Only pairs are logged; a single-element list changes the title and
                        // nothing else.
                        if (arrayList.size > 1) continuousMeasurements.add("Oxy ${arrayList[1]} Pulse ${arrayList[0]} ")
                    } else {
                        // An empty list only counts as an empty measurement.
                        emptyMeasurements.add("0")
                    }
                } else {
                    logMessage("PulseOx received data is not a array list")
                    Logger2.log("PulseOx received data is not a array list", true)
                }
            }

            // In a BP payload with two or more entries, the entries are systolic, diastolic and,
            // if present, pulse, and the reading is final. A one-entry payload is the running cuff
            // pressure.
            2, 3 -> {
                if (data is ArrayList<*>) {
                    val arrayList = data as ArrayList<String>
                    if (arrayList.isNotEmpty()) {
                        // A final reading turns the ring green, sets its progress to 256, shows
                        // the heart icon and becomes lastResult.
                        if (arrayList.size > 1) {
                            binding.reportProg.bpDias.text = arrayList[1]
                            binding.reportProg.bpSyst.text = arrayList[0]
                            continuousMeasurements.add("Dia ${arrayList[1]} Sys ${arrayList[0]} ")
                            if (arrayList.size > 2) {
                                binding.reportProg.bpPulseRate.text = "${arrayList[2]} ${getLabel(this, "bpm")}"
                                continuousMeasurements.add("BPM  ${arrayList[2]} ")
                            }
                            lastResult = data
                            binding.reportProg.bpRing.progressDrawable = ContextCompat.getDrawable(this, R.drawable.circular_progress_bar_green)
                            binding.reportProg.bpRing.progress = 0
                            binding.reportProg.bpRing.progress = 256
                            binding.reportProg.ivHeart.visibility = View.VISIBLE
                            binding.reportProg.tvBpStatus.text = getLabel(this, "finished")
                        } else if (arrayList.size > 0) {
                            binding.reportProg.tvBpStatus.text = "${getLabel(this, "measuring")}: ${arrayList[0]}"
                            if (IdConverter.toInt(arrayList[0]) > binding.reportProg.bpRing.progress) {
                                binding.reportProg.bpRing.progressDrawable = ContextCompat.getDrawable(this, R.drawable.circular_progress_bar_red)
                            } else {
                                binding.reportProg.bpRing.progressDrawable = ContextCompat.getDrawable(this, R.drawable.circular_progress_bar_yellow)
                            }
                            binding.reportProg.bpRing.progress = IdConverter.toInt(arrayList[0])
                            // Blink the heart icon while the cuff is measuring
                            if (binding.reportProg.ivHeart.visibility == View.VISIBLE) {
                                binding.reportProg.ivHeart.visibility = View.INVISIBLE
                            } else {
                                binding.reportProg.ivHeart.visibility = View.VISIBLE
                            }
                            // Each cuff pressure is also added to the log list.
                            continuousMeasurements.add(arrayList[0])
                        }
                    } else {
                        emptyMeasurements.add("0")
                    }
                } else {
                    logMessage("BP received data is not a array list")
                    Logger2.log("BP received data is not a array list", true)
                }
                logMessage("Continuous Measuring: $continuousMeasurements")
                logMessage("Empty Measuring: $emptyMeasurements")
            }

            // Mode 5 expects a Double; for example 72.34 shows and is stored as "72.3".
            // VitalsObserver kind 3 watches the stored weight vitals.
            5 -> {
                if (data is Double) {
                    binding.reportProg.weightRing.progress = 0
                    val value = formatOneDecimal(data)
                    binding.reportProg.readingWeight.text = value
                    AppDatabase.getInstance().vitalsDao().getByType("weight")
                        .observe(this, LambdaObserver(VitalsObserver(this, 3), 1))
                    lastResult = value
                } else {
                    logMessage("Weight received data is not proper")
                    Logger2.log("Weight received data is not proper", true)
                }
            }

            // Mode 9 expects a BigDecimal instead and uses VitalsObserver kind 4; the formatting
            // is the same.
            9 -> {
                if (data is BigDecimal) {
                    binding.reportProg.weightRing.progress = 0
                    val value = formatOneDecimal(data)
                    binding.reportProg.readingWeight.text = value
                    AppDatabase.getInstance().vitalsDao().getByType("weight")
                        .observe(this, LambdaObserver(VitalsObserver(this, 4), 1))
                    lastResult = value
                } else {
                    logMessage("Weight received data is not proper")
                    Logger2.log("Weight received data is not proper", true)
                }
            }

            // Glucose payloads are lists of GlucoseRecord; the first record's value is shown
            // rounded to an integer, and the whole list becomes lastResult.
            10 -> {
                if (data is ArrayList<*>) {
                    if (data.isNotEmpty()) {
                        bloodSugarReadings = data as ArrayList<GlucoseRecord>
                        binding.reportProg.glucoRing.progress = 0
                        val latest = bloodSugarReadings.firstOrNull()
                        binding.reportProg.readingGluco.text = (latest?.value?.roundToInt()).toString()
                        AppDatabase.getInstance().vitalsDao().getByType("blood_sugar")
                            .observe(this, LambdaObserver(VitalsObserver(this, 5), 1))
                        lastResult = data
                    } else {
                        // An empty list clears lastResult, which showMeasurementState reads as
                        // "records up to date".
                        lastResult = null
                    }
                } else {
                    logMessage("Blood Sugar data is not proper")
                    Logger2.log("Blood Sugar data is not proper", true)
                }
            }
        }
    }

    /**
     * Only disconnects the GATT link if the screen was connected; a missing adapter or GATT only
     * logs a warning. isConnected is not reset here. The reason is always logged.
     */
    fun onDeviceDisconnected(reason: String) {
        if (isConnected) {
            bleService?.let { service ->
                if (service.bluetoothAdapter != null) {
                    service.gatt?.disconnect() ?: Logger2.logWarning("BluetoothLeServiceBluetoothAdapter not initialized", true)
                } else {
                    Logger2.logWarning("BluetoothLeServiceBluetoothAdapter not initialized", true)
                }
            }
        }
        logMessage("Device Disconnected on $reason")
        Logger2.log("Device Disconnected on $reason", true)
    }

    /**
     * Puts the result into an intent for the caller, logs the reading to Sentry for weight, BP,
     * temperature and pulse-ox, disconnects and finishes. A cast or index failure is caught and
     * logged, and then the screen stays open.
     */
    @Suppress("UNCHECKED_CAST")
    fun saveResult(result: Any?, progressType: String) {
        logMessage("Saving Fetched Data")
        Logger2.log("Saving Fetched Data", true)
        // This intent is not started; it only carries the data for setResult.
        val resultIntent = Intent(this@AddBluetoothDetailActivity, SplashActivity::class.java)
        try {
            when (progressType) {
                "weight" -> {
                    // Weight and temperature require result to be a String; a different type
                    // throws ClassCastException, so nothing is returned.
                    Sentry.captureMessage(
                        "BLE: ${androidx.navigation.compose.VitalLabelsAndHelpers.q(deviceTypeIndex)} ${binding.viewGuidance.tvDeviceLabel.text}\n" +
                                "===============\n" +
                                "{\n" +
                                "Weight: ${result as String}\n" +
                                "}", SentryLevel.INFO
                    )
                    resultIntent.putExtra("result_data", result)
                }

                "bp" -> if ((result as ArrayList<String>).isNotEmpty()) {
                    // For BP, index 0 is systolic and index 1 diastolic, and the pulse may be
                    // missing; an empty list adds no result_data, but the screen still returns the
                    // type and finishes.
                    Sentry.captureMessage(
                        "BLE: ${androidx.navigation.compose.VitalLabelsAndHelpers.q(deviceTypeIndex)} ${binding.viewGuidance.tvDeviceLabel.text}\n" +
                                "===============\n" +
                                "{\n" +
                                "SYS: ${result[0]}\n" +
                                "DIA: ${result[1]}\n" +
                                "Pulse: ${result.getOrNull(2)}\n" +
                                "}", SentryLevel.INFO
                    )
                    resultIntent.putExtra("result_data", result)
                }

                "temperature" -> {
                    Sentry.captureMessage(
                        "BLE: ${androidx.navigation.compose.VitalLabelsAndHelpers.q(deviceTypeIndex)} ${binding.viewGuidance.tvDeviceLabel.text}\n" +
                                "===============\n" +
                                "{\n" +
                                "Temperature: ${result as String}\n" +
                                "}", SentryLevel.INFO
                    )
                    resultIntent.putExtra("result_data", result)
                }

                "pulse-ox" -> if ((result as ArrayList<String>).isNotEmpty()) {
                    Sentry.captureMessage(
                        "BLE: ${androidx.navigation.compose.VitalLabelsAndHelpers.q(deviceTypeIndex)} ${binding.viewGuidance.tvDeviceLabel.text}\n" +
                                "===============\n" +
                                "{\n" +
                                "Oxygen: ${result[1]}\n" +
                                "Pulse: ${result[0]}\n" +
                                "}", SentryLevel.INFO
                    )
                    resultIntent.putExtra("result_data", result)
                }

                "gluco" -> {
                    // The glucose list must be Serializable to go into the intent. reading_type is
                    // random, fasting or postprandial, following the checked radio button, or an
                    // empty string when none is checked.
                    resultIntent.putExtra("result_data", result as Serializable)
                    try {
                        val readingType = when {
                            binding.reportProg.rbRandom.isChecked -> "random"
                            binding.reportProg.rbFasting.isChecked -> "fasting"
                            binding.reportProg.rbAfterMeal.isChecked -> "postprandial"
                            else -> ""
                        }
                        resultIntent.putExtra("reading_type", readingType)
                    } catch (ex: Exception) {
                        Logger2.log("readingType error: $ex", false)
                    }
                }
            }
            // The link is closed before finishing, so the device is released even when the caller
            // does nothing with the result.
            onDeviceDisconnected("Save Result")
            resultIntent.putExtra("type", progressType)
            setResult(RESULT_OK, resultIntent)
            finish()
        } catch (e: Exception) {
            // If anything above throws, finish is skipped and the user can try again.
            AppUtils.logException(e)
            Logger2.log(e.stackTraceToString(), true)
        }
    }

    /**
     * Only logs a warning; it shows nothing.
     */
    fun disableSpO2Wave() {
        Logger2.logWarning("OnGetSpO2Wave", false)
    }

    /** Shows the timeout or troubleshooting hint for the current device type. */
    fun updateTimeoutText() {
        // Types 4 and 5 show the timeout hint. Type 6 hides it and, for BP (mode 3) and weight
        // (mode 5), replaces the header with troubleshooting text; other types are left unchanged.
        when (deviceTypeIndex) {
            4, 5 -> {
                binding.viewGuidance.tvTimeout.visibility = View.VISIBLE
                binding.viewGuidance.tvTimeout.text = getLabel(this, "andesfit_intro_timeout")
            }

            6 -> {
                binding.viewGuidance.tvTimeout.visibility = View.GONE

                when (measurementMode) {
                    3 -> {
                        binding.viewGuidance.header.text = HtmlCompat.fromHtml(getLabel(this, "and_medical_bp_troubleshoot"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }

                    5 -> {
                        binding.viewGuidance.header.text = HtmlCompat.fromHtml(getLabel(this, "and_medical_weight_troubleshoot"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                }
            }
        }
    }

    /**
     * Picks the measurementMode and scan filter for the device type and reading kind, then starts
     * scanning; type 7 goes to startWeightService instead.
     */
    fun startScan() {
        // The name list is rebuilt on each call, so a retry does not keep the entries from the
        // previous scan.
        measurementTypes.clear()
        isMeasuring = true
        // An unknown type or kind starts no scan and keeps the previous measurementMode, which the
        // log line at the end then reports.
        when (deviceTypeIndex) {
            // Type 4 scans with no service UUID filter.
            4 -> {
                when (progressType) {
                    "bp" -> {
                        measurementTypes.addAll(BleConstants.BP_DEVICE_NAMES)
                        measurementMode = 2
                        bleScanner?.startScan(null, true)
                    }

                    "temperature" -> {
                        measurementTypes.addAll(BleConstants.THERMOMETER_DEVICE_NAMES)
                        measurementMode = 0
                        bleScanner?.startScan(null, true)
                    }

                    "pulse-ox" -> {
                        measurementTypes.addAll(BleConstants.OXIMETER_DEVICE_NAMES)
                        measurementMode = 1
                        bleScanner?.startScan(null, false)
                        // Both oximeter paths clear AppFlags.cachedItems when their scan starts.
                        AppFlags.cachedItems.clear()
                    }
                }
            }

            // Type 5 and the later types filter the scan by the service UUID that DeviceProfiles
            // gives for the mode.
            5 -> {
                if (progressType == "pulse-ox") {
                    measurementTypes.addAll(BleConstants.OXIMETER_DEVICE_NAMES)
                    measurementMode = 6
                    bleScanner?.startScan(ParcelUuid.fromString(DeviceProfiles.serviceUuid(6)), false)
                    AppFlags.cachedItems.clear()
                } else if (progressType == "ecg") {
                    measurementTypes.addAll(BleConstants.ECG_DEVICE_NAMES)
                    measurementMode = 8
                    bleScanner?.startScan(ParcelUuid.fromString(DeviceProfiles.serviceUuid(8)), false)
                }
            }

            6 -> {
                when (progressType) {
                    "bp" -> {
                        measurementTypes.addAll(BleConstants.BP_DEVICE_NAMES)
                        measurementMode = 3
                        bleScanner?.startScan(ParcelUuid.fromString(DeviceProfiles.serviceUuid(3)), true)
                    }

                    "temperature" -> {
                        measurementTypes.addAll(BleConstants.THERMOMETER_DEVICE_NAMES)
                        measurementMode = 4
                        bleScanner?.startScan(ParcelUuid.fromString(DeviceProfiles.serviceUuid(4)), false)
                    }

                    "weight" -> {
                        // Type 6 scales have no name list, only a single empty string.
                        measurementTypes.addAll(arrayListOf(""))
                        measurementMode = 5
                        bleScanner?.startScan(ParcelUuid.fromString(DeviceProfiles.serviceUuid(5)), true)
                    }
                }
            }

            // Type 7 uses the session scan, which sets measurementMode to 9 itself.
            7 -> startWeightService()

            8 -> {
                if (progressType == "gluco") {
                    measurementTypes.addAll(BleConstants.GLUCOSE_DEVICE_NAMES)
                    measurementMode = 10
                    bleScanner?.startScan(ParcelUuid.fromString(DeviceProfiles.serviceUuid(10)), false)
                }
            }
        }

        // The UUID is looked up again for the final mode, both for the breadcrumb and for the log.
        logMessage("Scanning Device with Service UDID - ${DeviceProfiles.serviceUuid(measurementMode)}")
        Logger2.log("Scanning Device with Service UDID - ${DeviceProfiles.serviceUuid(measurementMode)}", true)
    }

    /**
     * Starts a body-composition category scan through the session controller, unless DeviceService
     * is already running, and marks the weight scan as started. Only weight reading kinds do
     * anything.
     */
    fun startWeightService() {
        if (progressType == "weight") {
            measurementMode = 9
            // getRunningServices is used to see whether DeviceService is among the running
            // services; if it is, no second scan is posted.
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            var isServiceRunning = false
            for (info in activityManager.getRunningServices(Int.MAX_VALUE)) {
                if (DeviceService::class.java.name == info.service.className) {
                    isServiceRunning = true
                    break
                }
            }

            // A new UserRecord is created for each fresh scan, and the ScanResultHandler fills it
            // in.
            if (!isServiceRunning) {
                val categories = ArrayList<DeviceCategory>()
                categories.add(DeviceCategory.BodyCompositionMonitor)

                userRecord = UserRecord(this)

                // The scanner reports to this activity as ScanListener; an empty status is posted
                // first.
                bleScanner?.scanListener = this
                bleScanner?.postSessionStatus("")

                val scanner = bleScanner
                if (scanner != null) {
                    // Starts a category scan for body composition monitors on the device manager's handler
                    val manager = sdkcore.SessionController.instance
                        ?: throw IllegalStateException("Instance has not been created.")
                    // A missing SessionController instance throws IllegalStateException out of
                    // this method.
                    scanner.deviceManager = manager
                    val scanResultHandler = ScanResultHandler(scanner)
                    val syncResultHandler = ScanResultHandler(scanner)
                    MethodTracer.vMethodIn()
                    // The ScanTask runs on the manager's handler; the scanner is then enabled and
                    // its earlier discoveries are cleared, so it starts from an empty list.
                    manager.handler.post(ScanTask(manager, categories, scanResultHandler, syncResultHandler, 9))
                    // Enabled right after the post, so the scanner accepts results from the task.
                    scanner.enabled = true
                    scanner.discoveredDevices.clear()
                }
            }
            // Set whenever the kind is weight, even when the running service meant that no scan
            // was posted.
            weightScanStarted = true
        }
    }

    /**
     * Saves the bond outcome under the paired key for the mode, which setGuidanceTexts checks to
     * skip the pairing prompt next time, and then starts the connected-device thread. Modes 0, 1,
     * 2, 6 and 8 do nothing.
     */
    fun saveBondState(isBonded: Boolean) {
        when (measurementMode) {
            3 -> {
                Logger2.putBoolean("bp_paired", isBonded)
                startMeasurementThread(measurementMode, isBonded)
            }

            4 -> {
                Logger2.putBoolean("temp_paired", isBonded)
                startMeasurementThread(measurementMode, isBonded)
            }

            5 -> {
                Logger2.putBoolean("Weight_paired", isBonded)
                startMeasurementThread(measurementMode, isBonded)
            }

            9 -> {
                Logger2.putBoolean("omron_weight_paired", isBonded)
                startMeasurementThread(measurementMode, isBonded)
            }

            10 -> {
                Logger2.putBoolean("accu_guide_me_gluco_paired", isBonded)
                startMeasurementThread(measurementMode, isBonded)
            }
        }
    }

    /**
     * Closes the link before the normal back handling ends the screen.
     */
    override fun onBackPressed() {
        Sentry.captureMessage("Back press event from andesfit", SentryLevel.WARNING)
        onDeviceDisconnected("Back Click")
        super.onBackPressed()
    }

    /**
     * Releases what onCreate set up: the service binding, both bond receivers and any running
     * countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbindService(serviceConnection)
        bleService = null
        unregisterReceiver(bondReceiver)
        unregisterReceiver(bondStateReceiver)
        timer?.cancel()
    }

    /**
     * Pairs with the registration in onResume.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(gattReceiver)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The GATT receiver is registered as not exported from API 26 on, so it only gets the app's
     * own broadcasts there.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(gattReceiver, gattIntentFilter(), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(gattReceiver, gattIntentFilter())
        }
    }

    /** The OHQ session manager a scale's sessions run on (one session at a time). */
    var measurementProcessor: sdkcore.SessionManager? = sdkcore.SessionManager(sdkcore.SessionController.instance)
    /*
     * The fields above under the names the screen's Kotlin code reads them by (its Java helpers
     * use the field names).
     */
    /** The device kind chosen for this screen (the "ble_device_type" extra). */
    var deviceTypeIndex: Int
        get() = deviceType
        set(value) { deviceType = value }
    /**
     * The names below give the helper classes read access to the private-looking fields listed
     * above.
     */
    val handler: Handler
        get() = mainHandler
    /**
     * 500 ms, the delay the helpers use between progress steps.
     */
    val progressDelay: Long
        get() = delayMillis
    /**
     * Same runnable as pairingRunnable (kind 0).
     */
    val primaryRunnable: BluetoothDetailRunnable
        get() = pairingRunnable
    /**
     * Backed by measurementTimer; startCountdown, showMeasurementState and onDestroy use it.
     */
    var timer: CountDownTimer?
        get() = measurementTimer
        set(value) { measurementTimer = value }
    /**
     * Backed by isReceiving; it decides whether onDataReceived schedules the three-second step.
     */
    var hasReceivedData: Boolean
        get() = isReceiving
        set(value) { isReceiving = value }
    /** Where the measurement stood when the link dropped (1 measuring, 6 ended). */
    @JvmField var measurementState = 0
    /** The record of the device being paired or measured (ScanResultHandler fills it from the scan). */
    var notifyHandler: UserRecord?
        get() = userRecord
        set(value) { userRecord = value }
    /** The ECG recording just taken and stored, which the "ECG chart" action opens. */
    @JvmField
    val ecgData = MutableLiveData<com.d2d.mobile.model.getEcgData.DataItem?>()
    /**
     * The same LiveData as ecgData, under the name the helpers use.
     */
    val ecgLiveData: MutableLiveData<com.d2d.mobile.model.getEcgData.DataItem?>
        get() = ecgData

    /** The scale session's link state (DeviceSession): shown in the status line and logged. */
    override fun onConnectionStateChanged(state: app.scan.ConnectionState) {
        // Every state change is logged as a breadcrumb before the status is updated.
        logMessage("Connection State - " + state.name)
        // Connected sets the flag and shows "measuring"; Disconnected only clears the flag; every
        // other state shows "connecting".
        when (state) {
            app.scan.ConnectionState.Connected -> {
                isConnected = true
                binding.viewGuidance.tvStatus.text = "${getLabel(this, "measuring")}, ${getLabel(this, "please_wait")}..."
            }
            app.scan.ConnectionState.Disconnected -> isConnected = false
            else -> binding.viewGuidance.tvStatus.text = "${getLabel(this, "connecting")}..."
        }
    }

    /* The screen's steps under the names its Java helpers call them by. */
    fun applyTextColor(colorResId: Int) = setEcgTextColor(colorResId)

    /**
     * Same oximeter reset as resetMeasurementUi.
     */
    fun resetMeasurement() = resetMeasurementUi()

    /**
     * Same as setActionButton, so tags set through this name follow the same rules.
     */
    fun updateActionButton(text: String, type: String) = setActionButton(text, type)

    /**
     * Called by the service connection when the service is bound or lost.
     */
    fun setBleService(service: BluetoothLeService?) {
        bleService = service
    }

    /**
     * Shows or removes the progress panel; GONE means it takes no space.
     */
    fun setProgressVisible(visible: Boolean) {
        binding.llProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The link dropped with no measurement running: back to the guidance, with a retry action. */
    fun showDisconnectedState() {
        // Tag 1 with Retry only resets the button views, so the start listener sees the retry
        // state.
        setProgressVisible(false)
        binding.viewGuidance.contView.visibility = View.VISIBLE
        binding.viewGuidance.tvStatus.text = getLabel(this, "device_disconnected")
        setActionButton(getLabel(this, "retry"), "1")
    }

    /** The recorder's files are on the phone: the newest stored recording is loaded for the chart action. */
    fun onEcgFilesDownloaded() {
        // The recording is loaded on a new background thread by runnable kind 4, while the button
        // changes to the ECG chart action (tag 5) at once.
        Thread(BluetoothDetailRunnable(this, 4)).start()
        setActionButton(getLabel(this, "ecg_chart"), "5")
    }

    /**
     * Passes the type and title on to the base activity's setTitleText.
     */
    private fun setHeaderTitle(type: Int, title: String) {
        setTitleText(type, title)
    }

    /**
     * Static helpers that the Java code calls, plus the shared temperature flag.
     */
    companion object {
        @JvmStatic
        fun gattIntentFilter(): IntentFilter {
            // The filter has seven actions: GATT connected, disconnected and services discovered,
            // data available, notification success, and the ECG download start and finish.
            return IntentFilter().apply {
                addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED")
                addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED")
                addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")
                addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")
                addAction("com.example.bluetooth.le.notification.success")
                addAction("com.example.bluetooth.le.ECG_FILES_START_DOWNLOADING")
                addAction("com.example.bluetooth.le.ECG_FILES_DOWNLOADED")
            }
        }

        /**
         * Shared by all instances; onDeviceFound copies it into the service's fahrenheit setting.
         */
        @JvmField
        var sIsBluetoothEnabled = false

        @JvmStatic
        fun formatOneDecimal(value: Any?): String = try {
            // Formats with one decimal and an English locale, so a dot is always the separator:
            // 36.66 gives "36.7". A value that %.1f cannot format is printed and returns an empty
            // string.
            String.format(Locale.ENGLISH, "%.1f", value)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        @JvmStatic
        fun startMeasurementThread(deviceType: Int, isPaired: Boolean): Unit {
            // Each call starts a new thread for a SetDeviceConnectedRunnable with the mode and the
            // bond result.
            Thread(SetDeviceConnectedRunnable(deviceType, isPaired)).start()
        }

        /**
         * Moves the oximeter through its stages: steps 1 to 3 turn the ring yellow and set Save,
         * and step 4 shows the success state.
         */
        @JvmStatic
        fun advanceProgress(activity: AddBluetoothDetailActivity) {
            // The stage is checked before it is incremented, so the call at step 3 draws yellow
            // and then moves to 4, and the next call shows success.
            if (activity.measurementStep in 1..3) {
                activity.binding.reportProg.spoProg.progressDrawable = ContextCompat.getDrawable(activity, R.drawable.circular_progress_bar_yellow)
                activity.setActionButton(getLabel(activity, "save"), "3")
            } else if (activity.measurementStep == 4) {
                activity.showOximeterSuccess()
            }
            // Below step 4, the countdown restarts and the ring empties for the next stage; at
            // step 4 nothing restarts, so the stage stops at 4.
            if (activity.measurementStep < 4) {
                activity.startCountdown()
                activity.measurementStep++
                activity.binding.reportProg.spoProg.progress = 0
            }
        }
    }
}
