package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding under its shrunk name: p(modifier, all) = modifier.padding(all.dp). */
object a_2 {
    @JvmStatic
    fun p(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}
