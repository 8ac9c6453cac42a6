/* Stand-in for Firebase's DataCollectionConfigStorage (not served) as a merged handler reads it: whether
 * automatic data collection is on (the app's stored choice, else its manifest setting, else on). */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class DataCollectionSettings {
    public boolean enabled;

    public DataCollectionSettings(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + context.getPackageName(), Context.MODE_PRIVATE);
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
            return;
        }
        enabled = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_data_collection_default_enabled")) {
                enabled = info.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
        } catch (PackageManager.NameNotFoundException e) {
            enabled = true;
        }
    }
}
