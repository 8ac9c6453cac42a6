/*
 * Gives animated content an exit transition that fades out over a 700 ms tween and does not read
 * the scope it receives.
 */
package compose.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut

/** Fades content out over 700 ms. */
object FadeExitSpecLambda : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(it: AnimatedContentTransitionScope<*>): ExitTransition = fadeOut(tween(700))
}
