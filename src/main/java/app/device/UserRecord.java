package app.device;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable user record; updateTimestamp and revision start at zero, so they are never null
 * until set.
 */
public final class UserRecord implements Serializable {
    public String firstName;
    public Integer age;
    public String address;
    public Integer height;
    public String lastName;
    public String email;
    public String phone;
    public String city;
    public String note;
    public Long updateTimestamp = 0L;
    public Integer revision = 0;
    public List entries;
    /* What a finished scale session leaves on the record (DeviceState of the session). */
    /** The device's category name (DeviceCategory). */
    public String deviceCategory;
    /** The device's own clock at the session (ms). */
    public Long timestampDevice;
    /** The consent code the device was paired with. */
    public String bpSeconds;
    /** The session options as JSON (option name to value). */
    public String jsonMetadata;
    /** When the session ended (ms). */
    public Long updatedAt;
    /** The sequence number of the last record read. */
    public Integer packetNo;
    /** The measurement records read in the session. */
    public List bpMeasurements;
    /** A contact number kept with the record; cleared when a consent code is stored. */
    public String mobile;

    public UserRecord() {
    }

    /**
     * The record of the signed-in user for a new scale session started from [context]: the height
     * the app keeps ("pref_patient_height", centimetres) when one is stored.
     */
    public UserRecord(android.content.Context context) {
        float heightCm = context.getSharedPreferences(context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE)
                .getFloat("pref_patient_height", 0f);
        if (heightCm > 0f) {
            this.height = Math.round(heightCm);
        }
    }
}
