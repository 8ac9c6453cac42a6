package app.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.graphics.Insets

/**
 * The window insets a composed screen lays itself out around (status and navigation bars, the
 * keyboard), as observable state: the hosting view's insets listener writes them, content reads
 * them through ComposeHost.defaultTheme. Until the first insets arrive everything is zero.
 */
class ThemeState {
    var statusBars: Insets by mutableStateOf(Insets.NONE)
    var navigationBars: Insets by mutableStateOf(Insets.NONE)
    var ime: Insets by mutableStateOf(Insets.NONE)

    /** Whether the keyboard is showing. */
    val isImeVisible: Boolean
        get() = ime.bottom > 0
}
