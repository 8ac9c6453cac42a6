package com.bumptech.glide;

import android.app.Activity;

/**
 * The app's screen-state check under a shrunk name in Glide's package (not a Glide class):
 * m(activity) tells whether a screen can still show a dialog, i.e. it is neither finishing nor
 * destroyed.
 */
public final class d_2 {
    private d_2() {
    }

    public static boolean m(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The food SDK's native configuration (NativeUtils, built once through its config delegate), under the shrunk name f(). */
    public static ai.jalbevan.passiosdk.core.os.NativeUtils f() {
        return (ai.jalbevan.passiosdk.core.os.NativeUtils) ai.jalbevan.passiosdk.core.os.NativeUtils.config$delegate.getValue();
    }
}
