// Stand-in for Compose Material's ButtonDefaults (androidx.compose.material, not served at the
// Compose version the build uses), under the shrunk name the decompiled code calls.
package j1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

object i0_2 {
    /** A button's default content padding: 16dp at the sides, 8dp above and below. */
    @JvmField
    val a: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    /** buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor). */
    @JvmStatic
    fun a(
        backgroundColor: Long,
        contentColor: Long,
        disabledBackgroundColor: Long,
        disabledContentColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): w0_2 = w0_2(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
}
