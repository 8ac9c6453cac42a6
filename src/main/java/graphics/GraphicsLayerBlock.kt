package graphics

import layer.GraphicsLayerImpl
import layer.GraphicsLayerScope
import layer.Shape

/**
 * Applies a fixed shadow, shape, clip and shadow colors to a layer; elevation scales with the
 * layer's density.
 */
class GraphicsLayerBlock(
    private val scale: Float,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Throws ClassCastException if the scope is not a GraphicsLayerImpl.
        val layer = scope as GraphicsLayerImpl
        layer.shadowElevation = layer.density * scale
        layer.shape = shape
        layer.clip = clip
        layer.ambientShadowColor = ambientColor
        layer.spotShadowColor = spotColor
    }
}
