/*
 * A no-argument callback that inverts a shared checked state, then reports the row at index, with
 * its item, to a selection listener.
 */
package app.chatbot4

import app.recycler.RowSelectionListener
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Flips the checked state, then reports the item at index to the listener.
class ToggleItemAction(
    private val checked: MutableState<Boolean>,
    private val onSelect: RowSelectionListener,
    private val items: List<Any>,
    private val index: Int,
    private val kind: Int,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The state flips before the listener is called, so the listener sees the new
                // value.
                checked.value = !checked.value
                // items[index] throws if index is outside the list.
                onSelect.onRowSelected(index, items[index])
            }
            else -> {
                checked.value = !checked.value
                onSelect.onRowSelected(index, items[index])
            }
        }
    }
}
