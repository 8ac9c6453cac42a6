/*
 * Wraps Compose's BasicText so callers can style a text with a platform Typeface, which
 * FontFamily(typeface) turns into a Compose font family.
 */
package app.ui.text

import android.graphics.Typeface
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/** A text in one colour, size and typeface (e.g. Typeface.DEFAULT_BOLD for titles). */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit, typeface: Typeface) {
    // Colour, size and font go into one TextStyle; every other style property stays unspecified,
    // and the modifier passes through unchanged.
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(color = color, fontSize = fontSize, fontFamily = FontFamily(typeface))
    )
}
