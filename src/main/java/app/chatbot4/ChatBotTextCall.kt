package app.chatbot4

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import j1.u0_2

/**
 * Draws a text in the content colour of its parent (a button or an action row), for the
 * composables of this package that hold the composer explicitly.
 */
object ChatBotTextCall {
    private val label: @Composable (String) -> Unit = { value -> BasicText(value, style = TextStyle(color = u0_2.a.current)) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun draw(value: String, composer: Composer, changed: Int) {
        // A composable lambda is compiled to take the composer and the changed bits last.
        (label as Function3<String, Composer, Int, Unit>).invoke(value, composer, changed and 0xe)
    }
}
