/* Stand-in for jp.co.ohq.androidcorebluetooth.CBConfig of the Omron OHQ BLE SDK (not served by any
 * registry): the connection options of a device session, as the keys and values of the Bundle the
 * session is configured with. Only the constants the app uses. */
package jp.co.ohq.androidcorebluetooth;

public final class CBConfig {
    private CBConfig() {
    }

    /** When the Bluetooth bond is created. */
    public enum CreateBondOption {
        NotUse,
        UsedBeforeGattConnection
    }

    /** When an existing Bluetooth bond is removed. */
    public enum RemoveBondOption {
        NotUse,
        UsedBeforeConnectionProcessEveryTime
    }

    /** The configuration keys (the Bundle keys are their names). */
    public enum Key {
        CreateBondOption,
        RemoveBondOption,
        AssistPairingDialogEnabled,
        AutoPairingEnabled,
        AutoEnterThePinCodeEnabled,
        PinCode,
        StableConnectionEnabled,
        StableConnectionWaitTime,
        ConnectionRetryEnabled,
        ConnectionRetryDelayTime,
        ConnectionRetryCount,
        UseRefreshWhenDisconnect
    }
}
