package app.animation

import android.view.View

/**
 * The drawing state of an indicator animated on [view]: how far it has slid ([offset]) and its alpha
 * (0 to 255). Once [isAnimating] is set, every alpha step redraws the view.
 */
class AnimatedIndicator(val view: View) {
    var offset: Float = 0f
    var alphaValue: Float = 255f
    var isAnimating: Boolean = false
}
