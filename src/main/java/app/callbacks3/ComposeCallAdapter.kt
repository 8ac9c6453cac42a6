/*
 * Adapts BindingAdapters.backHandler to a (Composer, Int) function, replaying the stored arguments
 * with the lowest changed-flag bit forced on.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import app.core.BindingAdapters

class ComposeCallAdapter(
    val flag: Boolean,
    val content: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming Int is ignored, and the lowest bit is set on the stored flags; for example,
        // 4 becomes 5 and 5 stays 5.
        BindingAdapters.backHandler(flag, content, p1, changedFlags or 1, defaultFlags)
    }
}
