/*
 * Compose layer block that applies stored shadow, shape and clip settings to a graphics layer.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

class GraphicsLayerBlock(
    private val scale: Float,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val layer = scope
        // scale is multiplied by the layer density, so scale 4 at density 2.5 gives an elevation
        // of 10.
        layer.shadowElevation = layer.density * scale
        layer.shape = shape
        layer.clip = clip
        // Each Long is reinterpreted bit for bit as the packed ULong that Color accepts.
        layer.ambientShadowColor = Color(ambientColor.toULong())
        layer.spotShadowColor = Color(spotColor.toULong())
    }
}
