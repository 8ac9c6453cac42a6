// Stand-in for Compose Material's Text (androidx.compose.material, not served at the Compose
// version the build uses), under the shrunk name the decompiled composables call: the compiled
// form, with the composer, the changed bits and the defaults mask as trailing parameters.
package j1

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object k6_2 {
    /** One Text call's arguments, defaults already applied (null: take the style's or the local's). */
    private class Args(
        val text: String,
        val modifier: Modifier,
        val color: Color,
        val fontSize: TextUnit,
        val fontStyle: FontStyle?,
        val fontWeight: FontWeight?,
        val fontFamily: FontFamily?,
        val letterSpacing: TextUnit,
        val textDecoration: TextDecoration?,
        val textAlign: TextAlign?,
        val lineHeight: TextUnit,
        val overflow: TextOverflow,
        val softWrap: Boolean,
        val maxLines: Int,
        val minLines: Int,
        val onTextLayout: ((TextLayoutResult) -> Unit)?,
        val style: TextStyle?,
    )

    /**
     * The text's colour: the one given, else the style's, else the content colour of the parent
     * (a button or an action row provides it); the other style fields likewise given over style.
     */
    private val content: @Composable (Args) -> Unit = { args ->
        val style = args.style ?: app.core.u1_2.a.current
        val color = args.color.takeOrElse { style.color.takeOrElse { u0_2.a.current } }
        BasicText(
            args.text,
            modifier = args.modifier,
            style = style.merge(
                TextStyle(
                    color = color,
                    fontSize = args.fontSize,
                    fontWeight = args.fontWeight,
                    fontStyle = args.fontStyle,
                    fontFamily = args.fontFamily,
                    letterSpacing = args.letterSpacing,
                    textDecoration = args.textDecoration,
                    textAlign = args.textAlign ?: TextAlign.Unspecified,
                    lineHeight = args.lineHeight,
                )
            ),
            onTextLayout = args.onTextLayout ?: {},
            overflow = args.overflow,
            softWrap = args.softWrap,
            maxLines = args.maxLines,
            minLines = args.minLines,
        )
    }

    /** A packed TextUnit (type in the high 32 bits: 1 sp, 2 em; the float's bits below). */
    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A TextOverflow's packed value (1 Clip, 2 Ellipsis, 3 Visible). */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style): bit i of [defaults] set means parameter i was left to its default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        val args = Args(
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) Color(color.toULong()) else Color.Unspecified,
            if (given(3)) unit(fontSize) else TextUnit.Unspecified,
            if (given(4)) fontStyle as FontStyle? else null,
            if (given(5)) fontWeight as FontWeight? else null,
            if (given(6)) fontFamily as FontFamily? else null,
            if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
            if (given(8)) textDecoration as TextDecoration? else null,
            if (given(9)) textAlign as TextAlign? else null,
            if (given(10)) unit(lineHeight) else TextUnit.Unspecified,
            if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            if (given(15)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
            if (given(16)) style as TextStyle? else null,
        )
        // A composable lambda is compiled to take the composer and the changed bits last.
        (content as Function3<Args, Composer, Int, Unit>).invoke(args, composer, 0)
    }
}
