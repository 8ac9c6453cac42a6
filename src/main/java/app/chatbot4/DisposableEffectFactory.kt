/*
 * Builds the disposal result for a disposable effect: variant 0 returns PlayerDisposer(scope, 0)
 * and every other variant returns PlayerDisposer(scope, 1), while the effect scope argument goes
 * unused.
 */
package app.chatbot4

import n1.DisposableEffectResult
import n1.DisposableEffectScope
import pg.q2_2

class DisposableEffectFactory(
    val scope: q2_2,
    val variant: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        return when (variant) {
            0 -> PlayerDisposer(scope, 0)
            else -> PlayerDisposer(scope, 1)
        }
    }
}
