/* Stand-in for the Omron OHQ BLE SDK's User Control Point response values (jp.co.ohq.ble.entity.internal,
 * not served) under its shrunk name n_2: the Bluetooth UCP response codes a device answers an op code with. */
package jp.co.ohq.ble.entity.internal;

public enum n_2 {
    Success(0x01),
    OpCodeNotSupported(0x02),
    InvalidParameter(0x03),
    OperationFailed(0x04),
    UserNotAuthorized(0x05);

    public final int value;

    n_2(int value) {
        this.value = value;
    }

    public static n_2 valueOf(int value) {
        for (n_2 response : values()) {
            if (response.value == value) {
                return response;
            }
        }
        return null;
    }
}
