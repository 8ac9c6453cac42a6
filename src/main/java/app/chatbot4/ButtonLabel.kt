/*
 * Draws one text label inside a row, passing the stored text to k6_2.b and leaving every other
 * argument at its default value.
 */
package app.chatbot4

import a1.RowScope
import app.core.u1_2
import j1.k6_2
import n1.Composer
import n1.ComposerImpl
import n1.m1_2

class ButtonLabel(
    val text: String,
    val changedFlags: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    fun Content(i1: RowScope, composer: Composer, i: Int) {
        // 0x51 keeps bits 0, 4 and 6, so only a flag with bit 4 set and the other two clear, such
        // as 16 or 18, reaches the skip check.
        if ((i and 0x51) == 16) {
            val skipping = composer as ComposerImpl
            if (skipping.B()) {
                skipping.V()
                return
            }
        }

        val styles: m1_2 = u1_2.a
        // changedFlags and 0xe keeps only bits 1 to 3, so 0x1f becomes 0xe.
        k6_2.b(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, changedFlags and 0xe, 0, 131070,
        )
    }

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        Content(p1, p2, p3)
    }
}
