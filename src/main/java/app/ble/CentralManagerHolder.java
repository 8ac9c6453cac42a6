/*
 * Owns a CBCentralManager that is built on the looper of a dedicated HandlerThread, and a map from
 * peripherals to their PeripheralSession records. disconnectPeripheral looks up a peripheral by
 * address, replaces the session's pending operation with a DisconnectOperation, marks the session
 * Disconnecting and then asks the central manager to cancel the connection.
 */
package app.ble;

import android.content.Context;
import android.os.HandlerThread;
import app.connection.ConnectionState;
import app.blesession.ScanStopReason;
import app.operations.DisconnectOperation;
import app.os.ThreadHandler;
import java.util.LinkedHashMap;
import java.util.Set;
import jp.co.ohq.androidcorebluetooth.CBCentralManager;
import jp.co.ohq.androidcorebluetooth.CBPeripheral;

public final class CentralManagerHolder {
    public static CentralManagerHolder instance;

    public final CBCentralManager centralManager;
    public final ThreadHandler handler;

    public OperationCallback scanCallback;
    public PendingConnection pendingConnection;

    /**
     * Insertion-ordered. Keys are CBPeripheral and values are PeripheralSession, as the casts in
     * disconnectPeripheral require.
     */
    public final LinkedHashMap peripherals;

    public CentralManagerHolder(Context context) {
        this.peripherals = new LinkedHashMap();

        HandlerThread handlerThread = new HandlerThread(
                CentralManagerHolder.class.getSimpleName());
        // The thread must be started before getLooper is called, because an unstarted
        // HandlerThread returns a null looper.
        handlerThread.start();

        this.handler = new ThreadHandler(handlerThread.getLooper());
        this.centralManager = new CBCentralManager(context, new CentralCallback(this), handler.getLooper());
    }

    public static void disconnectPeripheral(CentralManagerHolder centralManagerHolder, String str, ScanStopReason scanStopReason) {
        CBPeripheral key = null;
        BleLog.vMethodIn(scanStopReason.name());
        // Every key is scanned and the last match is kept, so if two peripherals share an address,
        // the later one in insertion order is disconnected.
        for (CBPeripheral cBPeripheral : (Set<CBPeripheral>) centralManagerHolder.peripherals.keySet()) {
            if (str.equals(cBPeripheral.getAddress())) {
                key = cBPeripheral;
            }
        }
        if (key == null) {
            BleLog.error("invalid address");
            return;
        }
        PeripheralSession peripheralSession = (PeripheralSession) centralManagerHolder.peripherals.get(key);
        // The previous pending operation is passed into the new DisconnectOperation together with
        // the reason, rather than being discarded.
        peripheralSession.pendingOperation = new DisconnectOperation(((PeripheralSession) centralManagerHolder.peripherals.get(key)).pendingOperation, scanStopReason);
        // The state is set before cancelPeripheralConnection is issued, so it already reads
        // Disconnecting when the cancel request goes out.
        peripheralSession.stateHolder.set(ConnectionState.Disconnecting);
        centralManagerHolder.centralManager.cancelPeripheralConnection(key);
    }
}
