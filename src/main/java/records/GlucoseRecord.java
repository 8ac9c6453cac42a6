package records;

import java.io.Serializable;

/**
 * One stored reading of a Bluetooth glucose meter (Glucose Measurement characteristic): its
 * sequence number, when it was taken (epoch millis of the meter's clock read in the device zone),
 * the meter's time offset in minutes, and the concentration in mg/dL.
 */
public final class GlucoseRecord implements Serializable {
    public int sequenceNumber;
    public long timestamp;
    public int timeZone;
    public double value;
    /** Sample type and location nibbles as the meter sent them (0 when absent). */
    public int type;
    public int location;
    /** Bluetooth address of the meter the reading came from (null when not known). */
    public String deviceAddress;

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public GlucoseRecord(int sequenceNumber, long timestamp, int timeZone, double value, int type, int location) {
        this.sequenceNumber = sequenceNumber;
        this.timestamp = timestamp;
        this.timeZone = timeZone;
        this.value = value;
        this.type = type;
        this.location = location;
    }

    @Override
    public String toString() {
        return "GlucoseRecord(" + sequenceNumber + ", " + timestamp + ", " + value + " mg/dL)";
    }
}
