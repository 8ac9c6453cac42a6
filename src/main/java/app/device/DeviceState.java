/*
 * Serializable session snapshot made only of public fields. Every field, the Integer and Long ones
 * included, starts null, and nothing here sets them. records and values are raw types.
 */
package app.device;

import app.blesession.DeviceCategory;
import app.blesession.ScanStopReason;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class DeviceState implements Serializable {
    public ScanStopReason lastError;
    public Long timestamp;
    public Map<Enum<?>, Object> options;
    public Integer sequence;
    public Integer resultCode;
    public List records;
    public DeviceCategory deviceType;
    public String token;
    public Map values;
    public String password;
    public Integer userIndex;
    /** The device's clock as read in the session (ms since the epoch). */
    public Long deviceTime;
}
