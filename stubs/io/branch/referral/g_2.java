package io.branch.referral;

import android.content.Context;

/**
 * Stand-in for the Branch SDK's singleton state as the app's inlined auto-instance setup reads it
 * (the SDK is not served by the registry): t is the instance, u and s the defer-init switches,
 * i(context, key) makes the instance for a Branch key.
 */
public final class g_2 {
    public static volatile g_2 t;
    public static boolean u;
    public static boolean s;

    public final Context context;
    public final String branchKey;

    private g_2(Context context, String branchKey) {
        this.context = context.getApplicationContext();
        this.branchKey = branchKey;
    }

    public static g_2 i(Context context, String branchKey) {
        return new g_2(context, branchKey);
    }
}
