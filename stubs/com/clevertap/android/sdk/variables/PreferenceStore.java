/* Stand-in for the CleverTap SDK's variable cache (VarCache, not served) as a merged handler uses it:
 * the variable diffs of an account, stored as JSON in the SDK's preferences; updateCallback runs after
 * the diffs change. */
package com.clevertap.android.sdk.variables;

import android.content.Context;
import android.content.SharedPreferences;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {
    public final Object config;
    public final Context context;
    public Object updateCallback;
    public final Map diffs = new HashMap();

    public PreferenceStore(Context context, CleverTapInstanceConfig config) {
        this.context = context;
        this.config = config;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("WizRocket", Context.MODE_PRIVATE);
    }

    private String storageKey() {
        return "variablesKey:" + ((CleverTapInstanceConfig) config).getAccountId();
    }

    /** Replaces the known diffs with the given ones. */
    public synchronized void applyDiffs(Map newDiffs) {
        diffs.clear();
        diffs.putAll(newDiffs);
    }

    /** The diffs stored by the last save, as JSON ("{}" when none). */
    public String loadStoredDiffs() {
        return preferences().getString(storageKey(), "{}");
    }

    /** Stores the JSON of the current diffs. */
    public void saveDiffs(String json) {
        preferences().edit().putString(storageKey(), json).apply();
    }
}
