/*
 * Returns either a Boolean or a Long computed from one q1_2, depending on the mode. Mode 0 checks
 * two states against m0_2.Visible, and any other mode returns the largest Long found across both
 * of source's lists.
 */
package app.chatbot

import app.chatbot.m0_2
import w0.m1_2
import w0.q1_2

class MaxSizeProvider(
    val source: q1_2,
    val mode: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any {
        if (mode == 0) {
            return source.b() == m0_2.Visible ||
                source.d() == m0_2.Visible
        }
        // Starting at 0 makes empty lists return 0 and keeps negative values from winning.
        var maxAnimationDuration = 0L
        val iterator = source.h.listIterator()
        while (iterator.hasNext()) {
            val element = iterator.next() as m1_2
            maxAnimationDuration = Math.max(maxAnimationDuration, element.b().h)
        }
        val iterator2 = source.i.listIterator()
        while (iterator2.hasNext()) {
            val element2 = iterator2.next() as q1_2
            maxAnimationDuration = Math.max(
                maxAnimationDuration,
                ((element2.l.value as Number).toLong()),
            )
        }
        return maxAnimationDuration
    }
}
