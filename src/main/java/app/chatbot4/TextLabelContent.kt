/*
 * Draws a label in the secondary colour whose size and padding depend on type. Type 0 gives 14sp
 * text with smallPadding, and any other value gives 16sp text with QuestionRow.padding.
 */
package app.chatbot4

import android.graphics.Typeface
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.graphics.ColorBlack
import app.questionnaire.QuestionRow

/** Title/label row, styled by [type]. */
@Composable
internal fun TextLabelContent(
    type: Int,
    text: String,
) {
    // Only 0 is matched, so negative or unknown types all take the larger question-row style.
    when (type) {
        0 ->
            Text(
                text = text,
                modifier = Modifier.padding(smallPadding),
                color = ColorBlack.secondary,
                fontSize = 14.sp,
                typeface = Typeface.DEFAULT,
            )
        else ->
            Text(
                text = text,
                modifier = Modifier.padding(QuestionRow.padding),
                color = ColorBlack.secondary,
                fontSize = 16.sp,
                typeface = Typeface.DEFAULT,
            )
    }
}
