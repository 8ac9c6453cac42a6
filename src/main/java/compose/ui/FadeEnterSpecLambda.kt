/*
 * Gives animated content an enter transition that fades in over a 700 ms tween and does not read
 * the scope it receives.
 */
package compose.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

/** Fades content in over 700 ms. */
object FadeEnterSpecLambda : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(it: AnimatedContentTransitionScope<*>): EnterTransition = fadeIn(tween(700))
}
