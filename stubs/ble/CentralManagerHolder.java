/*
 * Stand-in for the Omron OHQ BLE SDK's central manager holder (jp.co.ohq, not served; the app's copy
 * app.ble.CentralManagerHolder stays out with the SDK): the pending connection and scan callback of
 * the running scan, and the central manager that scans.
 */
package ble;

public class CentralManagerHolder {
    /** The platform scanner a central manager drives. */
    public interface CentralManager {
        void stopScan();
    }

    public Object pendingConnection;
    public Object scanCallback;
    public final CentralManager centralManager;

    public CentralManagerHolder(CentralManager centralManager) {
        this.centralManager = centralManager;
    }
}
