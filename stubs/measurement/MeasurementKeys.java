/* Stand-in for the measurement record keys of the Omron OHQ BLE SDK (jp.co.ohq.ble.enumerate
 * OHQMeasurementRecordKey; not served by any registry), under the package the app's files name.
 * Only the keys the app reads: a weight record's map holds the weight (BigDecimal), its unit
 * ("kg" or "lbs") and the time stamp (String) under them. */
package measurement;

public enum MeasurementKeys {
    WeightKey,
    WeightUnitKey,
    TimeStampKey
}
