package e2

import androidx.compose.ui.graphics.Color

/** Colour helpers under their shrunk name, on the packed ULong value of Compose's Color. */
object q_2 {
    /** White, packed (the text colour on the app's coloured bubbles and icons). */
    @JvmField
    val b: Long = Color.White.value.toLong()

    /** Black, packed. */
    @JvmField
    val d: Long = Color.Black.value.toLong()

    /** The alpha of a packed colour. */
    @JvmStatic
    fun d(color: Long): Float = Color(color.toULong()).alpha

    /** The colour with its alpha replaced (Color.copy(alpha)). */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
