/* Stand-in for the Omron OHQ BLE SDK's Record Access Control Point op codes (jp.co.ohq.ble.entity.internal,
 * not served) under its shrunk name i_2: the Bluetooth RACP op codes and the OHQ extension for the latest
 * record's sequence number. */
package jp.co.ohq.ble.entity.internal;

public enum i_2 {
    ReportStoredRecords(0x01),
    DeleteStoredRecords(0x02),
    AbortOperation(0x03),
    ReportNumberOfStoredRecords(0x04),
    NumberOfStoredRecordsResponse(0x05),
    ResponseCode(0x06),
    ReportSequenceNumberOfLatestRecord(0x10),
    SequenceNumberOfLatestRecordResponse(0x11);

    public final int value;

    i_2(int value) {
        this.value = value;
    }
}
