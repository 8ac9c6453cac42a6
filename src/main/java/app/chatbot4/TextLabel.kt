/*
 * Replays a stored ChatBotActionViews.actionButton call with a fixed text, two colors, an enabled
 * state, a modifier and a click handler.
 */
package app.chatbot4

import n1.Composer
import z1.Modifier

class TextLabel(
    val text: String,
    val color: Long,
    val secondaryColor: Long,
    val enabled: Boolean,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    fun Content(composer: Composer) {
        ChatBotActionViews.actionButton(
            text,
            color,
            secondaryColor,
            enabled,
            modifier,
            onClick,
            composer,
            kotlin.jvm.internal.ComposeRuntimeCalls.H(changedFlags or 1),
        )
    }

    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored, and ComposeRuntimeCalls.H receives changedFlags with bit 0 set, so 4
        // becomes 5.
        Content(p1)
    }
}
