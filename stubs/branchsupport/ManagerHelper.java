package branchsupport;

import android.content.Context;
import android.util.Log;

import io.branch.referral.g_2;

/**
 * Stand-in for the Branch SDK's session manager start (the SDK is not served by the registry):
 * records that the instance is ready; sessions are then answered by Branch.sessionBuilder.
 */
public final class ManagerHelper {
    private ManagerHelper() {
    }

    public static void initialize(g_2 branch, Context context) {
        Log.v("BranchSDK", "Branch ready, key " + (branch.branchKey == null ? "not set" : "set"));
    }
}
