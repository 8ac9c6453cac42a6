// Stand-in for the Omron OHQ BLE SDK's data types and device category (jp.co.ohq.ble.enumerate; not served by
// any registry), under the package the app's session task names: each value a session reports is tagged with one.
package sdkevents

/** The kind of value a device session reports; the session state keeps each in its own field (by ordinal). */
enum class SdkEvent {
    CurrentTime,
    BatteryLevel,
    ModelName,
    DeviceCategory,
    RegisteredUserIndex,
    AuthenticatedUserIndex,
    DeletedUserIndex,
    UserData,
    DatabaseChangeIncrement,
    SequenceNumberOfLatestRecord,
    MeasurementRecords
}

/** The device category a session reports (the SDK's DeviceCategory). */
typealias SdkStatus = app.blesession.DeviceCategory
