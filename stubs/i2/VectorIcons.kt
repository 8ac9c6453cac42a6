// Stand-ins for Compose UI's vector icon builder under the shrunk names app.util's decompiled icons use
// (CheckIcons, ArrowBackIcon): e_2 = ImageVector.Builder (e_2.c = addPath with a fill, d() = build), f_2 = the
// built ImageVector, j0_2.a = the default path fill type, k_2 = a horizontal line-to node (PathNode.HorizontalTo).
package i2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder: the mask's bits 5-7 say the tint colour, blend mode and auto-mirror take their defaults. */
class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int
) {
    @JvmField
    val builder: ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (mask and 128 != 0) false else autoMirror
    )

    /** The built vector (ImageVector.Builder.build). */
    fun d(): f_2 = f_2(builder.build())

    companion object {
        /** Adds a path of the given nodes filled with the brush (addPath with its other arguments left default). */
        @JvmStatic
        fun c(builder: e_2, nodes: List<*>, fill: Any?) {
            val brush: Brush? = when (fill) {
                null -> null
                is e2.q0_2 -> SolidColor(Color(fill.a.toULong()))
                is Brush -> fill
                else -> throw IllegalArgumentException("Unsupported fill: $fill")
            }
            builder.builder.addPath(pathData = nodes.map { it as PathNode }, fill = brush)
        }
    }
}

/** A built ImageVector. */
class f_2(@JvmField val vector: ImageVector)

/** The default path fill type (PathFillType.NonZero). */
object j0_2 {
    @JvmField
    val a: Int = 0
}

/** A path node a path builder's x(node) takes (u_2 kind 9): it adds toPathNode() to the path. */
interface NodeSource {
    fun toPathNode(): PathNode
}

/** A horizontal line to x (PathNode.HorizontalTo). */
class k_2(@JvmField val a: Float) : NodeSource {
    override fun toPathNode(): PathNode = PathNode.HorizontalTo(a)
}
