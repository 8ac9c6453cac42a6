/*
 * Supplies an enter transition for animated content that fades the incoming content in over a 700
 * ms tween, whatever the scope.
 */
package compose.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/** Fades content in over 700 ms. */
object EnterTransitionSpecLambda : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(it: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(tween(700))
}
