/* Stand-in for Firebase messaging internals (not served) under the shrunk name com.google.firebase.messaging.g_2: EnhancedIntentService, which handles each intent it is handed off the main thread. */
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class g_2 {
    public abstract void handleIntent(Intent intent);
}
