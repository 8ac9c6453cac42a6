package branchsupport;

import android.util.Log;

/**
 * Stand-in for the Branch SDK's logger (the SDK is not served by the registry).
 */
public final class BaseAvatarBinding {
    private BaseAvatarBinding() {
    }

    public static void log(String message) {
        Log.v("BranchSDK", message);
    }
}
