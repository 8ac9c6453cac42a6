package app.appointment

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/**
 * Library code the decompiler merged into CheckedChangeListener (its last kind): Material's Chip
 * telling its checkable group (shrunk wk.e_2 / material.internal.a_2, not the served library's API)
 * about a check change, then its own listener. Material's Chip does this itself; kept here for
 * reference, left out of the build.
 */
object CheckedChangeListenerMergedMembers {
    fun onChipCheckedChanged(target: Any, buttonView: CompoundButton, isChecked: Boolean) {
        when (0) {
            else -> {
                val chip = target as Chip
                if (chip.j != null) {
                    val delegate = chip.j as wk.e_2
                    val group = delegate.a as com.google.android.material.internal.a_2
                    // Checking adds the chip to the group; unchecking removes it. Only a
                    // successful change triggers group.d().
                    val success = if (isChecked) group.a(chip) else group.e(chip, group.e)
                    if (success) group.d()
                }
                // The chip's own listener is still told of every change, even when chip.j is null.
                chip.i?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
