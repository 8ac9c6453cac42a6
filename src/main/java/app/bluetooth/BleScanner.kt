/*
 * Starts and stops a Bluetooth LE scan and holds the state that the scan callbacks and the session
 * hooks share. startScan checks that the device has BLE and an adapter that is switched on, then
 * hands off to updateScan. updateScan stops any earlier scan, queues a timeout task and starts a
 * low-latency scan, filtered by service UUID when one is given. Results go to a new
 * BleScanCallbackImpl built on this scanner, and discoveredDevices collects the per-address
 * entries that ScanResultHandler merges. postSessionStatus forwards status to the session
 * controller only while enabled is set.
 */
package app.bluetooth

import actions.ActionRunnable
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.ParcelUuid
import android.widget.Toast
import app.tasks2.TaskRunner
import com.d2d.mobile.ble.omron.DiscoveredDevice
import androidx.core.app.ActivityCompat as ActivityStarter
import io.sentry.Sentry
import io.sentry.SentryLevel
import messages.MessageRunnable
import sdkcore.SessionController
import sdkcore.TraceLog
import java.util.ArrayList
import java.util.LinkedHashMap

public class BleScanner {

    /**
     * Set by startScan from the system BluetoothManager, and read by updateScan both to start and
     * to stop, so no scan starts or stops until startScan has found an adapter.
     */
    var bluetoothAdapter: BluetoothAdapter? = null
    var scanCallback: BleScanCallbackImpl? = null
    /**
     * Gates postSessionStatus and the merging of scan results in ScanResultHandler; nothing in
     * this class sets it.
     */
    var enabled: Boolean = false

    var syncHandler: SessionController? = null
    var scanListener: ScanListener? = null
    val context: Context
    /**
     * Keyed by device address. A LinkedHashMap keeps first-insertion order, so a known address
     * that is reported again is updated without moving.
     */
    val discoveredDevices: LinkedHashMap<String, DiscoveredDevice> =
        LinkedHashMap<String, DiscoveredDevice>()
    /**
     * Set to 60000 ms when deviceType is 6 and 30000 ms otherwise; each start waits this long
     * before the timeout task runs.
     */
    val scanTimeoutMillis: Long

    val bleScanCallback: BleScanCallback
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * scanner, and the scan timeout runs there.
     */
    val handler = Handler()

    constructor(
        context: Context,
        bleScanCallback: BleScanCallback,
        deviceType: Int
    ) {
        this.context = context
        this.bleScanCallback = bleScanCallback

        if (deviceType == 6) {
            this.scanTimeoutMillis = 60000
        } else {
            this.scanTimeoutMillis = 30000
        }
    }

    /** The OHQ device manager a scale's category scan runs on; session status lines go to it. */
    var deviceManager: SessionController?
        get() = syncHandler
        set(value) { syncHandler = value }

    fun startScan(uuid: ParcelUuid?, mask: Boolean) {
        if (!(context == null)) {
            if (context.packageManager
                    .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
            ) {
                val bluetoothManager =
                    context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val adapter = bluetoothManager.adapter
                bluetoothAdapter = adapter
                // A device that has the BLE feature but no adapter is reported the same way as one
                // without the feature, and no scan starts.
                if (adapter == null) {
                    Toast.makeText(context, "Ble Not Supported", Toast.LENGTH_SHORT).show()
                    Sentry.captureMessage(
                        "Ble Not Supported",
                        SentryLevel.WARNING
                    )
                    return
                } else if (!adapter.isEnabled) {
                    // The context must be an Activity or this cast throws. No scan starts on this
                    // path, so startScan has to be called again once the user has turned Bluetooth
                    // on.
                    ActivityStarter.startActivityForResult(
                        context as Activity,
                        android.content.Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"),
                        1001,
                        null
                    )
                } else {
                    updateScan(true, uuid, mask)
                }
            } else {
                Toast.makeText(context, "Ble Not Supported", Toast.LENGTH_SHORT).show()
                Sentry.captureMessage("Ble Not Supported", SentryLevel.WARNING)
            }
        } else {
            throw NullPointerException("Please initialize the object before using it")
        }
    }

    fun updateScan(start: Boolean, uuid: ParcelUuid?, mask: Boolean) {
        if (start) {
            // Any earlier scan and its pending timeout are ended before a new one starts.
            updateScan(false, null, false)
            // Clears every pending callback and message on this handler, not only the earlier
            // timeout, before the new timeout is queued.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(
                TaskRunner(
                    2,
                    this@BleScanner
                ), this.scanTimeoutMillis
            )
            // A new callback replaces the old one on each start, after the old scan is stopped.
            scanCallback = BleScanCallbackImpl((this@BleScanner))
            if (uuid != null) {
                var scanner: BluetoothLeScanner? = null
                var mScanSettings: ScanSettings? = null
                var rssiMask: ScanFilter? = null
                // With the masked form of setServiceUuid, only the bits set in this mask must
                // match, so only the last four hex digits of the first group of uuid are compared.
                val uuidMask = ParcelUuid.fromString("0000FFFF-0000-0000-0000-000000000000")

                val adapter = bluetoothAdapter
                if (adapter != null) {
                    scanner = (adapter.getBluetoothLeScanner())
                    if (scanner != null) {
                        val filters: MutableList<ScanFilter> =
                            ArrayList<ScanFilter>()
                        rssiMask =
                            ScanFilter.Builder()
                                .also { builder ->
                                    if (mask) {
                                        builder.setServiceUuid(uuid, uuidMask)
                                    } else {
                                        builder.setServiceUuid(uuid)
                                    }
                                }
                                .build()

                        filters.add(rssiMask)
                        val builderScanSettings = ScanSettings.Builder()
                        builderScanSettings.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        mScanSettings = builderScanSettings.build()
                        scanner.startScan(filters, mScanSettings, (this.scanCallback)!!)
                    }
                }
            } else {
                val adapter = bluetoothAdapter
                if (adapter != null) {
                    val mBluetoothLeScanner = (adapter.getBluetoothLeScanner())
                    if (mBluetoothLeScanner != null) {
                        val builderScanSettings = ScanSettings.Builder()
                        builderScanSettings.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        val mScanSettings = builderScanSettings.build()
                        // A null filter list reports every advertising device to the callback.
                        mBluetoothLeScanner.startScan((null), mScanSettings, (this.scanCallback)!!)
                    }
                }
            }
        } else if (this.scanCallback != null) {
            // Stopping needs the callback object that was used to start. scanCallback is never
            // cleared, so repeated stops pass the same object again.
            val adapter = bluetoothAdapter
            if (adapter != null) {
                val scanner2 = adapter.getBluetoothLeScanner()
                if (scanner2 != null) {
                    scanner2.stopScan(this.scanCallback!!)
                }
            }
        }
    }

    fun postSessionStatus(status: String?) {
        //return if not active
        if (!enabled) {
            return
        }
        if (status != null && !status.isEmpty()) {
            // syncHandler must be set whenever enabled is true, or this !! throws.
            val controller = syncHandler!!
            TraceLog.vMethodIn()
            // Posted before the action below on the same handler, so a non-empty status is handled
            // first.
            controller.handler.post(MessageRunnable(controller, 2, status))
        }
        // This action is posted on every enabled call, even when status is null or empty.
        val controller = syncHandler!!
        TraceLog.vMethodIn()
        controller.handler.post(ActionRunnable(17, controller))
    }

    //Stop the scan.
    fun stopScan() {
        // Only stops the LE scan. The timeout posted by the last start stays queued on handler and
        // still runs.
        updateScan(false, null, false)
    }
}
