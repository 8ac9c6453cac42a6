/*
 * Feeds each ValueAnimator frame into an AnimatedIndicator: mode 0 sets its offset, and any other
 * mode sets its alpha and redraws.
 */
package app.animation

import android.animation.ValueAnimator

class AnimationUpdateListener(private val owner: AnimatedIndicator, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when ( mode ) {
            0 ->  owner.offset = animator.animatedValue as Float
            else -> {
                owner.alphaValue = animator.animatedValue as Float
                // An alpha below 5 switches animating on, and nothing here switches it off.
                if ( owner.alphaValue < 5F ) owner.isAnimating = true
                if ( owner.isAnimating ) owner.view.invalidate()
            }
        }
    }
}
