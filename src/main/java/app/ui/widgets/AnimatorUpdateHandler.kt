/*
 * Applies each ValueAnimator update to a target chosen at construction. Kind fixes the target's
 * type and whether animatedValue or animatedFraction is read. A target or value of the wrong type
 * fails its cast on the first update.
 */
package app.ui.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.d2d.mobile.customui.DotProgressBar
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.stripe.android.view.ViewWidthAnimator
import motion.ProgressView
import overlay.FadeOverlay

/** Shared animator update listener; [kind] selects how [target] is updated. */
class AnimatorUpdateHandler(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.kind) {
            0 -> {
                val bar = this.target as DotProgressBar
                // animatedValue is the index of the dot animator to start, so 2 starts
                // dotAnimators[2]; a value equal to dotCount starts nothing.
                if (animator.animatedValue != bar.dotCount) {
                    (bar.dotAnimators[animator.animatedValue as Int] as Animator).start()
                }
            }
            1 -> {
                val view = this.target as View
                view.scaleX = animator.animatedValue as Float
                view.scaleY = animator.animatedValue as Float
            }
            2 -> {
                val bar = this.target as DefaultTimeBar
                bar.B0 = animator.animatedValue as Float
                bar.invalidate(bar.a)
            }
            3 -> {
                val overlay = this.target as FadeOverlay
                val fraction = animator.animatedValue as Float
                // The fraction is scaled to an alpha from 0 to 255, so 0.5 gives 127 after
                // truncation, and it is also stored as fadeProgress.
                overlay.backgroundDrawable.setAlpha((255.0f * fraction).toInt())
                overlay.fadeProgress = fraction
            }
            // Kinds 4 and 5 read animatedFraction rather than animatedValue.
            4 -> (this.target as com.google.android.material.internal.e_2).a(animator.animatedFraction)
            5 -> (this.target as ProgressView).setProgress(animator.animatedFraction)
            6 -> {
                val delegate: com.google.android.material.textfield.n_2 =
                    this.target as com.google.android.material.textfield.i_2
                delegate.d.setAlpha(animator.animatedValue as Float)
            }
            else -> ViewWidthAnimator.a(this.target as ViewWidthAnimator, animator)
        }
    }
}
