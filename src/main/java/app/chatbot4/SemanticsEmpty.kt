/*
 * Semantics block that sets no properties; it is shared through INSTANCE because it holds no
 * state.
 */
package app.chatbot4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsEmpty : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        return
    }

    companion object {
        @JvmField
        val INSTANCE = SemanticsEmpty()
    }
}
