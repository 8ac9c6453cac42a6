// Stand-in for Compose Material's Button (androidx.compose.material.ButtonKt.Button, not served
// at the Compose version the build uses), under the shrunk name the decompiled code calls: a
// clickable shape in the colours' background, its content in a centred row in the content colour.
package app.util

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import j1.i0_2
import j1.u0_2
import j1.w0_2

object p9_2 {
    /** Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content). */
    @JvmStatic
    fun c(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: Any?,
        elevation: Any?,
        shape: Shape,
        border: BorderStroke?,
        colors: w0_2,
        contentPadding: PaddingValues?,
        content: Function3<RowScope, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var buttonModifier = modifier.defaultMinSize(minWidth = 64.dp, minHeight = 36.dp).clip(shape)
            .background(Color(colors.backgroundColor(enabled).toULong()), shape)
        if (border != null) {
            buttonModifier = buttonModifier.border(border, shape)
        }
        buttonModifier = buttonModifier.clickable(enabled = enabled, onClick = onClick)
            .padding(contentPadding ?: i0_2.a)
        ButtonLayout.row(buttonModifier, u0_2.a provides Color(colors.contentColor(enabled).toULong()), content, composer)
    }
}
