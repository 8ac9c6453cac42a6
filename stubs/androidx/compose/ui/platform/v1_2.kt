// Stand-in for the Firebase messaging proxy-notification helpers under their shrunk name (the decompiled code
// files them in this package): j enables Google Play services as the app's notification delegate, o removes it.
package androidx.compose.ui.platform

import android.app.NotificationManager
import android.os.Build

object v1_2 {
    private const val DELEGATE = "com.google.android.gms"

    @JvmStatic
    fun j(notificationManager: NotificationManager?) {
        if (notificationManager != null && Build.VERSION.SDK_INT >= 29) {
            notificationManager.notificationDelegate = DELEGATE
        }
    }

    @JvmStatic
    fun o(notificationManager: NotificationManager?) {
        if (notificationManager != null && Build.VERSION.SDK_INT >= 29) {
            notificationManager.notificationDelegate = null
        }
    }
}
