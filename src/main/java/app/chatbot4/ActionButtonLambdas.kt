package app.chatbot4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The action button's label: its text, skipped while the text is unchanged. */
class ActionButtonLabelLambda(private val text: String, private val dirty: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ChatBotTextCall.draw(text, composer, dirty and 0xe)
        }
    }
}

/** Recomposes the action button alone, with its arguments and the forced-changed bit. */
class ActionButtonRecomposeLambda(
    private val text: String,
    private val containerColor: Long,
    private val contentColor: Long,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val onClick: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ChatBotComponents.actionButton(text, containerColor, contentColor, enabled, modifier, onClick, composer,
            ChangedFlags.update(changed or 1))
    }
}

/** The action row's semantics: no properties of its own, the row merges its children's. */
val ActionRowSemanticsLambda: SemanticsEmpty = SemanticsEmpty.INSTANCE
