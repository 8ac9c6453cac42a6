package com.clevertap.android.sdk.pushnotification.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the CleverTap SDK's push broadcast receiver (the SDK is not served by the registry):
 * it keeps a received push pending for a limited lifetime, and finishing it ends that wait.
 */
public class CTFirebaseMessagingReceiver extends BroadcastReceiver {
    private PendingResult pendingResult;

    @Override
    public void onReceive(Context context, Intent intent) {
        pendingResult = goAsync();
    }

    /** Ends the pending push broadcast; the reason is logged. */
    public void finishReceiverAndCancelTimer(String reason) {
        Log.d("CleverTap", "finishing push receiver: " + reason);
        if (pendingResult != null) {
            pendingResult.finish();
            pendingResult = null;
        }
    }

    /** The same under the SDK's shrunk name, as the decompiled flush task calls it. */
    public void a(String reason) {
        finishReceiverAndCancelTimer(reason);
    }
}
