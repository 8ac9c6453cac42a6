package e2

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color as a packed Long: a boxed colour, [a] its packed value (Color.value's
 * bits as a Long), with the colour helpers on packed values in the companion.
 */
class PackedColor(@JvmField val a: Long) {

    override fun equals(other: Any?): Boolean = other is PackedColor && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = Color(a.toULong()).toString()

    companion object {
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
}
