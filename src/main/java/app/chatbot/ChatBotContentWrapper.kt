/*
 * Stores the arguments of a scoped chat bot wrapper and, when composed, forwards them together
 * with the composer to AppUtils.ScopedChatBotWrapper. changed gets its low bit set before it is
 * passed, so 4 becomes 5, while defaultFlags is passed as it is.
 */
package app.chatbot

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.LayoutScope
import app.common.AppUtils

class ChatBotContentWrapper(
    val scope: LayoutScope,
    val showDivider: Boolean,
    val modifier: Modifier,
    val textStyle: EnterStyle,
    val colors: ExitStyle,
    val text: String,
    val onClick: (Any?, Composer, Int) -> Unit,
    val changed: Int,
    val defaultFlags: Int
) : ((Composer, Int) -> Unit) {
    override fun invoke(arg1: Composer, arg2: Int) {
        val composer = arg1
        AppUtils.ScopedChatBotWrapper(
            scope,
            showDivider,
            modifier,
            textStyle,
            colors,
            text,
            onClick,
            composer,
            kotlin.jvm.internal.j_2.H(changed or 1),
            defaultFlags
        )
    }
}
