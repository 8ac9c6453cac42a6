/* Stand-in for the Omron OHQ BLE SDK's User Control Point op codes (jp.co.ohq.ble.entity.internal, not
 * served) under its shrunk name m_2: the Bluetooth UCP op codes and the OHQ extension registering a user at
 * a given index. */
package jp.co.ohq.ble.entity.internal;

public enum m_2 {
    RegisterNewUser(0x01),
    Consent(0x02),
    DeleteUserData(0x03),
    ResponseCode(0x20),
    RegisterNewUserWithUserIndex(0x40);

    public final int value;

    m_2(int value) {
        this.value = value;
    }
}
