package app.bluetooth

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity

/* The scanner's callback is the measuring screen: it is told of found devices (onDeviceFound). */
typealias BleScanCallback = AddBluetoothDetailActivity

/**
 * Who follows a BleScanner scan of the device categories (its found devices and why it stopped):
 * the measuring screen, or a device service. The scan handler casts it to the screen it serves.
 */
interface ScanListener

/**
 * The platform scan callback of one BleScanner scan: the first matching advertisement goes to the
 * scanner's callback (the measuring screen), which stops the scan and connects. An advertisement
 * matches when it is of the kind the screen scans for (isWanted).
 */
class BleScanCallbackImpl(val scanner: BleScanner) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        if (isWanted(result)) scanner.bleScanCallback.onDeviceFound(result)
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        results.firstOrNull { isWanted(it) }?.let { scanner.bleScanCallback.onDeviceFound(it) }
    }

    /**
     * Whether the device advertises one of the services of the kind the screen scans for (its
     * measurementTypes, filled by startScan); an empty entry takes any device, for scans whose
     * service filter already chose the kind.
     */
    fun isWanted(result: ScanResult): Boolean {
        val wanted = scanner.bleScanCallback.measurementTypes
        if (wanted.contains("")) return true
        val advertised = result.scanRecord?.serviceUuids.orEmpty()
        return advertised.any { service -> wanted.any { service.toString().equals(it as String?, ignoreCase = true) } }
    }

    override fun onScanFailed(errorCode: Int) {
        app.logging.Logger2.logError("BLE scan failed: ", errorCode, true)
    }
}
