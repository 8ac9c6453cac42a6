/*
 * Turns raw scan reports into stored DiscoveredDevice entries and, for one stored device, prepares
 * and starts a measurement session. The public onScanResult merges each report into the scanner's
 * discoveredDevices by address. When a listener is registered, it passes a snapshot of that map to
 * the private onScanResult. That method does nothing while a session is active; otherwise it reads
 * any saved settings for the device from omron_devices, builds a config through DeviceSession and
 * posts a TaskRunnable to the main thread. The private onScanResult and onScanStopped both cast
 * the scanner's scanListener to AddBluetoothDetailActivity, so it must be one.
 */
package app.bluetooth

import actions.ActionRunnable
import advertising.ServiceDataInfo
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.AndroidRuntimeException
import app.chat.ChatSocketManager
import app.device.DeviceSession
import app.device.TransportType
import app.device.UserProfile
import app.device.UserRecord
import app.device.UserSettings
import app.health.rx.TaskRunnable
import app.melvotra.DispatchRunnable
import app.logging.Logger2
import roomdb.CursorUtil
import com.d2d.mobile.AppApplication
import com.d2d.mobile.ble.omron.DiscoveredDevice
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity
import com.google.gson.Gson
import roomdb.DbUtil
import debug.DebugLog
import androidx.room.RoomDatabase as AppDatabase2
import roomdb.RoomStatement
import sdkcore.Callback
import sdkcore.CompletionHandler
import sdkcore.TraceLog
import app.blesession.DeviceCategory
import app.blesession.Gender
import sdkmodel.OhqDeviceInfoKey
import app.blesession.OhqUserInfoKey
import app.blesession.ScanStopReason
import sdkscan.OmronScanInfo
import sdkthread.BlockingResult
import sessiontasks.SyncCallRunnable
import java.util.LinkedList

public class ScanResultHandler(val scanner: BleScanner) : CompletionHandler, Callback {

    override fun onScanResult(scanData: HashMap<OhqDeviceInfoKey, Any?>) {
        Gson().toJson(scanData)
        // Reports that arrive while the scanner is not enabled are dropped without touching
        // discoveredDevices.
        if (scanner.enabled) {
            //add device to list
            var address = ""
            if (scanData.containsKey(OhqDeviceInfoKey.AddressKey)) {
                // A report without AddressKey, or with a null address, throws, because the address
                // is the key that merges repeat reports of one device.
                address =
                    scanData[OhqDeviceInfoKey.AddressKey] as String?
                        ?: run { throw AndroidRuntimeException("The address must be present.") }
            } else {
                throw AndroidRuntimeException("The address must be present.")
            }
            var deviceAsItem: DiscoveredDevice? = null
            // Repeat reports reuse the stored object, so a field missing from a later report keeps
            // its earlier value.
            if (scanner.discoveredDevices.containsKey(address)) {
                deviceAsItem = scanner.discoveredDevices[address]
            } else {
                deviceAsItem = DiscoveredDevice(address)
            }
            if (scanData.containsKey(OhqDeviceInfoKey.AdvertisementDataKey))
                deviceAsItem?.advertisementData =
                    scanData[OhqDeviceInfoKey.AdvertisementDataKey] as List<*>
            if (scanData.containsKey(OhqDeviceInfoKey.CategoryKey))
                deviceAsItem?.category = scanData[OhqDeviceInfoKey.CategoryKey] as DeviceCategory
            if (scanData.containsKey(OhqDeviceInfoKey.RSSIKey)) {
                // If RSSIKey is present with a null value, the !! below throws.
                val rssi = scanData[OhqDeviceInfoKey.RSSIKey] as Int?
                deviceAsItem?.rssi = rssi!!
            }
            if (scanData.containsKey(OhqDeviceInfoKey.ModelNameKey))
                deviceAsItem?.modelName = scanData[OhqDeviceInfoKey.ModelNameKey] as String?
            if (scanData.containsKey(OhqDeviceInfoKey.LocalNameKey))
                deviceAsItem?.localName = scanData[OhqDeviceInfoKey.LocalNameKey] as String?
            scanner.discoveredDevices.put(address, deviceAsItem!!)
            scanner.scanListener?.let {
                // The listener object is not used here. Its presence only decides whether the
                // session step runs, and the snapshot lists devices in first-discovery order.
                onScanResult(LinkedList(scanner.discoveredDevices.values))
            }
        }
    }

    override fun onScanStopped(reason: ScanStopReason) {
        // Throws ClassCastException for any other listener type. Clearing weightScanStarted stops
        // the extra action post that the session step makes while the flag is set.
        scanner.scanListener?.let {
            (it as AddBluetoothDetailActivity).logMessage("Scan Completion - " + reason.name)
            Logger2.logJoined("Scan Completion - ", reason.name, true)
            (it as AddBluetoothDetailActivity).weightScanStarted = false
        }
    }

