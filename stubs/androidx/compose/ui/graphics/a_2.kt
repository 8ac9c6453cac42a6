/* Compose ui-graphics' colour functions under their shrunk name a_2 (ColorKt): k(foreground,
 * background) is compositeOver on packed colour values. */
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic
    fun k(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
