// Stand-in for the app theme's default values a decompiled composition local provides (Compose Material theming is
// not served).
package app.theme

import androidx.compose.ui.graphics.Color

object DefaultTheme {
    val primary = Color(0xFF1565C0)
    val background = Color.White
    @JvmField val isDark = false
}
