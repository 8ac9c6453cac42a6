/* Stand-in for an enum of the Omron OHQ BLE SDK (jp.co.ohq.ble.enumerate; not served by any registry),
 * under the package the app's device files name. Only the constants the app uses: the options of a
 * device session, which are also the keys of the values map the session hands back. */
package app.blesession;

public enum SessionOptionKey {
    RegisterNewUserKey,
    UserDataKey,
    UserDataUpdateFlagKey,
    AllowAccessToOmronExtendedMeasurementRecordsKey,
    AllowControlOfReadingPositionToMeasurementRecordsKey,
    ReadMeasurementRecordsKey,
    UserIndexKey,
    DatabaseChangeIncrementValueKey,
    SequenceNumberOfFirstRecordToReadKey,
    ConnectionWaitTimeKey
}
