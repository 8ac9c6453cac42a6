/*
 * A composable lambda that forwards its stored arguments to one of two render functions chosen by
 * caseIndex. Case 0 sends payload as a String to PromptContent.render. The default case sends it
 * as a ChatBotViewModel to DbUtil.render. Both pass flags with bit 0 set through j_2.H. Case 1
 * acts as a restartable body: it can skip, and it passes remapped flags.
 */
package app.questionnaire.ui

import app.chatbot3.ChatBotViewModel
import app.recycler.RowSelectionListener
import app.util.DbUtil
import prompts.PromptContent
import runtime.ComposeContext
import runtime.ComposeContextImpl

class DelegatingComposable(
    val payload: Any,
    val action: RowSelectionListener,
    val secondaryAction: RowSelectionListener,
    val enabledFlag: Boolean,
    val visibleFlag: Boolean,
    val flags: Int,
    val caseIndex: Int
) : (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, changed: Int) {
        when(caseIndex) {
            0 -> PromptContent.render(
                payload as String,
                action,
                secondaryAction,
                enabledFlag,
                visibleFlag,
                composer,
                kotlin.jvm.internal.j_2.H(flags or 1)
            )

            1 -> {
                // Rendering is skipped when changed and 0xb equals 2 and the composer is skipping.
                // Changed 2 and changed 6 both qualify, since 6 and 0xb = 2, while changed 1
                // always renders.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToEnd()
                        return
                    }
                }
                // The four masks on shifted are contiguous, so the result equals (flags and 0xe)
                // or (flags shr 3 and 0xfff0). For example, flags 0x80 becomes 0x10.
                val shifted = flags shr 3
                PromptContent.render(
                    payload as String,
                    action,
                    secondaryAction,
                    enabledFlag,
                    visibleFlag,
                    composer,
                    flags and 0xe or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
                )
            }

            else -> DbUtil.render(
                payload as ChatBotViewModel,
                action,
                secondaryAction,
                enabledFlag,
                visibleFlag,
                composer,
                kotlin.jvm.internal.j_2.H(flags or 1)
            )
        }
    }
}
