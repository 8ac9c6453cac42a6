// Stand-ins for Compose UI's vector icon builder under the names app.util.IconCache uses (a second naming of the
// pieces in stubs/i2/VectorIcons.kt): ImageVectorBuilder (addPath with a fill, build), ImageVector, the default
// fill type, and the nodes H x (PathArc: PathNode.HorizontalTo) and V y (PathCurve: PathNode.VerticalTo).
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder: the mask's bits 5-7 say the tint colour, blend mode and auto-mirror take their defaults. */
class ImageVectorBuilder(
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
    val builder: androidx.compose.ui.graphics.vector.ImageVector.Builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (mask and 128 != 0) false else autoMirror
    )

    fun build(): ImageVector = ImageVector(builder.build())

    companion object {
        /** Adds a path of the given nodes filled with the brush. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?) {
            val brush: Brush? = when (fill) {
                null -> null
                is app.graphics.SolidBrush -> SolidColor(Color(fill.color.toULong()))
                is Brush -> fill
                else -> throw IllegalArgumentException("Unsupported fill: $fill")
            }
            builder.builder.addPath(pathData = nodes.map { it as PathNode }, fill = brush)
        }
    }
}

/** A built ImageVector. */
class ImageVector(@JvmField val vector: androidx.compose.ui.graphics.vector.ImageVector)

/** The default path fill type (PathFillType.NonZero). */
object DefaultColors {
    @JvmField
    val DEFAULT: Int = 0
}

/** A horizontal line to x (PathNode.HorizontalTo). */
class PathArc(@JvmField val x: Float) : i2.NodeSource {
    override fun toPathNode(): PathNode = PathNode.HorizontalTo(x)
}

/** A vertical line to y (PathNode.VerticalTo). */
class PathCurve(@JvmField val y: Float) : i2.NodeSource {
    override fun toPathNode(): PathNode = PathNode.VerticalTo(y)
}
