// Stand-ins for Compose UI graphics internals the decompiled composition-local defaults name (CanvasHolder,
// CanvasDrawScope.DrawParams: not public in the served ui-graphics).
package app.drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Holds the Android canvas a Compose canvas draws into (set while drawing). */
class CanvasHolder {
    @JvmField var androidCanvas: android.graphics.Canvas? = null
}

/** What a draw scope draws with: density, layout direction and size. */
class DrawParams(
    @JvmField var density: Density = Density(1f),
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    var size: Size = Size.Zero
)
