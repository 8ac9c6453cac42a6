/*
 * Applies the stored s_2 block to a semantics receiver through u_2.a.
 */
package app.chatbot4

import layout.constraint.s_2
import layout.constraint.u_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsSetter(
    val semanticsBlock: s_2,
    val variant: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Every branch, 0 through 7 and the else, makes the same call with the same arguments, so
        // variant has no effect on the result.
        when (variant) {
            0 -> u_2.a(p1, semanticsBlock)
            1 -> u_2.a(p1, semanticsBlock)
            2 -> u_2.a(p1, semanticsBlock)
            3 -> u_2.a(p1, semanticsBlock)
            4 -> u_2.a(p1, semanticsBlock)
            5 -> u_2.a(p1, semanticsBlock)
            6 -> u_2.a(p1, semanticsBlock)
            7 -> u_2.a(p1, semanticsBlock)
            else -> u_2.a(p1, semanticsBlock)
        }
    }
}
