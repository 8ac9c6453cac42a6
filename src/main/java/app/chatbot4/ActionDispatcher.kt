/*
 * Reports a row selection with an empty string to the stored listener: variants 0 and 2 send 2,
 * while variant 1 and any other value send 1.
 */
package app.chatbot4

import app.recycler.RowSelectionListener

class ActionDispatcher(
    val state: RowSelectionListener,
    val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> state.onRowSelected(2, "")
            1 -> state.onRowSelected(1, "")
            2 -> state.onRowSelected(2, "")
            else -> state.onRowSelected(1, "")
        }
    }
}
