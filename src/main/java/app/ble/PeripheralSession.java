/*
 * Mutable per-peripheral record with public fields. CentralManagerHolder keeps one per peripheral,
 * and disconnectPeripheral replaces its pendingOperation and updates its stateHolder.
 */
package app.ble;

import app.state.Nonce;
import app.state.StateHolder;
import java.util.Map;
import java.util.Timer;

public final class PeripheralSession {
    public StateHolder stateHolder;
    public Timer timeoutTimer;
    public Nonce nonce;
    public SessionCallback sessionCallback;
    public Map sharedPreferences;
    public OperationCallback pendingOperation;
    public SessionController sessionController;
}
