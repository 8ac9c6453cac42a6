// Stand-in for WorkManager's PreferenceDao (androidx.work:work-runtime, not served here): reads and
// writes the work database's key-value preferences.
package androidx.work.impl.model;

public interface PreferenceDao {
    /** The stored value of key, null when none is stored. */
    Long getLongValue(String key);

    /** Stores the preference, replacing the value of its key. */
    void insertPreference(Preference preference);
}
