/*
 * Stand-in for the Omron OHQ BLE SDK's scan-stop listener (jp.co.ohq, not served): told why a scan
 * ended.
 */
package ble;

import app.blesession.ScanStopReason;

public interface ScanStopListener {
    void j(ScanStopReason reason);
}
