package app.graphics

import androidx.compose.ui.graphics.Color

/** The chat bot's black text colours: primary for titles and body text, secondary for labels. */
object ColorBlack {
    /** Black at 87%, the emphasis of primary text. */
    val primary: Color = Color(0xDE000000)

    /** Black at 60%, the emphasis of secondary text. */
    val secondary: Color = Color(0x99000000)
}
