/*
 * Queue whose element type is fixed by variant at construction: 1 holds descriptors, and any other
 * value, including 0 and 2, holds characteristics through addCharacteristic. Every add path
 * refuses null with false instead of storing it.
 */
package app.ble;

import java.util.LinkedList;

import jp.co.ohq.androidcorebluetooth.CBCharacteristic;
import jp.co.ohq.androidcorebluetooth.CBDescriptor;

public final class BleOperationQueue extends LinkedList {
    // Selects the element type add() accepts: 1 for descriptors, otherwise characteristics.
    public final int variant;

    /**
     * Both switch arms behave the same: null returns false, and anything else is appended through
     * LinkedList.add, which returns true.
     */
    public final boolean addCharacteristic(CBCharacteristic cBCharacteristic) {
        switch (this.variant) {
            case 0:
                if (cBCharacteristic == null) {
                    return false;
                }
                return super.add(cBCharacteristic);
            case 2:
            default:
                if (cBCharacteristic == null) {
                    return false;
                }
                return super.add(cBCharacteristic);
        }
    }

    public BleOperationQueue(int i) {
        this.variant = i;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.variant) {
            case 0:
                return addCharacteristic((CBCharacteristic) obj);
            case 1:
                // If the object has the wrong type for the variant, the cast throws
                // ClassCastException before the null check is reached.
                CBDescriptor descriptor = (CBDescriptor) obj;
                if (descriptor == null) {
                    return false;
                }
                return super.add(descriptor);
            case 2:
                return addCharacteristic((CBCharacteristic) obj);
            default:
                return addCharacteristic((CBCharacteristic) obj);
        }
    }
}
