// Stand-ins for Compose foundation defaults the decompiled composition-local defaults name (DefaultDebugIndication and
// OverscrollConfiguration are not public in the served foundation under these names).
package app.foundation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

/** The default press indication: a translucent overlay of this colour and alpha. */
object DefaultIndication {
    val color: Color = Color.Black
    const val pressedAlpha = 0.1f
}

/** The overscroll glow: its colour and the padding it is drawn within. */
class OverscrollConfig(
    val glowColor: Color = Color(0xff666666),
    @JvmField val drawPadding: PaddingValues = PaddingValues()
)
