package com.d2d.mobile.global

/**
 * How the app came to the screen it shows: opened from a push notification (set by the screen a
 * notification opens, cleared when it finishes), and whether the app itself is running, that is
 * whether its splash screen has run in this process (so there is a screen to go back to).
 */
object AppState {
    @JvmField
    var isLaunchedFromNotification: Boolean = false

    @JvmStatic
    val isAppRunning: Boolean
        get() = AppGlobals.isSplashLaunched
}
