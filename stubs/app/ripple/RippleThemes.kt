// Stand-in for Compose Material's ripple theme (androidx.compose.material is not served).
package app.ripple

import androidx.compose.ui.graphics.Color

/** A ripple's colour and its pressed alpha. */
class RippleTheme(val color: Color, @JvmField val pressedAlpha: Float)

object RippleThemes {
    @JvmField val DEFAULT = RippleTheme(Color.Black, 0.12f)
}
