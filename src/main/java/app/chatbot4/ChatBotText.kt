package app.chatbot4

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.text.StyledText

/** A text in one colour, size and typeface: the app's StyledText, under the name this package's composables call. */
@Composable
internal fun Text(text: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit, typeface: Typeface) {
    StyledText(text, modifier, color, fontSize, typeface)
}

/** ChatBotComponents.smallPadding as a distance, for the source-form composables of this package. */
internal val smallPadding: Dp
    get() = ChatBotComponents.smallPadding.dp
