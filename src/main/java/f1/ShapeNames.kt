package f1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/** Shrunk names of foundation's shapes: h_2 = RoundedCornerShape; i_2 its builders. */
typealias h_2 = RoundedCornerShape

object i_2 {
    /** The fully rounded shape (CircleShape). */
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** Corner radii in pixels: top start, top end, bottom end, bottom start. */
    @JvmStatic
    fun a(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}
