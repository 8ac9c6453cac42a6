package branchsupport;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Branch SDK's setup helpers (the SDK is not served by the registry): the app's
 * foreground state at setup, and the Branch key from the manifest's io.branch.sdk.BranchKey entry
 * (null when the manifest has none).
 */
public final class BranchSetup {
    public static Object appState;

    private BranchSetup() {
    }

    public static Object loadAppState(Context context) {
        return context.getApplicationContext();
    }

    public static String readKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("io.branch.sdk.BranchKey");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
