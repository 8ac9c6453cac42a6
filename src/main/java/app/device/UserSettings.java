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

    /* The stored pairing row of an Omron device (table omron_devices), as the scan handler reads it. */
    public String localName;
    public String completeLocalName;
    public String deviceCategory;
    public String protocol;
    public Integer consentCode;
    public Integer numberOfRecords;
    public boolean userDataUpdateFlag;
    public String appUserId;

    /** The device's Bluetooth address (deviceAddress). */
    public String getAddress() {
        return deviceAddress;
    }

    public void setAddress(String address) {
        this.deviceAddress = address;
    }

    /** The user profile stored on the device (profile). */
    public UserProfile getUserProfile() {
        return profile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.profile = userProfile;
    }
}
