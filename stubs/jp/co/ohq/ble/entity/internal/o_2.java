/* Stand-in for the Omron BLE SDK's weight measurement flags (not served) under their shrunk name: the bits
 * of the Bluetooth Weight Measurement flags byte (bit 0 imperial units, 1 time stamp present, 2 user id
 * present, 3 BMI and height present). */
package jp.co.ohq.ble.entity.internal;

import java.util.EnumSet;

public enum o_2 {
    ImperialUnit(0),
    TimeStampPresent(1),
    UserIDPresent(2),
    BMIAndHeightPresent(3);

    private final int bit;

    o_2(int bit) {
        this.bit = bit;
    }

    public static EnumSet<o_2> parse(byte flags) {
        EnumSet<o_2> set = EnumSet.noneOf(o_2.class);
        for (o_2 flag : values()) {
            if ((flags & (1 << flag.bit)) != 0) {
                set.add(flag);
            }
        }
        return set;
    }
}
