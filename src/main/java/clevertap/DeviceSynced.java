/*
 * Value object whose only field is a fixed device-name string, so every instance equals every
 * other and all share one hash code; toString prints that name inside a fixed label.
 */
package clevertap;

import kotlin.jvm.internal.Intrinsics;


public final class DeviceSynced {
    public final String deviceName = "Accucheck";

    @Override
    public final String toString() {
        return new StringBuilder("CleverTapDeviceSynced(device_name=").append(this.deviceName).append(")").toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeviceSynced)) {
            return false;
        }
        DeviceSynced other = (DeviceSynced) object;
        if (!Intrinsics.areEqual(this.deviceName, other.deviceName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.deviceName.hashCode();
    }
}
