/*
 * Holds one AnimationUpdateListener, exposed as a ValueAnimator.AnimatorUpdateListener in a final
 * field set by the constructor.
 */
package app.animation2;

import android.animation.ValueAnimator;

import app.animation.AnimationUpdateListener;

public final class ValueUpdateListener {
    public final ValueAnimator.AnimatorUpdateListener listener;

    public ValueUpdateListener(AnimationUpdateListener animatorUpdateListener) {
        this.listener = animatorUpdateListener;
    }
}
