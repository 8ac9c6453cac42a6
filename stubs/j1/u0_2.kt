// Stand-in for Compose Material's LocalContentColor (androidx.compose.material, not served at the
// Compose version the build uses), under the shrunk name the decompiled code calls.
package j1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object u0_2 {
    /** The colour text and icons take inside a button or row; black unless a parent provides one. */
    @JvmField
    val a: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
}
