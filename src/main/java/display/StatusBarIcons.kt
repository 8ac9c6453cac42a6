package display

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Sets the colour of the status bar icons of [window]: dark icons (for a light bar) when
 * [lightBar] is true, light icons (for a dark bar) when it is false.
 */
fun setStatusBarIcons(window: Window, lightBar: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
}
