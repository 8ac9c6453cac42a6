package app.device;

import java.io.Serializable;

/**
 * Serializable settings for the paired device; displayName and deviceAddress start empty, and the
 * boxed fields stay null until known.
 */
public final class UserSettings implements Serializable {
    public boolean registered;
    public String displayName = "";
    public String deviceAddress = "";
    public String serialNumber;
    public String hardwareVersion;
    public String firmwareVersion;
    public String modelName;
    public String deviceName;
    public Integer batteryLevel;
    public Integer userIndex;
    public Integer measurementCount;
    public Integer sequenceNumber;
    /**
     * When null, createConfigMap sends zero instead.
     */
    public Long databaseChangeIncrement;
    public UserProfile profile;
}
