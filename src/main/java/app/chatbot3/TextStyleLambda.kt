/*
 * Stores every argument of a text call. Each time Compose invokes it, it passes them unchanged to
 * c_2.a, along with the stored flags with bit 0 set and extraFlags as stored. The incoming changed
 * value is not read.
 */
package app.chatbot3

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TextStyleLambda(
    private val text: String,
    private val modifier: Modifier,
    private val color: Long,
    private val fontSize: Long,
    private val typeface: Typeface?,
    private val fontWeight: k3.l_2?,
    private val lineHeight: Int,
    private val minLines: Int?,
    private val textDirection: z2.f0_2,
    private val overflow: Int?,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        com.bumptech.glide.c_2.a(
            text, modifier, color, fontSize, typeface, fontWeight, lineHeight, minLines, textDirection, overflow,
            composer, updateChangedFlags(changedFlags or 0x1), extraFlags
        )
    }
}
