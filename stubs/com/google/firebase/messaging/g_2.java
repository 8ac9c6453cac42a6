/* Stand-in for Firebase messaging internals (not served) under the shrunk name com.google.firebase.messaging.g_2: EnhancedIntentService, which handles each intent it is handed off the main thread. */
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class g_2 {
    public abstract void handleIntent(Intent intent);

    /** Intents handed over whose work has not finished yet. */
    public int runningTasks;
    /** Set once the last running intent finished (the service may stop). */
    public boolean stopped;

    /** Finishes the work of one handed-over intent; the service may stop when none is left. */
    public synchronized void a(Intent intent) {
        if (runningTasks > 0) {
            runningTasks--;
        }
        stopped = runningTasks == 0;
    }
}
