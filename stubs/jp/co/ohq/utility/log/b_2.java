/* Stand-in for the Omron OHQ BLE SDK's log level (jp.co.ohq.utility.log, not served) under its shrunk name
 * b_2: levels in increasing severity. */
package jp.co.ohq.utility.log;

public enum b_2 {
    Verbose,
    Debug,
    Info,
    Warn,
    Error
}
