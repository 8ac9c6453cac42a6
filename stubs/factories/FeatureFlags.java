package factories;

/**
 * Stand-in for the food-recognition SDK's licence flags (the SDK is not served): whether the
 * licence is on, which model packs it includes (null counts as off), and the flags the SDK sets
 * while it runs.
 */
public class FeatureFlags {
    public boolean enabled;
    public Boolean advancedEnabled;
    public Boolean extendedEnabled;
    public boolean offlineEnabled;
    public Boolean activeFlag;
    public boolean flagD;
    /** Whether the licence has a pending change (read by the setup task, no effect on the flow). */
    public Boolean pendingFlag;

    /** The licence text these flags were read from, kept as given (every flag stays off). */
    public String value;

    public FeatureFlags(String value) {
        this.value = value;
    }

    public FeatureFlags(boolean enabled, Boolean advancedEnabled, Boolean extendedEnabled, boolean offlineEnabled) {
        this.enabled = enabled;
        this.advancedEnabled = advancedEnabled;
        this.extendedEnabled = extendedEnabled;
        this.offlineEnabled = offlineEnabled;
    }
}
