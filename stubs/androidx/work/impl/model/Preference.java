// Stand-in for WorkManager's Preference row (androidx.work:work-runtime, not served here): one key with
// its long value in the work database's Preference table.
package androidx.work.impl.model;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
