package app.ui.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/** The window's insets as the screens read them (LocalInsets.current.systemBars()). */
class AppInsets {
    /** The status and navigation bars. */
    @Composable
    fun systemBars(): WindowInsets = WindowInsets.systemBars
}

/** The insets of the window a composition is drawn in. */
val LocalInsets = staticCompositionLocalOf { AppInsets() }