    /**
     * The public onScanResult calls this only after storing a device, so from there the list is
     * never empty.
     */
    private fun onScanResult(discoveredDevices: LinkedList<DiscoveredDevice?>) {
        var device: DiscoveredDevice? = null
        var omronScanInfo: OmronScanInfo? = null
        if (!discoveredDevices.isEmpty()) {
            val activeProcessor = (scanner.scanListener as AddBluetoothDetailActivity).measurementProcessor
            val sessionActive = if (activeProcessor != null) {
                val processorHandler = activeProcessor.sessionHandler
                // activeSession is read directly only on the processor's own thread. From any
                // other thread the read is posted there, and this thread blocks on result until
                // the answer arrives.
                if (processorHandler.isCurrentThread()) {
                    activeProcessor.activeSession != null
                } else {
                    // ask the processor's own thread and wait for the answer
                    val result = BlockingResult()
                    processorHandler.post(SyncCallRunnable(activeProcessor, 9, result))
                    result.await()
                    result.value as Boolean
                }
            } else {
                false
            }
            if (sessionActive) {
                /**
                 * return if a session running between device and phone
                 */
                return
            }
            // This is the earliest stored device still in the map, not the one from the latest
            // report. If A is reported and then B, the list is [A, B] and A is used again.
            device = discoveredDevices[0]!!
            for (info in device.advertisementData.orEmpty()) {
                if (info is OmronScanInfo) {
                    omronScanInfo = info
                    break
                }
            }

            // True unless an OmronScanInfo with isPairingMode set is found. With no OmronScanInfo
            // the value is true; with one in pairing mode it is false.
            val useDefaultUserForPairing = !(omronScanInfo != null && omronScanInfo.isPairingMode)

            val context = AppApplication.instance
            val db = ChatSocketManager.getAppDatabase()
            val store = db.encounterStore()
            val address = device.address!!
            // When the bound address holds no % or _, LIKE matches the whole address, and SQLite
            // ignores ASCII case.
            val statement = RoomStatement.acquire(1, "SELECT * FROM omron_devices WHERE address LIKE ?")
            statement.bindString(1, address)
            (store.database as AppDatabase2).assertNotSuspendingTransaction()
            val cursor: Cursor = DbUtil.query(store.database as AppDatabase2, statement, false)
            var userSettings: UserSettings? = null
            try {
                // Each lookup throws if the column is missing from the result, before any row is
                // read.
                val addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address")
                val localNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localName")
                val completeLocalNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completeLocalName")
                val modelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modelName")
                val deviceCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceCategory")
                val protocolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "protocol")
                val userIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userIndex")
                val consentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "consentCode")
                val sequenceNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequenceNumberOfLatestRecord")
                val numberOfRecordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfRecords")
                val databaseChangeIncrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "databaseChangeIncrement")
                val userDataUpdateFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userDataUpdateFlag")
                val appUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appUserId")
                val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                val dateOfBirthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth")
                val heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height")
                val genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender")
                // Only the first matching row is used. With no row, userSettings stays null and
                // later steps see no saved settings.
                if (cursor.moveToFirst()) {
                    val profile: UserProfile?
                    if (cursor.isNull(nameIndex) && cursor.isNull(dateOfBirthIndex) &&
                        cursor.isNull(heightIndex) && cursor.isNull(genderIndex)
                    ) {
                        // The profile is null only when all four profile columns are null.
                        profile = null
                    } else {
                        // Once any profile column is set, name, dateOfBirth and gender must all be
                        // non-null or the !! throws. Height is read without a null check.
                        profile = UserProfile()
                        profile.name =
                            (if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex))!!
                        profile.dateOfBirth =
                            (if (cursor.isNull(dateOfBirthIndex)) null else cursor.getString(dateOfBirthIndex))!!
                        profile.height = cursor.getFloat(heightIndex)
                        profile.gender =
                            (if (cursor.isNull(genderIndex)) null else cursor.getString(genderIndex))!!
                    }
                    userSettings = UserSettings()
                    userSettings.address =
                        (if (cursor.isNull(addressIndex)) null else cursor.getString(addressIndex))!!
                    userSettings.localName =
                        if (cursor.isNull(localNameIndex)) null else cursor.getString(localNameIndex)
                    userSettings.completeLocalName =
                        if (cursor.isNull(completeLocalNameIndex)) null else cursor.getString(completeLocalNameIndex)
                    userSettings.modelName =
                        if (cursor.isNull(modelNameIndex)) null else cursor.getString(modelNameIndex)
                    userSettings.deviceCategory =
                        if (cursor.isNull(deviceCategoryIndex)) null else cursor.getString(deviceCategoryIndex)
                    userSettings.protocol =
                        if (cursor.isNull(protocolIndex)) null else cursor.getString(protocolIndex)
                    userSettings.userIndex =
                        if (cursor.isNull(userIndexIndex)) null else cursor.getInt(userIndexIndex)
                    userSettings.consentCode =
                        if (cursor.isNull(consentCodeIndex)) null else cursor.getInt(consentCodeIndex)
                    userSettings.measurementCount =
                        if (cursor.isNull(sequenceNumberIndex)) null else cursor.getInt(sequenceNumberIndex)
                    userSettings.numberOfRecords =
                        if (cursor.isNull(numberOfRecordsIndex)) null else cursor.getInt(numberOfRecordsIndex)
                    userSettings.databaseChangeIncrement =
                        if (cursor.isNull(databaseChangeIncrementIndex)) null else cursor.getLong(databaseChangeIncrementIndex)
                    // Any nonzero stored value reads as true.
                    userSettings.userDataUpdateFlag = cursor.getInt(userDataUpdateFlagIndex) != 0
                    userSettings.appUserId =
                        if (cursor.isNull(appUserIdIndex)) null else cursor.getString(appUserIdIndex)
                    userSettings.userProfile = profile
                } else {
                    userSettings = null
                }
            } finally {
                // Runs even when a column lookup or a !! throws, so the cursor and the statement
                // are released on every path.
                cursor.close()
                statement.release()
            }

            // While a weight scan runs, the processor's controller gets the same ActionRunnable
            // post that BleScanner.postSessionStatus sends. Any exception from it is printed and
            // the session step continues.
            if ((scanner.scanListener as AddBluetoothDetailActivity).weightScanStarted) {
                val processor = (scanner.scanListener as AddBluetoothDetailActivity).measurementProcessor
                if (processor != null) {
                    try {
                        val controller = processor.controller
                        TraceLog.vMethodIn()
                        controller.handler.post(ActionRunnable(17, controller))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            val dateFormat = "1980-01-06"
            val newUserInfo = HashMap<OhqUserInfoKey, Any>()
            newUserInfo[OhqUserInfoKey.DateOfBirthKey] = dateFormat
            newUserInfo[OhqUserInfoKey.HeightKey] = 0f
            newUserInfo[OhqUserInfoKey.GenderKey] = Gender.Male.name
            // Zero when no row was found or the sequence column was null.
            val measurementCount = userSettings?.measurementCount ?: 0

            // If createConfigMap throws, no session is started for this device.
            var config: Map<Any, Any?>? = HashMap()
            try {
                config = DeviceSession.createConfigMap(
                    useDefaultUserForPairing,
                    userSettings,
                    measurementCount
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            val userRecord = UserRecord()
            (scanner.scanListener as AddBluetoothDetailActivity).notifyHandler = userRecord
            userRecord.lastName = address
            userRecord.email = device.localName
            // Only the first ServiceDataInfo in the advertisement data is used.
            for (info in device.advertisementData.orEmpty()) {
                if (info is ServiceDataInfo) {
                    userRecord.phone = info.value
                    break
                }
            }
            if (device.category != null)
                (scanner.scanListener as AddBluetoothDetailActivity).notifyHandler!!.address =
                    device.category!!.name
            (scanner.scanListener as AddBluetoothDetailActivity).notifyHandler!!.firstName =
                TransportType.OmronExtension.name

            try {
                // DispatchRunnable starts on a new thread only in pairing mode with no saved
                // settings for this address. An exception while starting it is printed and does
                // not stop the session post.
                if (!useDefaultUserForPairing && userSettings == null) {
                    checkNotNull((scanner.scanListener as AddBluetoothDetailActivity).notifyHandler)
                        ?.let {
                            (Thread(DispatchRunnable(20, it))).start()
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Posted rather than run, so the session task runs on the main thread after this
            // method queues it, using the config built above.
            Handler(Looper.getMainLooper()).post(
                TaskRunnable(
                    2,
                    scanner.scanListener as AddBluetoothDetailActivity,
                    device,
                    config
                )
            )
            (scanner.scanListener as AddBluetoothDetailActivity).logMessage("Session Created")
            (scanner.scanListener as AddBluetoothDetailActivity).logMessage("Scan Result - \n " + discoveredDevices)
            DebugLog.log("Scan Result - \n " + discoveredDevices, true)
        } else {
            (scanner.scanListener as AddBluetoothDetailActivity).logMessage("Scan Result - NULL")
        }
    }
}
