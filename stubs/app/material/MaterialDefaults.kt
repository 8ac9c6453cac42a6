// Stand-ins for Compose Material's defaults (androidx.compose.material is not served): colours, shapes, typography,
// content style and the elevation overlay the decompiled composition-local defaults provide.
package app.material

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The light colour set. */
class ColorSet(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val background: Color,
    val surface: Color,
    val error: Color,
    val onPrimary: Color,
    val onSurface: Color
)

/** Material's default light colours. */
fun defaultColors(): ColorSet = ColorSet(
    primary = Color(0xFF6200EE),
    primaryVariant = Color(0xFF3700B3),
    secondary = Color(0xFF03DAC6),
    background = Color.White,
    surface = Color.White,
    error = Color(0xFFB00020),
    onPrimary = Color.White,
    onSurface = Color.Black
)

/** Corner radii of small, medium and large components. */
class ShapeSet(
    val small: Dp = 4.dp,
    val medium: Dp = 4.dp,
    val large: Dp = 0.dp
)

/** Font sizes of the text styles. */
class TypographySet(
    val h6: TextUnit = 20.sp,
    val body1: TextUnit = 16.sp,
    val body2: TextUnit = 14.sp,
    val caption: TextUnit = 12.sp
)

/** Content alpha: high, medium and disabled emphasis. */
object DefaultContentStyle {
    const val high = 0.87f
    const val medium = 0.6f
    const val disabled = 0.38f
}

/** The surface tint added at an elevation: Material's light theme adds none, so a surface keeps its colour. */
object DefaultElevationOverlay {
    fun apply(color: Color, elevation: Dp): Color = color
}
